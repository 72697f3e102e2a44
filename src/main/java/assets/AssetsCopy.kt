package assets

import android.content.Context
import java.io.File

/** Copies assets/[dir] with everything under it to filesDir/[dir], replacing files already there. */
fun copyAssetsDirToFiles(context: Context, dir: String) {
    val names = context.assets.list(dir).orEmpty()
    if (names.isEmpty()) {
        // A file (or an empty folder, which is left out)
        context.assets.open(dir).use { input ->
            val target = File(context.filesDir, dir)
            target.parentFile?.mkdirs()
            target.outputStream().use { input.copyTo(it) }
        }
        return
    }
    names.forEach { copyAssetsDirToFiles(context, "$dir/$it") }
}
