/*
 * Extracts every entry of a zip archive into an output directory. unzip walks the entries, turns
 * backslashes into slashes, skips names containing "../" and hands each remaining entry to
 * extractEntry. extractEntry creates the directory or file and copies the bytes. The first entry
 * that cannot be created stops the run, and the archive is closed whatever happens.
 */
package app.util;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipUtils {
    public static boolean extractEntry(File outputDir, ArrayList allEntries, ZipFile zipFile, ZipEntry entry, String entryName) throws IOException {
        boolean exist;
        boolean created;
        boolean exist2;
        boolean created2;
        File outFile = new File(outputDir, entryName);
        // The target is added to allEntries before any check, so it is listed even when creating
        // it fails.
        allEntries.add(outFile);
        if (entry.isDirectory()) {
            // An existing path counts as success only if it is already the needed kind: a
            // directory here, a plain file in the other branch.
            if (outFile.exists()) {
                exist2 = outFile.isDirectory();
                created2 = exist2;
            } else {
                created2 = outFile.mkdirs();}

            if (!created2) {
                return false;
            }
        } else {
            if (outFile.exists()) {
                exist = outFile.isFile();
                created = exist;
            } else {
                File parentFile = outFile.getParentFile();
                if (parentFile != null) {
                    if (parentFile.exists()) {
                        exist = parentFile.isDirectory();
                    } else exist = parentFile.mkdirs();
                    if (!exist) {
                        created = false;
                    } else created = true;
                } else created = false;

                // createNewFile runs only once the parent directory exists or was made; a parent
                // that is an existing plain file gives false.
                if (created) {
                    try {
                        created = outFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        created = false;
                    }
                }
            }

            if (created) {
                // An existing file is overwritten because FileOutputStream truncates it;
                // try-with-resources closes both streams even if the copy throws.
                try (InputStream bis = new BufferedInputStream(zipFile.getInputStream(entry));
                     OutputStream bos = new BufferedOutputStream(new FileOutputStream(outFile))) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = bis.read(buffer)) != -1) {
                        bos.write(buffer, 0, len);
                    }
                }
            } else return false;
        }
        return true;
    }

    public static void unzip(String zipFilePath, String outputDirPath) throws IOException {
        File outputDir = new File(outputDirPath);
        final ArrayList allEntries = new ArrayList<>();
        final ZipFile zipFile = new ZipFile(new File(zipFilePath));

        Enumeration entries = zipFile.entries();
        try {
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                // Turning backslashes into slashes first lets the check below catch backslash
                // names too: "a\..\b" becomes "a/../b" and is skipped.
                String entryName = entry.getName().replace("\\", "/");

                // Entries that could climb out of the output directory are skipped
                if (entryName.contains("../")) {
                    Log.e("ZipUtils", "entryName: " + entryName + " is dangerous!");
                    continue;
                }

                boolean extractSuc = extractEntry(outputDir, allEntries, zipFile, entry, entryName);
                // Stops the whole extraction at the first entry that cannot be created, leaving
                // later entries unwritten, while the finally block still closes the archive.
                if (!extractSuc) return;
            }
        } finally {
            zipFile.close();
        }
    }
}
