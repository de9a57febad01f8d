package kr.co.prinovo.user.thirdpart.fcm

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ActivityScenario
import com.google.firebase.messaging.RemoteMessage
import kr.co.prinovo.user.PushRouterActivity
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** N2 (a push becomes a notification) and job 6 (tapping it routes to the screen it names). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PushJobsTest {
    @Test
    fun aWebPushIsShownAndItsTapOpensThePageInTheApp() {
        UserDataStore(AppStart.app).authToken = StandIn.server.createUser().authToken
        val url = StandIn.server.url("/web/event")
        ActivityScenario.launch<Activity>(UserMainActivity.newIntent(AppStart.app)).use {
            AppStart.settle { "홈" in AppStart.visibleTexts() }
            shadowOf(AppStart.app).clearNextStartedActivities()

            val service = Robolectric.buildService(MessagingService::class.java).create().get()
            service.onMessageReceived(
                RemoteMessage.Builder("stand-in@fcm")
                    .addData("notification_title", "이벤트")
                    .addData("notification_body", "새 이벤트가 열렸어요")
                    .addData("type", "WEB")
                    .addData("url", url)
                    .build(),
            )
            val manager = AppStart.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val shown = shadowOf(manager).allNotifications.single { it.extras.getString("android.title") == "이벤트" }
            val tap = shadowOf(shown.contentIntent).savedIntent
            assertEquals(PushRouterActivity::class.java.name, tap.component?.className)

            ActivityScenario.launch<Activity>(tap).use {
                val opened = AppStart.settle {
                    shadowOf(AppStart.app).peekNextStartedActivity()?.component?.className == UserCommonWebViewActivity::class.java.name
                }
                assertTrue("started: ${shadowOf(AppStart.app).peekNextStartedActivity()}", opened)
                assertEquals(url, shadowOf(AppStart.app).nextStartedActivity.getStringExtra("intent_url"))
            }
        }
    }
}
