/*
 * Unchecked error for a native library that was not found, whose message lists the ABIs searched
 * and the ABIs actually present.
 */
package app.nativelib;

import java.util.Arrays;

public final class MissingLibraryException extends RuntimeException {
    public MissingLibraryException(String libraryName, String[] requestedAbis, String[] foundAbis) {
        super("Could not find '" + libraryName + "'. Looked for: " + Arrays.toString(requestedAbis) + ", but only found: " + Arrays.toString(foundAbis) + ".");
    }
}
