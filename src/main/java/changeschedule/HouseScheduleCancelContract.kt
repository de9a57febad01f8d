/*
 * Opens HouseScheduleCancelActivity for a ChangeSchedule and turns its result into a Boolean that
 * is true only for RESULT_OK. The schedule goes in the "change_schedule" extra and the transition
 * style in "EXTRA_NAVI_TYPE". The cancel screen has to read those same key names.
 */
package changeschedule

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.ChangeSchedule
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.cancel.HouseScheduleCancelActivity

class HouseScheduleCancelContract : ActivityResultContract<ChangeSchedule, Boolean>() {
    override fun createIntent(context: Context, input: ChangeSchedule): Intent {
        val intent = Intent(context, HouseScheduleCancelActivity::class.java)
        intent.putExtra("change_schedule", input)
        intent.putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }
}
