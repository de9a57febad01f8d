/*
 * Hosts the Compose screen for picking a new date when a regular, one-room reservation is changed.
 * It works like the one-time activity, apart from the screen and view model it imports. newIntent
 * attaches the transition type and the ScheduleForChange under fixed keys. One activity-scoped
 * view model is shared by observeLoadingAndDialog and the screen, so both work on the same
 * instance.
 */
package kr.co.prinovo.user.presentation.view.reservation.change.oneroom.regular

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.binding.LayoutComposeBinding
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import app.schedule.effect.ChangeOneRoomRegularDateSelectionScreen
import app.schedule.effect.ChangeScheduleViewModel
import app.res2.LayoutIds
import app.reservation.servicetime.ScheduleForChange
import app.theme2.PrinoVoTheme
import app.util.observeLoadingAndDialog

@AndroidEntryPoint
class ChangeOneRoomRegularDateSelectionActivity : HiltChangeOneRoomRegularDateSelectionActivity() {

    companion object {
        fun newIntent(context: Context, scheduleForChange: ScheduleForChange): Intent {
            return Intent(context, ChangeOneRoomRegularDateSelectionActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("change_schedule", scheduleForChange)
            }
        }
    }

    /**
     * layout_compose is the layout whose generated view binding is LayoutComposeBinding, which
     * initViews requests. The layout id and that binding type must change together.
     */
    override val layoutResId: Int
        get() = LayoutIds.layout_compose

    /**
     * This resolves to app.schedule.effect.ChangeScheduleViewModel. The one-time screen imports a
     * class with the same simple name from onetimeschedule, so only the import decides which one
     * is built.
     */
    private val viewModel: ChangeScheduleViewModel by viewModels()

    override fun onPostCreateHook() {
        super.onPostCreateHook()

        observeLoadingAndDialog(viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()

        binding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                ChangeOneRoomRegularDateSelectionScreen(
                    viewModel = viewModel
                )
            }
        }
    }
}
