/*
 * Hosts a Compose payment-method selection screen inside a shared compose layout. The activity
 * gives its layout id to the base class and logs an analytics event when it is created. It then
 * links loading and dialog observation to the view model and renders the screen with that same
 * view model. newIntent builds the launching intent with the transition and business-type extras.
 */
package kr.co.prinovo.user.presentation.view.setting.payment.house.selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import analytics.AnalyticsManager
import androidx.activity.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.base.ScreenTransition
import payment.HousePaymentSelectionScreen
import payment.HousePaymentSelectionViewModel

@AndroidEntryPoint
class HousePaymentSelectionActivity : Hilt_HousePaymentSelectionActivity() {

    private val layoutId = LayoutIds.layout_compose
    override val layoutResId: Int get() {
        return layoutId
    }
    /**
     * viewModels scopes this view model to the activity, so the loading/dialog observer and the
     * Compose screen share one instance.
     */
    private val viewModel by viewModels<HousePaymentSelectionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addEvent("결제수단관리_화면")

    }

    override fun onPostCreateHook() {
        observeLoadingAndDialog(this, viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        clearScrollFlags()
        // The binding type has to match the layout from layoutResId, because composeView comes
        // from that layout.
        getViewDataBinding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                HousePaymentSelectionScreen(viewModel)
            }
        }
    }

    companion object {
        const val HOUSE = "HOUSE"
        fun newIntent(context: Context, businessType: String) =
            Intent(context, HousePaymentSelectionActivity::class.java).apply {
                // These extras use literal string keys, so whatever reads them must use the same
                // strings.
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("EXTRA_BUSINESS_TYPE", businessType)
            }
    }
}
