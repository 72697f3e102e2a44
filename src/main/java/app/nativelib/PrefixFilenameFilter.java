/*
 * Accepts only file names that begin with the stored prefix, using a case-sensitive
 * String.startsWith check. The directory argument is ignored.
 */
package app.nativelib;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        return name.startsWith(this.prefix);
    }
}
