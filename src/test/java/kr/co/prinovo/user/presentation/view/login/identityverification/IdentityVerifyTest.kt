/*
 * Runs identity verification with a code that differs from the one the server sent, and checks
 * that the screen stays open. IdentityInput fills in the form and asks for the code, and
 * StandIn.server.smsCode gives the code that was sent. The test then checks that the server's user
 * is still unverified and has no phone.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Identity verification's error path: a code other than the one the server sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class IdentityVerifyTest {
    @Test
    fun aWrongCodeShowsTheServersMessageAndTheScreenStays() {
        // registered = false gives a user who has not yet finished signing up.
        val session = StandIn.server.createUser(registered = false)
        UserDataStore(AppStart.app).authToken = session.authToken
        ActivityScenario.launch<Activity>(IdentityVerifyActivity.newIntent(AppStart.app, true)).use { scenario ->
            val screen = AppStart.activityOf(scenario)
            IdentityInput.request("김인증", "851231", "2", "LG U+", "01098765432")
            val sent = StandIn.server.smsCode("01098765432")!!
            // Shifts each digit up by one and wraps 9 to 0, so for example "123459" becomes
            // "234560"; since every digit changes, the entered code can never match the sent one.
            IdentityInput.confirm(sent.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))

            // On failure, the message lists the texts that were visible.
            assertTrue(AppStart.visibleTexts().toString(), AppStart.settle { "인증번호가 일치하지 않아요." in AppStart.visibleTexts() })
            assertFalse(screen.isFinishing)
            // A rejected code must leave the server's user unverified and with no phone number.
            assertFalse(session.user.identityVerified)
            assertEquals(null, session.user.phone)
        }
    }
}
