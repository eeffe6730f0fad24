/*
 * Launches the app's launcher activity under Robolectric while a StandInServer answers its calls,
 * lets the main looper run for a while, then prints the visible view tree and writes a PNG of the
 * whole window. A default remote-config property is set before anything starts, and the server
 * stays open through the whole launch because the activity is used inside its use block. The
 * screen is read only after fifty idle-and-sleep rounds, so replies from background threads have
 * time to reach the main thread.
 */
package jp.co.pelvalia.t21.android

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * "Start" the app: run the stand-in server, launch the manifest's launcher activity under
 * Robolectric, print what the screen shows and save it as target/start.png. Not matched by
 * surefire's default includes: `mvn -B test -Dtest=StartScreen` runs it (README, "Start").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartScreen {
    @Test
    fun start() {
        // Set only when absent, so a value passed with -D on the command line wins over this
        // default, which gives both update versions the same value.
        if (System.getProperty("remoteconfig.update") == null) {
            System.setProperty("remoteconfig.update", """{"android":{"forceUpdateVersion":"3.10.0","updateVersion":"3.10.0"}}""")
        }
        StandInServer().start().use { server ->
            println("== stand-in server at ${server.url}")
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            // The intent comes from the manifest's launcher entry; NEW_TASK is needed because it
            // is started from the application context rather than from an activity.
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityScenario.launch<android.app.Activity>(intent).use { scenario ->
                // the version check and the requests run on background threads
                repeat(50) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }
                scenario.onActivity { activity ->
                    println("== launched ${activity.javaClass.name}")
                    val root = activity.window.decorView
                    dump(root, 0)
                    // The size comes from the layout pass, so the decor view must already be laid
                    // out: a zero width or height makes createBitmap throw.
                    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                    root.draw(Canvas(bitmap))
                    // PNG is lossless, so the quality of 100 has no effect; the path is relative
                    // to the working directory, and the target folder must already exist.
                    File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    println("== screenshot: target/start.png")
                }
            }
        }
    }

    /**
     * Walks the tree depth first; an invisible or gone view is skipped together with all of its
     * children.
     */
    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        // getResourceEntryName throws for an id with no resource entry, such as one made at run
        // time, and runCatching turns that into no name.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        // The view's own text wins; an empty text falls back to the hint, prefixed "hint: ". The
        // result is quoted, and it is empty for views that are not TextViews.
        val text = (v as? TextView)?.let { it.text?.takeIf { t -> t.isNotEmpty() } ?: it.hint?.let { h -> "hint: $h" } }
            ?.let { " \"$it\"" } ?: ""
        // A view is printed only when it has an id name or text, but its children are still walked
        // at depth + 1, so the indentation follows tree depth, not the number of printed
        // ancestors.
        if (id != null || text.isNotEmpty()) println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
