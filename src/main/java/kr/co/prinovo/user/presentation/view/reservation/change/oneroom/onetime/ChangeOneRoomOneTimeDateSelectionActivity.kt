/*
 * Hosts the Compose screen for picking a new date when a one-time, one-room reservation is
 * changed. Callers build the launch Intent through newIntent, which attaches a transition type and
 * the ScheduleForChange. The activity keeps one activity-scoped view model, connects its loading
 * and dialog output after creation, and passes the same instance to the screen.
 */
package kr.co.prinovo.user.presentation.view.reservation.change.oneroom.onetime

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.binding.LayoutComposeBinding
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import changeschedule2.ChangeOneRoomOneTimeDateSelectionScreen
import onetimeschedule.ChangeScheduleViewModel
import app.res2.LayoutIds
import app.reservation.servicetime.ScheduleForChange
import app.theme2.PrinoVoTheme
import app.util.observeLoadingAndDialog

@AndroidEntryPoint
class ChangeOneRoomOneTimeDateSelectionActivity : HiltChangeOneRoomOneTimeDateSelectionActivity() {

    companion object {
        /**
         * Both extras use fixed keys, so code that reads them must use the same strings. putExtra
         * accepts ScheduleForChange only if it is Parcelable or Serializable.
         */
        fun newIntent(context: Context, scheduleForChange: ScheduleForChange): Intent {
            return Intent(context, ChangeOneRoomOneTimeDateSelectionActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("change_schedule", scheduleForChange)
            }
        }
    }

    override val layoutResId: Int
        get() = LayoutIds.layout_compose

    private val viewModel: ChangeScheduleViewModel by viewModels()

    override fun onPostCreateHook() {
        super.onPostCreateHook()

        observeLoadingAndDialog(viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()

        binding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                ChangeOneRoomOneTimeDateSelectionScreen(
                    viewModel = viewModel
                )
            }
        }
    }
}
