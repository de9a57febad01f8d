/*
 * Starts the schedule change flow for all dates of a house schedule and reports whether that
 * screen finished with RESULT_OK. One-room schedules open the one-room regular date selection
 * screen. Other schedules open the main change screen with ChangeScope.ALL. Both paths pass
 * input.convertForChange() rather than the raw schedule.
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
import kr.co.prinovo.user.presentation.view.reservation.change.oneroom.regular.ChangeOneRoomRegularDateSelectionActivity

class HouseScheduleAllChangeContract : ActivityResultContract<HouseSchedule, Boolean>() {
    override fun createIntent(context: Context, input: HouseSchedule): Intent {
        return if (input.oneRoomYn) {
            ChangeOneRoomRegularDateSelectionActivity.newIntent(
                context, input.convertForChange()

            )
        } else {
            ChangeScheduleMainActivity.newIntent(
                context, input.convertForChange(), ChangeScope.ALL
            )
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Any other code, RESULT_CANCELED included, becomes false. The returned intent is never
        // read, so no data comes back beyond this flag.
        if (resultCode != Activity.RESULT_OK) return false
        return true
    }
}
