package kr.co.prinovo.user.presentation.view.reservation.manager

import android.app.Activity
import android.view.View
import androidx.test.core.app.ActivityScenario
import app.house.manager.ManagerSelection
import app.res2.ViewIds
import kr.co.prinovo.user.network.model.ManagerAfterType
import kr.co.prinovo.user.presentation.view.reservation.HouseBooking
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ReservationRoutes
import java.time.LocalDateTime

/** The managers who cleaned the address are offered; the picked one and what to do if they can't come go back to the date step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ManagerToPickJobTest {
    @Test
    fun aVisitedManagerIsPickedWithRematchingAsFallback() {
        val user = HouseBooking.signedInWithAddressAndCard(5931)
        StandIn.server.area<ReservationRoutes>().seedVisit(user, 5931, 501, LocalDateTime.now().minusDays(7))
        ActivityScenario.launch<Activity>(ManagerToPickActivity.newIntent(AppStart.app, 5931, null)).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { "매니저 서비스 김하나" in AppStart.visibleTexts() })
            // The smart matching card above the list has a "선택" of its own: the visited manager's button is tapped.
            assertTrue(AppStart.tap(activity.findViewById<View>(ViewIds.rvManagers)!!.findViewById<View>(ViewIds.btnSelection)!!))
            assertTrue(AppStart.settle { AppStart.click("다른 매니저 재매칭") })
            assertTrue(AppStart.click("확인"))
            assertTrue(AppStart.settle { activity.isFinishing })
            val picked = shadowOf(activity).resultIntent.getParcelableExtra<ManagerSelection.VisitedManager>("EXTRA_PICK_MANAGER")!!
            assertEquals(501, picked.manager.id)
            assertEquals(ManagerAfterType.AFTER_REMATCHING, picked.manager.managerAfterType)
        }
    }
}
