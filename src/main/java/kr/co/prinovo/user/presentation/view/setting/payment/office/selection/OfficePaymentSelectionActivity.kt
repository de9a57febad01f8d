/*
 * Shows the office payment method selection screen as Compose content inside the shared compose
 * layout, with its state held by an activity-scoped view model. Callers launch it through
 * newIntent, which packs a transition style and a CallType into the extras. The base class's hooks
 * wire loading and dialog observation to the view model and set the content, while onCreate and
 * onResume send analytics events.
 */
package kr.co.prinovo.user.presentation.view.setting.payment.office.selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import analytics.AnalyticsManager
import analytics.TrackData
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LayoutComposeBinding
import app.util.observeLoadingAndDialog
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.ScreenTransition
import office.payment.selection.OfficePaymentSelectionScreen
import office.payment.selection.OfficePaymentSelectionViewModel
import resources.R
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
internal class OfficePaymentSelectionActivity : Hilt_OfficePaymentSelectionActivity() {
    companion object {
        /**
         * The extra keys are plain string literals, so any code reading these extras must use
         * exactly the same strings.
         */
        fun newIntent(context: Context, callType: CallType): Intent {
            val intent = Intent(context, OfficePaymentSelectionActivity::class.java)
            intent.putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            intent.putExtra("call_type", callType)
            return intent
        }
    }

    override val layoutResId: Int get() = R.layout.layout_compose
    private val viewModel: OfficePaymentSelectionViewModel by viewModels()

    override fun onPostCreateHook() {
        observeLoadingAndDialog(viewModel)
    }

    override fun initViews() {
        clearScrollFlags()
        setPaddingTopStatusBar()
        binding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                OfficePaymentSelectionScreen(viewModel)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addEvent("결제수단관리_화면")
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, so one instance of the screen can log this
        // page view many times.
        AnalyticsManager.addEvent(TrackData("view_page_addPayment", "addPayment", "사무실"))
    }
}
