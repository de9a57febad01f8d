/*
 * Hosts the one-time DalroTor change screen, a Compose screen inside the shared compose layout,
 * with one Hilt-provided view model driving both the screen and the loading and dialog observers.
 * Callers start it through newIntent, which packs the schedule id, an optional memo and a CLOSE_B
 * transition into the intent extras.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.change

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LayoutComposeBinding
import resources.R
import app.theme2.PrinoVoTheme
import app.util.observeLoadingAndDialog
import cleaning.tool.state.ChangeOfficeOneTimeDalroTorScreen
import cleaning.tool.state.ChangeOfficeOneTimeDalroTorViewModel
import kr.co.prinovo.common.base.ScreenTransition

@AndroidEntryPoint
class ChangeOfficeOneTimeDalroTorActivity: Hilt_ChangeOfficeOneTimeDalroTorActivity() {
    private val viewModel by viewModels<ChangeOfficeOneTimeDalroTorViewModel>()
    override val layoutResId = R.layout.layout_compose

    override fun initViews() {
        setPaddingTopStatusBar()
        (viewDataBinding as LayoutComposeBinding).composeView.setContent {
            PrinoVoTheme {
                ChangeOfficeOneTimeDalroTorScreen(viewModel)
            }
        }
    }

    override fun onPostCreateHook() {
        super.onPostCreateHook()
        // Same viewModel instance the screen uses, so its loading and dialog signals appear on
        // this activity.
        observeLoadingAndDialog(viewModel)
    }

    companion object {
        fun newIntent(context: Context, scheduleId: Int, dalroTorMemo: String?): Intent {
            return Intent(context, ChangeOfficeOneTimeDalroTorActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("EXTRA_SCHEDULE_ID", scheduleId)
                // The memo may be null, in which case the extra is stored as null.
                putExtra("EXTRA_CLEANING_TOOL_MEMO", dalroTorMemo)
            }
        }
    }
}
