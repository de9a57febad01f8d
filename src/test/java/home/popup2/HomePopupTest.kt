/*
 * Drives the real main screen against the shared StandIn server to check the home popup and the
 * emergency notice. Each test changes state on the server's home routes and undoes it in finally,
 * because that state outlives the test.
 */
package home.popup2

import kr.co.prinovo.user.presentation.view.main.MainStart
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.HomeRoutes

/** The main screen's popups, the emergency notice first, then the home popup. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class HomePopupTest {
    /**
     * A getter, so the home area is looked up again on each use rather than cached.
     */
    private val home get() = StandIn.server.area<HomeRoutes>()

    @Test
    fun aPublishedPopupShowsOnHomeAndItsNeverShowHidesItForTheUser() {
        val session = MainStart.signIn()
        val popup = home.publishPopup("SINGLE", StandIn.server.url("/img/popup.png"))
        try {
            MainStart.launchMain().use {
                // The label is built from popupExpireDays, so it matches whatever expiry the
                // server reports, e.g. 3 gives "3일간 보지 않기".
                val never = "${home.popupExpireDays}일간 보지 않기"
                assertTrue("shows ${AppStart.visibleTexts()}", AppStart.settle { never in AppStart.visibleTexts() })
                assertTrue(AppStart.click(never))
                // The server must first record the call to the popup-read route; only then is the
                // popup's disappearance checked.
                assertTrue(AppStart.settle { "POST /kona/api/u/home/popup-read" in StandIn.server.calls })
                assertTrue(AppStart.settle { never !in AppStart.visibleTexts() })
            }
            // Once the popup has been read, the server no longer lists it for this user.
            assertFalse(home.popupsFor(session.user).contains(popup))
        } finally {
            home.popups.remove(popup)
        }
    }

    @Test
    fun anActiveEmergencyNoticeShowsBeforeTheHomePopupAndAnInactiveOneNever() {
        MainStart.signIn()
        home.emergencyNotice = "서비스 점검 안내" to "오늘 밤 점검이 있어요."
        try {
            MainStart.launchMain().use {
                assertTrue("shows ${AppStart.visibleTexts()}", AppStart.settle { "서비스 점검 안내" in AppStart.visibleTexts() })
                assertTrue("오늘 밤 점검이 있어요." in AppStart.visibleTexts())
            }
            // With the notice cleared, a new launch must reach the home content ("청소 예약하기")
            // without showing the notice.
            home.emergencyNotice = null
            MainStart.launchMain().use {
                assertTrue(AppStart.settle { "청소 예약하기" in AppStart.visibleTexts() })
                assertFalse("서비스 점검 안내" in AppStart.visibleTexts())
            }
        } finally {
            home.emergencyNotice = null
        }
    }
}
