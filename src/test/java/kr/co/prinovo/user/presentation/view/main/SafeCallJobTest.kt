/*
 * Handles a PHONE push for a real house booking made through MainStart.bookHouse. The push data is
 * processed on the main activity, which shows the manager call dialog, and the call button must
 * start an ACTION_DIAL intent for the booking's safe number. A dialer activity is registered with
 * the shadow package manager first, so that dial intent has an activity that can handle it.
 */
package kr.co.prinovo.user.presentation.view.main

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ActivityScenario
import java.time.LocalDate
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kr.co.prinovo.user.start.StartApplication

/** A PHONE link for a house booking asks the server for the manager's safe number and offers to dial it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SafeCallJobTest {
    @Test
    fun aPhoneLinkShowsTheBookingsSafeNumberAndCallOpensTheDialer() {
        val me = MainStart.signIn()
        // Books a day three days ahead, through the booking route with payment switched on.
        val (bookingId, _) = MainStart.bookHouse(me, LocalDate.now().plusDays(3))
        val dialer = ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity")
        shadowOf(AppStart.app.packageManager).apply {
            addActivityIfNotPresent(dialer)
            // Registers a dialer that handles ACTION_DIAL for tel: URIs, so the dial intent has an
            // activity that can take it.
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        }
        ActivityScenario.launch<Activity>(UserMainActivity.newIntent(AppStart.app)).use { scenario ->
            assertTrue(AppStart.settle { "홈" in AppStart.visibleTexts() })
            // Clears activities started before the push, so the next peek only sees the dial
            // intent.
            shadowOf(AppStart.app).clearNextStartedActivities()

            // The push's id is the booking id, passed as a string.
            PushData(mapOf("type" to "PHONE", "id" to "$bookingId")).process(AppStart.activityOf(scenario))
            assertTrue(AppStart.visibleTexts().toString(), AppStart.settle { "전화 매니저" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("전화"))
            assertTrue(AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null })
            val dial = shadowOf(AppStart.app).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            // The last four digits come from the booking id modulo 10000, padded with zeros; for
            // example, id 12345 gives "tel:050-7100-2345" and id 7 gives "tel:050-7100-0007".
            assertEquals("tel:050-7100-%04d".format(bookingId % 10000), dial.dataString)
        }
    }
}
