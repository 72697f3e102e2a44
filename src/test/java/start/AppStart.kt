package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.free.vpn.ui.splash.useServer
import firebeeserver.FirebeeServer
import java.io.File
import java.nio.file.Path
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, as the README runs it (not part of the test run; pom.xml leaves it out):
 * `mvn -o -q test -Dtest=AppStart`. It starts the replacement server on this machine, runs the app
 * under Robolectric from its launcher activity, prints each activity it reaches and the texts on
 * the last screen, and saves that screen as target/screen.png where Robolectric's native graphics
 * load on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val server = FirebeeServer(Path.of(System.getProperty("server.data", "stubs/server/data")))
        useServer(server, "5e1f00d0c0ffee01")
        val app = RuntimeEnvironment.getApplication()
        try {
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity: Activity
            while (true) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                println("[start] activity: ${type.name}")
                val controller = Robolectric.buildActivity(type, intent).setup()
                activity = controller.get()
                val end = System.currentTimeMillis() + 15_000
                while (!activity.isFinishing && System.currentTimeMillis() < end) run()
                val next = shadowOf(activity).nextStartedActivity
                if (!activity.isFinishing || next == null) break
                controller.pause().stop().destroy()
                intent = next
            }
            val end = System.currentTimeMillis() + 3_000
            while (System.currentTimeMillis() < end) run()
            val root = activity.window.decorView
            texts(root).forEach { println("[start] text: $it") }
            screenshot(root)
        } finally {
            server.stop()
        }
    }

    private fun run() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun screenshot(root: View) {
        try {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("[start] screen: ${file.absolutePath}")
        } catch (e: Throwable) {
            println("[start] no screen image here (native graphics: $e)")
        }
    }
}
