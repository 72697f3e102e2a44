/*
 * Builds a zip with two normal entries and one whose name starts with a backslash parent step,
 * unpacks it into out/files, and checks that the normal entries are written and nothing lands in
 * the parent folder.
 */
package app.util

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The offline pages arrive as a zip that HomeViewModel unpacks with ZipUtils.unzip. */
@RunWith(RobolectricTestRunner::class)
class ZipUtilsTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun unzipWritesTheEntriesAndSkipsOnesThatClimbOut() {
        val zip = tmp.newFile("static.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            for ((name, text) in listOf("static/index.html" to "<p>hi</p>", "..\\evil.txt" to "x", "static/js/a.js" to "1")) {
                out.putNextEntry(ZipEntry(name)); out.write(text.toByteArray()); out.closeEntry()
            }
        }
        // The destination is out/files, so an entry that climbed one level would land in out.
        val dest = tmp.newFolder("out", "files")
        ZipUtils.unzip(zip.path, dest.path)
        assertEquals("<p>hi</p>", File(dest, "static/index.html").readText())
        assertEquals("1", File(dest, "static/js/a.js").readText())
        // out/evil.txt must not exist after unpacking.
        assertFalse(File(dest.parentFile, "evil.txt").exists())
    }
}
