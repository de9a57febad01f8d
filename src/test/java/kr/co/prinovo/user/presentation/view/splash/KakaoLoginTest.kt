package kr.co.prinovo.user.presentation.view.splash

import app.res2.StringResources
import kr.co.prinovo.user.global.UserDataStore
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

/** Job: sign-in from the launcher with Kakao; a new account goes on to the agreements. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class KakaoLoginTest {
    @Test
    fun kakaoLoginOfANewAccountSavesTheServersTokenAndOpensTheAgreements() {
        UserDataStore(AppStart.app).authToken = ""
        val before = StandIn.server.users.all.size
        AppStart.launchFromLauncher().use {
            val kakao = AppStart.app.getString(StringResources.txt_kakao_login_button)
            val ok = AppStart.app.getString(StringResources.common_ok)
            AppStart.settle { kakao in AppStart.visibleTexts() || ok in AppStart.visibleTexts() }
            if (kakao !in AppStart.visibleTexts()) AppStart.click(ok)
            AppStart.settle { kakao in AppStart.visibleTexts() }
            assertTrue(AppStart.click(kakao))

            val started = AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null }
            assertTrue("an activity started; calls ${StandIn.server.calls}; shows ${AppStart.visibleTexts()}", started)
            assertEquals(AgreementActivity::class.java.name, shadowOf(AppStart.app).nextStartedActivity.component?.className)
            val user = StandIn.server.users.all.last()
            assertEquals(before + 1, StandIn.server.users.all.size)
            assertTrue(user.account.startsWith("kakao-"))
            assertEquals(StandIn.server.users.tokensOf(user), listOf(UserDataStore(AppStart.app).authToken))
        }
    }
}
