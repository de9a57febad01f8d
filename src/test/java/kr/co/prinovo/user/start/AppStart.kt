package kr.co.prinovo.user.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.res2.StringResources
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Starting the app as Android does, and reading what it shows. */
object AppStart {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Launches the activity of the manifest's MAIN/LAUNCHER entry. */
    fun launchFromLauncher(): ActivityScenario<Activity> {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launch, 0) ?: error("no launcher activity in the manifest")
        launch.setClassName(app, info.activityInfo.name)
        return ActivityScenario.launch(launch)
    }

    /** The resumed activity of [scenario]. */
    fun activityOf(scenario: ActivityScenario<Activity>): Activity {
        var activity: Activity? = null
        scenario.onActivity { activity = it }
        return activity!!
    }

    /**
     * Runs the main looper, and lets the app's background work and the stand-in's answers arrive,
     * until [done] holds or [timeout] has passed; returns whether [done] held. Each pass lays out the
     * Compose roots, as a frame would: Robolectric draws none, and a Compose view inside a view layout
     * lays out changed content only when drawn.
     */
    fun settle(timeout: Duration = Duration.ofSeconds(40), done: () -> Boolean): Boolean {
        val end = System.nanoTime() + timeout.toNanos()
        val looper = shadowOf(Looper.getMainLooper())
        fun layOut(v: View) {
            if (v is ViewRootForTest) v.javaClass.getMethod("measureAndLayout", java.lang.Boolean.TYPE).invoke(v, true)
            if (v is ViewGroup) for (i in 0 until v.childCount) layOut(v.getChildAt(i))
        }
        while (System.nanoTime() < end) {
            // A frame's worth of tasks, at most 2000 of them: a Compose popup re-posts its position check without delay.
            val frameEnd = SystemClock.uptimeMillis() + 16
            var tasks = 0
            while (tasks++ < 2000) {
                val next = looper.nextScheduledTaskTime.toMillis()
                if (looper.isIdle && (next == 0L || next > frameEnd)) break
                looper.runOneTask()
            }
            if (SystemClock.uptimeMillis() < frameEnd) SystemClock.setCurrentTimeMillis(frameEnd)
            windows().forEach { layOut(it) }
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    /**
     * Settles until [done]; on the first run the permission guide comes first and is confirmed as the
     * user does (the app's DataStore outlives one test, so a later test of the run may not see it).
     */
    fun pastPermissionGuide(done: () -> Boolean): Boolean {
        val ok = app.getString(StringResources.common_ok)
        settle { done() || ok in visibleTexts() }
        if (!done()) assertTrue(click(ok))
        return settle(done = done)
    }

    /** The next screen the app started, which must be [type]. */
    fun next(type: Class<*>): Intent {
        assertTrue("nothing started; shows ${visibleTexts()}", settle { shadowOf(app).peekNextStartedActivity() != null })
        return shadowOf(app).nextStartedActivity.also { assertEquals(type.name, it.component?.className) }
    }

    /** The app's windows (activities and dialogs), front last. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return ReflectionHelpers.getField<List<View>>(global, "mViews").toList()
    }

    /** The Compose nodes on screen, in all windows. */
    fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) {
            out += n
            n.children.forEach { node(it) }
        }
        fun view(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        windows().forEach { view(it) }
        return out
    }

    /** The texts on screen, in all windows: text views and the text of Compose nodes. */
    fun visibleTexts(): List<String> {
        val out = mutableListOf<String>()
        fun view(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        windows().forEach { view(it) }
        nodes().forEach { n -> n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text } }
        return out
    }

    /** Clicks the view or Compose node that shows [text], as a finger would; false if none is on screen. */
    fun click(text: String): Boolean {
        nodes().forEach { n ->
            val texts = n.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()
            if (text in texts) {
                var target: SemanticsNode? = n
                while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
                target?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()?.let { return true }
            }
        }
        fun view(v: View): Boolean {
            if (v.visibility != View.VISIBLE) return false
            if (v is TextView && v.text.toString() == text) return tap(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) if (view(v.getChildAt(i))) return true
            return false
        }
        return windows().reversed().any { view(it) }
    }

    /**
     * Taps [v] as a finger does: only a view that is shown with a size can be touched, and the touch goes to it
     * or to the first clickable view that holds it. False if nothing there takes the tap.
     */
    fun tap(v: View): Boolean {
        if (!v.isShown || v.width == 0 || v.height == 0) return false
        var target: View? = v
        while (target != null && !target.isClickable) target = target.parent as? View
        return target?.performClick() ?: false
    }

    /** Draws the activity's window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val v = activity.window.decorView
        val bitmap = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
