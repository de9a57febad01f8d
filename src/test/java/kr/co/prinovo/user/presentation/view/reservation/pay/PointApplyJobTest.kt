/*
 * Launches PointApplyActivity with a PointUi holding 5,000 points and checks the texts it shows
 * and the result it returns. input() finds the first EditText under the decor view by a
 * depth-first search. One test types points and applies them; the other opens with points already
 * applied.
 */
package kr.co.prinovo.user.presentation.view.reservation.pay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import app.house.manager.PointUi
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Points typed at checkout show what is left and go back to the pay step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PointApplyJobTest {
    private fun input(v: View): EditText? {
        if (v is EditText) return v
        // Returns the first EditText met in depth-first order, or null when the subtree holds
        // none.
        if (v is ViewGroup) for (i in 0 until v.childCount) input(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun typedPointsAreApplied() {
        val held = PointUi(myPoint = 5000, maxUsablePoint = 5000, availableYn = true)
        ActivityScenario.launch<Activity>(PointApplyActivity.newIntent(AppStart.app, held)).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { "보유 포인트: 5,000P" in AppStart.visibleTexts() })
            input(activity.window.decorView)!!.setText("3000")
            // 5,000 held minus 3,000 typed leaves 2,000, shown with thousands separators.
            assertTrue(AppStart.settle { "3,000P 사용 후 2,000P 남음" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("적용"))
            assertTrue(AppStart.settle { activity.isFinishing })
            // The applied amount comes back in the result intent as a PointUi parcelable under
            // EXTRA_POINT_FOR_DISPLAY.
            assertEquals(3000, shadowOf(activity).resultIntent.getParcelableExtra<PointUi>("EXTRA_POINT_FOR_DISPLAY")!!.appliedPoint)
        }
    }

    @Test
    fun pointsAppliedBeforeShowWhatIsLeftOnReopening() {
        val held = PointUi(myPoint = 5000, maxUsablePoint = 5000, appliedPoint = 2000, availableYn = true)
        ActivityScenario.launch<Activity>(PointApplyActivity.newIntent(AppStart.app, held)).use {
            // With 2,000 already applied, reopening shows 5,000 − 2,000 = 3,000 left; the failure
            // message lists the texts on screen.
            assertTrue(AppStart.visibleTexts().toString(), AppStart.settle { "2,000P 사용 후 3,000P 남음" in AppStart.visibleTexts() })
        }
    }
}
