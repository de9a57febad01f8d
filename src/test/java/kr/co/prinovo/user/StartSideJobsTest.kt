/*
 * Checks work done around app start. It tests what the main screen sends to the shared server, the
 * notification channels left after start, and how the app handles a package replaced broadcast and
 * SMS retriever broadcasts. Tests that register on AppEventBus unregister in finally.
 */
package kr.co.prinovo.user

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.event.AppEventBus
import app.event.BaseEvent
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.presentation.view.main.MainStart
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What the server receives as the main screen starts, the notification channels, and the two manifest receivers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class StartSideJobsTest {
    @Test
    fun theMainScreenAsksTheUsersStatusAndSendsTheAdId() {
        val me = MainStart.signIn()
        // The server says the user is office-registered while the local flag says false. The flag
        // turns true only if the main screen fetched the user's status, and adid turns non-null
        // only once the ad id was sent.
        me.user.officeRegistered = true
        GlobalSettings.setOfficeRegistration(false)
        MainStart.launchMain().use {
            assertTrue(AppStart.settle { me.user.adid != null && GlobalSettings.getOfficeRegistration() })
        }
    }

    @Test
    fun theAppStartCreatesItsChannelsAndRemovesTheOldOnes() {
        val manager = AppStart.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Maps each channel id to its importance.
        val ids = manager.notificationChannels.associate { it.id to it.importance }
        assertEquals(NotificationManager.IMPORTANCE_HIGH, ids["URGENT2"])
        assertEquals(NotificationManager.IMPORTANCE_HIGH, ids["CHAT2"])
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, ids["NORMAL2"])
        // None of the old ids may remain; the failure message lists the ids that are present.
        assertTrue(ids.keys.toString(), listOf("URGENT", "NORMAL", "CHAT").none { it in ids })
    }

    @Test
    fun anAppUpdateClearsTheStoredSettingRevision() {
        val settings = (AppStart.app as LazyApplication).userSettingsRepository
        // The start's first event to the tracking route brings the server's settings; they land before the update.
        assertTrue(AppStart.settle { settings.getRevisionBlocking() == StandIn.server.setting.revision })
        // Any nonzero value works, because the check below waits for 0.
        settings.setRevisionBlocking(7)
        // setPackage limits the broadcast to this app.
        AppStart.app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(AppStart.app.packageName))
        assertTrue(AppStart.settle { settings.getRevisionBlocking() == 0L })
    }

    /**
     * Records every BaseEvent posted while registered.
     */
    class Seen {
        val events = mutableListOf<BaseEvent>()
        @Subscribe fun on(event: BaseEvent) { events += event }
    }

    @Test
    fun aRetrievedSmsReachesTheAppAsTextAndATimeoutWithout() {
        val seen = Seen().also { AppEventBus.register(it) }
        try {
            // The message extra is added only when it is non-null, so the timeout broadcast
            // carries no text.
            fun deliver(status: Int, message: String?) = AppStart.app.sendBroadcast(
                Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(AppStart.app.packageName).putExtras(Bundle().apply {
                    putParcelable(SmsRetriever.EXTRA_STATUS, Status(status))
                    message?.let { putString(SmsRetriever.EXTRA_SMS_MESSAGE, it) }
                }),
            )
            deliver(CommonStatusCodes.SUCCESS, "[인증] 123456")
            deliver(CommonStatusCodes.TIMEOUT, null)
            assertTrue(AppStart.settle { seen.events.size == 2 })
            // The two type ids come in delivery order: the success event first, then the timeout.
            assertEquals(listOf(1003, 1004), seen.events.map { it.typeId })
            // The success event carries the SMS text unchanged in its any field.
            assertEquals("[인증] 123456", seen.events[0].any)
        } finally {
            AppEventBus.unregister(seen)
        }
    }
}
