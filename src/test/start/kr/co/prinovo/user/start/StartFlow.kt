package kr.co.prinovo.user.start

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * What the README's start command runs (through RunApp): the app from its launcher against the
 * stand-in server, as far as it goes by itself; it prints each activity it reaches and saves a
 * screenshot of it under `start.out` (target/start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartFlow {
    private val out = File(System.getProperty("start.out") ?: "target/start")

    @Test
    fun startFromLauncher() {
        println("[start] stand-in server at ${StandIn.server.url}")
        AppStart.launchFromLauncher().use { scenario ->
            val loginTexts = listOf(StringResources.txt_kakao_login_button, StringResources.txt_google_login_button)
                .map { AppStart.app.getString(it) }
            val reached = {
                shadowOf(AppStart.app).peekNextStartedActivity() != null ||
                    AppStart.visibleTexts().containsAll(loginTexts)
            }
            // The first run shows the permission guide; it is confirmed as the user does.
            val ok = AppStart.app.getString(StringResources.common_ok)
            AppStart.settle { reached() || ok in AppStart.visibleTexts() }
            if (!reached() && AppStart.click(ok)) println("[start] confirmed the permission guide")
            AppStart.settle(done = reached)
            var activity = AppStart.activityOf(scenario)
            report(activity)
            var next = shadowOf(AppStart.app).nextStartedActivity
            while (next != null) {
                ActivityScenario.launch<Activity>(next).use { nextScenario ->
                    AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null }
                    activity = AppStart.activityOf(nextScenario)
                    report(activity)
                    next = shadowOf(AppStart.app).nextStartedActivity
                }
            }
        }
        println("[start] server calls: ${StandIn.server.calls}")
    }

    private fun report(activity: Activity) {
        val file = File(out, activity.javaClass.simpleName + ".png")
        AppStart.screenshot(activity, file)
        println("[start] reached ${activity.javaClass.name}")
        println("[start]   shows: ${AppStart.visibleTexts().filter { it.isNotBlank() }}")
        println("[start]   screenshot: ${file.absolutePath}")
    }
}
