package kr.co.prinovo.user.thirdpart.fcm

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ActivityScenario
import co.kr.prinovo.chat.ui.chatlist.ChatListActivity
import com.google.firebase.messaging.RemoteMessage
import kr.co.prinovo.user.PushRouterActivity
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.setting.point.PointActivity
import kr.co.prinovo.user.presentation.view.splash.SplashActivity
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

/** A push becomes a notification, and tapping it routes to the screen it names, also while the app is closed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PushJobsTest {
    @Test
    fun aWebPushIsShownAndItsTapOpensThePageInTheApp() {
        UserDataStore(AppStart.app).authToken = StandIn.server.createUser().authToken
        val url = StandIn.server.url("/web/event")
        ActivityScenario.launch<Activity>(UserMainActivity.newIntent(AppStart.app)).use {
            // Waits until the text 홈 is on screen, which the test takes as the main screen having
            // finished loading.
            AppStart.settle { "홈" in AppStart.visibleTexts() }
            // Empties the started-activity queue, so the later peek sees only what the tap starts
            // and not what the main screen started while loading.
            shadowOf(AppStart.app).clearNextStartedActivities()

            // buildService(...).create() runs the service's onCreate; the message is then handed
            // to onMessageReceived directly, with no FCM delivery involved.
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
            // single() fails when no notification or more than one carries the title 이벤트.
            val shown = shadowOf(manager).allNotifications.single { it.extras.getString("android.title") == "이벤트" }
            // savedIntent is the intent wrapped by the notification's PendingIntent, which is what
            // the system would send on a tap.
            val tap = shadowOf(shown.contentIntent).savedIntent
            assertEquals(PushRouterActivity::class.java.name, tap.component?.className)

            ActivityScenario.launch<Activity>(tap).use {
                // settle reports whether the condition came true; the result is asserted on its
                // own line so a failure prints the activity that was queued instead.
                val opened = AppStart.settle {
                    shadowOf(AppStart.app).peekNextStartedActivity()?.component?.className == UserCommonWebViewActivity::class.java.name
                }
                assertTrue("started: ${shadowOf(AppStart.app).peekNextStartedActivity()}", opened)
                // nextStartedActivity removes the web view's intent from the queue; its intent_url
                // extra must be the exact URL the push carried.
                assertEquals(url, shadowOf(AppStart.app).nextStartedActivity.getStringExtra("intent_url"))
            }
        }
    }

    @Test
    fun thePushTappedWhileTheAppIsClosedOpensItsScreenThroughTheSplash() {
        UserDataStore(AppStart.app).authToken = StandIn.server.createUser().authToken
        // Only a type extra is set, as on a push that names a screen and no URL.
        val tap = PushRouterActivity.newIntent(AppStart.app).putExtra("type", "POINT")
        // next yields the intent the router started for SplashActivity, which is launched in a
        // fresh scenario as though the app had been closed.
        val splash = ActivityScenario.launch<Activity>(tap).use { AppStart.next(SplashActivity::class.java) }
        // The splash waits for the link lookup of its extras, which fails here as on a device without Google services.
        val main = ActivityScenario.launch<Activity>(splash).use {
            // Waits, getting past the permission guide, until the splash has started some
            // activity.
            AppStart.pastPermissionGuide { shadowOf(AppStart.app).peekNextStartedActivity() != null }
            AppStart.next(UserMainActivity::class.java)
        }
        // From the main screen, the POINT type must lead on to PointActivity.
        ActivityScenario.launch<Activity>(main).use { AppStart.next(PointActivity::class.java) }
    }

    @Test
    fun theChatGroupSummaryOpensTheChatList() {
        UserDataStore(AppStart.app).authToken = StandIn.server.createUser().authToken
        ActivityScenario.launch<Activity>(UserMainActivity.newIntent(AppStart.app)).use {
            AppStart.settle { "홈" in AppStart.visibleTexts() }
            shadowOf(AppStart.app).clearNextStartedActivities()

            val service = Robolectric.buildService(MessagingService::class.java).create().get()
            // Android copies a pending intent when it is made; Robolectric keeps the intent, which the chat message's own
            // notification fills in after the summary. A second message updates the summary with a copy, as a device holds it.
            listOf("상담사가 답변했어요", "사진을 보냈어요").forEach { body ->
                service.onMessageReceived(
                    RemoteMessage.Builder("stand-in@fcm")
                        .addData("notification_title", "고객센터")
                        .addData("notification_body", body)
                        .addData("type", "CHAT")
                        .build(),
                )
            }
            val manager = AppStart.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Reads the summary notification by the fixed id the service posts it under.
            val summary = shadowOf(manager).getNotification(-1234)
            // Both chat messages are grouped under CHAT_GROUP; the summary carries that group too.
            assertEquals("CHAT_GROUP", summary.group)
            // Tapping the summary must open the chat list, not a single chat.
            ActivityScenario.launch<Activity>(shadowOf(summary.contentIntent).savedIntent).use {
                AppStart.next(ChatListActivity::class.java)
            }
        }
    }
}
