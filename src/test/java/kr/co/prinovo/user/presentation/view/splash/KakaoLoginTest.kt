/*
 * Runs the launcher's sign-in paths under Robolectric against the StandIn server. Robolectric only
 * records started activities. So each step gets the expected next screen's intent from
 * AppStart.next, launches it by hand, and passes its result with receiveResult to the activity
 * that started it. That moves the flow from the splash through agreements, identity verification
 * and profile to the main screen. Assertions check the server's users and tokens as well as the
 * texts shown.
 */
package kr.co.prinovo.user.presentation.view.splash

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.kakao.sdk.user.UserApiClient
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.login.identityverification.IdentityInput
import kr.co.prinovo.user.presentation.view.login.identityverification.IdentityVerifyActivity
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.profile.ProfileSettingActivity
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kr.co.prinovo.user.start.StartApplication

/** Sign-up from the launcher with Kakao, through the agreements, identity verification and the profile name, to the main screen; signing in again after logout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class KakaoLoginTest {
    private fun s(id: Int) = AppStart.app.getString(id)

    @Test
    fun aNewKakaoAccountSignsUpAndLandsOnTheMainScreen() {
        UserDataStore(AppStart.app).authToken = ""
        // Counted before launch so the check below shows the Kakao tap created exactly one user.
        val before = StandIn.server.users.all.size
        val splashScenario = AppStart.launchFromLauncher()
        val splash = AppStart.activityOf(splashScenario)
        val kakao = s(StringResources.txt_kakao_login_button)
        // Either the login button or a dialog with an OK button may come first. If the dialog
        // shows, it is dismissed before the button is awaited.
        AppStart.settle { kakao in AppStart.visibleTexts() || s(StringResources.common_ok) in AppStart.visibleTexts() }
        if (kakao !in AppStart.visibleTexts()) AppStart.click(s(StringResources.common_ok))
        AppStart.settle { kakao in AppStart.visibleTexts() }
        assertTrue(AppStart.click(kakao))

        // Reached only after sign-up finishes, so the server's last user is the one just created.
        val agreements = AppStart.next(AgreementActivity::class.java)
        val user = StandIn.server.users.all.last()
        assertEquals(before + 1, StandIn.server.users.all.size)
        assertTrue(user.account.startsWith("kakao-"))
        // The app keeps the one token the server issued for this user, and that user has no other
        // token.
        assertEquals(StandIn.server.users.tokensOf(user), listOf(UserDataStore(AppStart.app).authToken))

        ActivityScenario.launch<Activity>(agreements).use { scenario ->
            val agreementScreen = AppStart.activityOf(scenario)
            AppStart.settle { s(StringResources.title_agreement_all_check) in AppStart.visibleTexts() }
            assertTrue(AppStart.click(s(StringResources.title_agreement_all_check)))
            AppStart.settle { s(StringResources.btn_agreement_agreed) in AppStart.visibleTexts() }
            assertTrue(AppStart.click(s(StringResources.btn_agreement_agreed)))
            val identity = AppStart.next(IdentityVerifyActivity::class.java)
            // Agreeing to all sends the four agreement IDs to the server, in this order.
            assertEquals(listOf(1, 2, 3, 4), user.agreementIds)

            ActivityScenario.launch<Activity>(identity).use { verify ->
                val screen = AppStart.activityOf(verify)
                // IdentityInput fills and submits the verification form directly. The code
                // confirmed is the one the server texted to that phone number.
                IdentityInput.request("홍길동", "900101", "1", "KT", "01012345678")
                IdentityInput.confirm(StandIn.server.smsCode("01012345678")!!)
                assertTrue(AppStart.settle { screen.isFinishing })
                assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            }
            assertTrue(user.identityVerified)
            assertEquals("01012345678", user.phone)
            // Android hands each screen's result to the one that started it.
            shadowOf(agreementScreen).receiveResult(identity, Activity.RESULT_OK, null)
            assertTrue(AppStart.settle { agreementScreen.isFinishing })
        }
        // The agreement screen has finished. Its OK result goes to the splash, which started it,
        // and the splash then starts the profile screen.
        shadowOf(splash).receiveResult(agreements, Activity.RESULT_OK, null)

        val profile = AppStart.next(ProfileSettingActivity::class.java)
        ActivityScenario.launch<Activity>(profile).use { scenario ->
            val screen = AppStart.activityOf(scenario)
            AppStart.settle { "홍길동" in AppStart.visibleTexts() } // the name the identity check gave
            assertTrue(AppStart.click(s(StringResources.common_complete)))
            assertTrue(AppStart.settle { screen.isFinishing })
        }
        // Completing the profile stores the name the identity check supplied, without edits.
        assertEquals("홍길동", user.name)
        shadowOf(splash).receiveResult(profile, Activity.RESULT_OK, null)

        val main = AppStart.next(UserMainActivity::class.java)
        // Closing the splash scenario first leaves the main screen as the only one under test.
        splashScenario.close()
        ActivityScenario.launch<Activity>(main).use {
            // The home tab's blocks come from the server's home route.
            assertTrue("main shows ${AppStart.visibleTexts()}", AppStart.settle { "집 청소" in AppStart.visibleTexts() })
            // The tab labels and the booking button confirm the rest of the main layout, beyond
            // the home block awaited above.
            assertTrue(AppStart.visibleTexts().containsAll(listOf("홈", "일정", "스토어", "설정", "청소 예약하기")))
        }
    }

    @Test
    fun googleSignInLogsInWithTheAccountsIdToken() {
        UserDataStore(AppStart.app).authToken = ""
        AppStart.launchFromLauncher().use { scenario ->
            val google = s(StringResources.txt_google_login_button)
            AppStart.settle { google in AppStart.visibleTexts() || s(StringResources.common_ok) in AppStart.visibleTexts() }
            if (google !in AppStart.visibleTexts()) AppStart.click(s(StringResources.common_ok))
            AppStart.settle { google in AppStart.visibleTexts() }
            assertTrue(AppStart.click(google))
            // The Google button starts the sign-in activity, whose intent is taken from the queue
            // so it can be answered.
            assertTrue(AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null })
            val signIn = shadowOf(AppStart.app).nextStartedActivity

            // Google's sign-in screen (outside the app) answers with the chosen account and its ID token.
            val idToken = "google-${System.nanoTime()}"
            // The account built here carries idToken, which the splash receives as the sign-in
            // screen's result.
            val account = GoogleSignInAccount.zaa("g1", idToken, "g1@example.com", "G", "G", "G", null, Long.MAX_VALUE / 2000, "g1", HashSet<Scope>())
            shadowOf(AppStart.activityOf(scenario)).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))

            AppStart.next(AgreementActivity::class.java)
            val user = StandIn.server.users.all.last()
            // The server keeps the ID token as the account and records the provider as GOOGLE.
            assertEquals(idToken to "GOOGLE", user.account to user.thirdParty)
            assertEquals(StandIn.server.users.tokensOf(user), listOf(UserDataStore(AppStart.app).authToken))
        }
    }

    @Test
    fun signingInAgainAfterLogoutOpensTheMainScreen() {
        // The user already exists, and the Kakao client reports its account, so this sign-in must
        // find that user rather than create one.
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = ""
        UserApiClient.instance.deviceAccount = session.user.account
        // deviceAccount is set on the shared Kakao client instance, so the finally block clears it
        // and later tests see no device account.
        try {
            // Logout opens the splash at its login step; the splash waits for the link lookup of its extras, which fails
            // here as on a device without Google services.
            ActivityScenario.launch<Activity>(SplashActivity.newIntent(AppStart.app, true)).use {
                val kakao = s(StringResources.txt_kakao_login_button)
                assertTrue(AppStart.settle { kakao in AppStart.visibleTexts() })
                assertTrue(AppStart.click(kakao))
                AppStart.next(UserMainActivity::class.java)
                // The stored token belongs to the same user but is not the one createUser issued,
                // so a new sign-in took place.
                assertTrue(UserDataStore(AppStart.app).authToken in StandIn.server.users.tokensOf(session.user) - session.authToken)
            }
        } finally {
            UserApiClient.instance.deviceAccount = null
        }
    }
}
