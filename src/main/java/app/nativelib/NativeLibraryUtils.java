/*
 * Finds a native library inside the app's installed APKs. getApkPaths supplies the base APK path
 * followed by any split APK paths, and both search methods walk that list in order.
 * findLibraryEntry opens each APK and checks the lib/<abi>/<name> entry for each requested ABI,
 * returning the first match together with its still-open ZipFile. listLibraryAbis instead reads
 * every entry of every APK and collects the names of the ABI directories that hold the library.
 */
package app.nativelib;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class NativeLibraryUtils implements LibrarySource {
    /**
     * Pairs a found library entry with the ZipFile it came from. The file stays open so the entry
     * can still be read, and whoever receives this object must close zipFile.
     */
    public static final class ApkEntry {
        public ZipEntry zipEntry;
        public ZipFile zipFile;

        public ApkEntry(ZipFile zipFile, ZipEntry zipEntry) {
            this.zipFile = zipFile;
            this.zipEntry = zipEntry;
        }
    }

    /**
     * Does nothing for null and swallows any IOException from close, so it can be called from a
     * finally block without masking the real outcome.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Returns null when no APK has the library under any given ABI. ABIs are tried in array order,
     * so earlier ones take priority. For example, with abis {"arm64-v8a", "armeabi-v7a"} and
     * "libx.so" on Android, where the separator is '/', "lib/arm64-v8a/libx.so" is checked before
     * "lib/armeabi-v7a/libx.so".
     */
    public static ApkEntry findLibraryEntry(Context context, String[] abis, String libraryName, Logger logger) {
        for (String apkPath : getApkPaths(context)) {
            int attempts = 5;
            ZipFile zipFile = null;
            // Opening the APK may fail, so it is tried up to five times
            while (true) {
                int remainingAttempts = attempts - 1;
                // attempts only drops after a failed open, so a successful open breaks out with
                // zipFile set. After five failures zipFile stays null and this APK is skipped.
                if (attempts <= 0) {
                    break;
                }
                try {
                    // Mode 1 is ZipFile.OPEN_READ.
                    zipFile = new ZipFile(new File(apkPath), 1);
                    break;
                } catch (IOException e) {
                    attempts = remainingAttempts;
                }
            }
            if (zipFile != null) {
                int passes = 5;
                while (true) {
                    int remainingPasses = passes - 1;
                    if (passes <= 0) {
                        break;
                    }
                    for (String abi : abis) {
                        StringBuilder pathBuilder = new StringBuilder("lib");
                        pathBuilder.append(File.separatorChar);
                        pathBuilder.append(abi);
                        pathBuilder.append(File.separatorChar);
                        pathBuilder.append(libraryName);
                        String entryPath = pathBuilder.toString();
                        Logger.d("Looking for %s in APK %s...", entryPath, apkPath);
                        ZipEntry entry = zipFile.getEntry(entryPath);
                        if (entry != null) {
                            // Returning here leaves zipFile open for the caller. It is closed only
                            // on the not-found path below.
                            return new ApkEntry(zipFile, entry);
                        }
                    }
                    passes = remainingPasses;
                }
                // No ABI matched in this APK, so its ZipFile is closed before the next path is
                // tried, and a failure to close is ignored.
                try {
                    zipFile.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

    public static String[] listLibraryAbis(Context context, String libraryName) {
        // Matches whole entry names of the form lib/<dir>/<libraryName>, where <dir> contains no
        // separator, and captures <dir>. For "libx.so", "lib/x86_64/libx.so" yields "x86_64",
        // while "lib/a/b/libx.so" does not match.
        Pattern pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libraryName);
        // A set, so an ABI found in several APKs is reported only once. The order of the returned
        // array is unspecified.
        HashSet abis = new HashSet();
        for (String apkPath : getApkPaths(context)) {
            ZipFile zipFile = null;
            try {
                zipFile = new ZipFile(new File(apkPath), 1);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    Matcher matcher = pattern.matcher(entries.nextElement().getName());
                    if (matcher.matches()) {
                        abis.add(matcher.group(1));
                    }
                }
            } catch (IOException e) {
            } finally {
                // Runs whether or not reading failed. An APK that cannot be opened or read is
                // skipped, and any ABIs collected from it before the failure are kept.
                closeQuietly(zipFile);
            }
        }
        return (String[]) abis.toArray(new String[abis.size()]);
    }

    /**
     * The base APK path always comes first, followed by the split paths in the order
     * ApplicationInfo lists them.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        // With no splits, the result is a one-element array holding sourceDir.
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            return new String[]{applicationInfo.sourceDir};
        }
        String[] paths = new String[(splitSourceDirs.length + 1)];
        paths[0] = applicationInfo.sourceDir;
        System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
        return paths;
    }
}
