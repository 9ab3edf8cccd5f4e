package com.caldatro.haylou.start

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: boots the app as the manifest declares it (its Application, then the launcher
 * activity), follows the screens it opens (ARouter routes included), runs the services it starts,
 * prints the view tree of the screen it lands on and saves a PNG of it.
 *
 *     mvn -q test -Dtest=StartApp                                  # from the launcher
 *     mvn -q test -Dtest=StartApp -Dstart.route=/login/LoginActivity
 *     mvn -q test -Dtest=StartApp -Dstart.route=com.caldatro.haylou.ui.bg.BgSettingActivity
 *
 * -Dstart.png=FILE sets where the picture goes (default target/start/<screen>.png).
 * Not a test of its own: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class StartApp {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        println("Application: ${app.javaClass.name}")
        // A crash on the main thread (a coroutine of a screen, a posted task) is printed, not lost.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> println("Uncaught: "); e.printStackTrace(System.out) }
        val target = System.getProperty("start.route")?.trim().orEmpty()
        val first: Activity = when {
            target.isEmpty() -> open(launcherIntent())
            target.startsWith("/") -> openRoute(target)
            else -> open(Intent(app, Class.forName(target)))
        }
        val screen = follow(first)
        println("Opened: ${screen.javaClass.name}" + if (screen.isFinishing) " (finishing)" else "")
        println(tree(screen.window.decorView, 0))
        val png = System.getProperty("start.png")?.takeIf { it.isNotBlank() }?.let(::File)
            ?: File("target/start/${screen.javaClass.simpleName}.png")
        save(screen.window.decorView, png)
        println("Picture: ${png.absolutePath}")
    }

    private fun launcherIntent(): Intent {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(main, 0)
            ?: error("The manifest declares no launcher activity")
        return main.setClassName(info.activityInfo.packageName, info.activityInfo.name)
    }

    /** Opens a route as the app does: ARouter starts the activity, or hands back a fragment. */
    private fun openRoute(path: String): Activity {
        idle()
        val result = ARouter.getInstance().build(path).navigation()
        if (result is Fragment) {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().replace(android.R.id.content, result).commitNow()
            idle()
            return host
        }
        idle()
        val next = shadowOf(app).nextStartedActivity ?: error("Route $path opened no screen")
        return open(next)
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: error("No activity for $intent")
        println("Opening ${name}")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
        idle()
        return activity
    }

    /** Follows the screens each screen opens (a splash routes on), up to a few hops. */
    private fun follow(first: Activity): Activity {
        var current = first
        repeat(6) {
            val next = shadowOf(app).nextStartedActivity ?: return current
            current = open(next)
        }
        return current
    }

    /**
     * Lets posted and delayed work run: the main looper's clock moves on, and real time passes
     * too, for coroutine delays (they run on a background timer) and the app's own threads.
     */
    private fun idle() {
        repeat(6) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            startServices()
            Thread.sleep(500)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun startServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            val name = intent.component?.className ?: continue
            println("Starting service $name")
            Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create().startCommand(0, 1)
        }
    }

    private fun tree(view: View, depth: Int): String {
        val sb = StringBuilder("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) {
            runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()?.let { sb.append(" #").append(it) }
        }
        if (view.visibility != View.VISIBLE) sb.append(if (view.visibility == View.GONE) " [gone]" else " [invisible]")
        if (view is TextView) {
            if (!view.text.isNullOrEmpty()) sb.append(" \"").append(view.text).append('"')
            else if (!view.hint.isNullOrEmpty()) sb.append(" hint=\"").append(view.hint).append('"')
        }
        view.contentDescription?.let { sb.append(" desc=\"").append(it).append('"') }
        if (view is ViewGroup) for (i in 0 until view.childCount) sb.append('\n').append(tree(view.getChildAt(i), depth + 1))
        return sb.toString()
    }

    private fun save(view: View, file: File) {
        val width = view.width.takeIf { it > 0 } ?: app.resources.displayMetrics.widthPixels
        val height = view.height.takeIf { it > 0 } ?: app.resources.displayMetrics.heightPixels
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
