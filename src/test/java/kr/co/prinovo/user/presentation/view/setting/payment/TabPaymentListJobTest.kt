/*
 * Opens the payment list for a user holding a card and a KAKAOPAY method, picks the latter's menu
 * item for house cleaning, and checks that the server's selection for the HOUSE type points at it.
 * SettingJobs' record of started activities is cleared after each test.
 */
package kr.co.prinovo.user.presentation.view.setting.payment

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import kr.co.prinovo.user.presentation.view.setting.SettingJobs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.PayMethodRoutes

/** The More tab's 카드 관리 (TabPaymentListActivity.newIntent) lists the methods and sets one as the house main method. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class TabPaymentListJobTest {
    @After
    fun clearStarts() = SettingJobs.clearStarted()

    @Test
    fun aListedMethodsMenuMakesItTheHouseMainMethod() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        val pay = StandIn.server.area<PayMethodRoutes>()
        pay.add(session.user, "NICEPAY", "신용/체크카드", "****-****-****-1111")
        // No card number is given for this method, so it is found on screen by its name label.
        val kakao = pay.add(session.user, "KAKAOPAY", "카카오페이", null)

        ActivityScenario.launch<Activity>(TabPaymentListActivity.newIntent(AppStart.app)).use {
            assertTrue("methods: ${AppStart.visibleTexts()}", AppStart.settle {
                // Both place labels and both methods must be visible before a row is clicked.
                AppStart.visibleTexts().containsAll(listOf("집", "사무실", "****-****-****-1111", "카카오페이"))
            })
            assertTrue(AppStart.click("카카오페이"))
            assertTrue("menu: ${AppStart.visibleTexts()}", AppStart.settle { "가사 청소 대표 결제 수단으로 설정" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("가사 청소 대표 결제 수단으로 설정"))
            // selected is keyed by the user's id paired with the type; waiting for a non-null
            // value lets the request finish before its id is compared.
            assertTrue(AppStart.settle { pay.selected[session.user.id to "HOUSE"] != null })
            assertEquals(kakao.id, pay.selected[session.user.id to "HOUSE"])
        }
    }
}
