/*
 * Starts the schedule change flow for one day of a house schedule. It mirrors the all-dates
 * contract, but one-room schedules go to the one-room one-time date selection screen. Others open
 * the main change screen with ChangeScope.ONE_DAY. Both receive input.convertForChange().
 */
package changeschedule

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.reservation.servicetime.ChangeScope
import kr.co.prinovo.user.network.model.reservation.HouseSchedule
import kr.co.prinovo.user.network.model.reservation.convertForChange
import kr.co.prinovo.user.presentation.view.reservation.change.ChangeScheduleMainActivity
import kr.co.prinovo.user.presentation.view.reservation.change.oneroom.onetime.ChangeOneRoomOneTimeDateSelectionActivity

class HouseScheduleOneDayChangeContract : ActivityResultContract<HouseSchedule, Boolean>() {
    override fun createIntent(context: Context, input: HouseSchedule): Intent {

        return if (input.oneRoomYn) {
            ChangeOneRoomOneTimeDateSelectionActivity.newIntent(
                context, input.convertForChange()

            )
        } else {
            ChangeScheduleMainActivity.newIntent(
                context, input.convertForChange(), ChangeScope.ONE_DAY
            )
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Only RESULT_OK yields true. A back press or any other code yields false, and the result
        // intent's extras are ignored.
        if (resultCode != Activity.RESULT_OK) return false
        return true
    }
}
