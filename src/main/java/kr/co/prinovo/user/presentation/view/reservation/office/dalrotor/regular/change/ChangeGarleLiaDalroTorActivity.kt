/*
 * Hosts ChangeGarleLiaDalroTorScreen inside an activity whose layout holds a single compose view.
 * Callers launch it through newIntent, which packs the schedule id, an optional memo and a CLOSE_B
 * transition type as extras. The same view model instance is observed for loading and dialog state
 * and is also passed to the screen.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.change

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.binding.LayoutComposeBinding
import dagger.hilt.android.AndroidEntryPoint
import app.torsatra.ChangeGarleLiaDalroTorScreen
import app.torsatra.DalroTorEditViewModel
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import app.util.observeLoadingAndDialog
import kr.co.prinovo.common.base.ScreenTransition

@AndroidEntryPoint
class ChangeGarleLiaDalroTorActivity :
    Hilt_ChangeGarleLiaDalroTorActivity() {

    companion object {
        /**
         * The extra keys are plain string literals, so any code that reads these extras must use
         * exactly the same spelling. A null memo is still put under its key.
         */
        fun newIntent(
            context: Context,
            scheduleId: Int,
            dalroTorMemo: String?
        ): Intent {
            return Intent(context, ChangeGarleLiaDalroTorActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("EXTRA_SCHEDULE_ID", scheduleId)
                putExtra("EXTRA_CLEANING_TOOL_MEMO", dalroTorMemo)
            }
        }
    }

    /**
     * The activity scopes this view model, so the screen and the loading and dialog observer share
     * one state.
     */
    private val viewModel: DalroTorEditViewModel by viewModels()

    override val layoutResId: Int = LayoutIds.layout_compose

    override fun onPostCreateHook() {
        super.onPostCreateHook()
        observeLoadingAndDialog(viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        binding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                ChangeGarleLiaDalroTorScreen(viewModel)
            }
        }
    }
}
