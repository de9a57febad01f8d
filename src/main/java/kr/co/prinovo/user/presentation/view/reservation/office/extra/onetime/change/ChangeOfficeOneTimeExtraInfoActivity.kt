/*
 * Hosts a Compose screen backed by ObnoRelViewModel and is started with a schedule id and optional
 * CCTV, free-parking and memo values. newIntent packs those values as extras. onCreate logs a
 * screen event, onPostCreateHook connects loading and dialog handling to the view model, and
 * initViews renders the screen into the compose layout.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.change

import android.content.Context
import android.content.Intent
import android.os.Bundle
import analytics.AnalyticsManager
import androidx.activity.viewModels
import app.binding.LayoutComposeBinding
import app.util.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import app.address.Existence
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.ScreenTransition
import obnorel.ChangeOfficeOneTimeExtraInfoScreen
import obnorel.ObnoRelViewModel

@AndroidEntryPoint
class ChangeOfficeOneTimeExtraInfoActivity : Hilt_ChangeOfficeOneTimeExtraInfoActivity() {
    /**
     * initViews casts the binding to LayoutComposeBinding, so this layout id and that cast must
     * stay in step.
     */
    override val layoutResId: Int = LayoutIds.layout_compose
    /**
     * Scoped to this activity, so the observer and the screen share one instance.
     */
    private val viewModel by viewModels<ObnoRelViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires on every creation, including re-creation after a configuration change; call_type
        // marks the one-time flow.
        AnalyticsManager.addEvent(
            "사무실_부가정보선택화면",
            mapOf("call_type" to "onetime")
        )
    }

    override fun onPostCreateHook() {
        super.onPostCreateHook()
        // Runs after super, so base setup finishes before observation starts.
        observeLoadingAndDialog(viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        (viewDataBinding as LayoutComposeBinding).composeView.setContent {
            // Wraps the screen so its composables read this theme.
            PrinoVoTheme {
                ChangeOfficeOneTimeExtraInfoScreen(viewModel)
            }
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            scheduleId: Int,
            cctvExist: Existence?,
            type: FreeParkingType?,
            guide: String?,
            memo: String?
        ): Intent {
            return Intent(context, ChangeOfficeOneTimeExtraInfoActivity::class.java).apply {
                // The fragment counterpart sets the same CLOSE_B value through setNavigationType.
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("EXTRA_SCHEDULE_ID", scheduleId)
                // The last four values may be null; putExtra still records each key with a null
                // value.
                putExtra("EXTRA_CCTV_EXIST", cctvExist)
                putExtra("EXTRA_FREE_PARKING_TYPE", type)
                putExtra("EXTRA_FREE_PARKING_GUIDE", guide)
                putExtra("EXTRA_ETC_MEMO", memo)
            }
        }
    }
}
