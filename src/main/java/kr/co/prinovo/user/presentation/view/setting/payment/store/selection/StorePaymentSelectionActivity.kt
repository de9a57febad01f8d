/*
 * Hosts the store payment selection Compose screen inside a data-binding layout that holds one
 * ComposeView. Callers build the intent with newIntent, which tags it with a navigation-type
 * extra. onCreate records an analytics event. initViews mounts StorePaymentSelectionScreen inside
 * PrinoVoTheme and passes the shared StorePaymentViewModel. onPostCreateHook hands the same view
 * model to observeLoadingAndDialog.
 */
package kr.co.prinovo.user.presentation.view.setting.payment.store.selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import analytics.AnalyticsManager
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import app.util.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import app.res2.LayoutIds
import app.binding.LayoutComposeBinding
import store.payment.ui.StorePaymentSelectionScreen
import store.payment.ui.StorePaymentViewModel
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
class StorePaymentSelectionActivity : Hilt_StorePaymentSelectionActivity() {
    @LayoutRes
    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Scoped to this activity by viewModels, so the Compose screen and the loading and dialog
     * observer use one instance that outlives configuration changes.
     */
    private val viewModel by viewModels<StorePaymentViewModel>()

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, StorePaymentSelectionActivity::class.java).apply {
                putExtra(
                    "EXTRA_NAVI_TYPE",
                    ScreenTransition.CLOSE_B
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addEvent("결제수단관리_화면")
    }

    override fun onPostCreateHook() = observeLoadingAndDialog(viewModel)

    override fun initViews() {
        clearScrollFlags()
        setPaddingTopStatusBar()

        getViewDataBinding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                StorePaymentSelectionScreen(
                    viewModel = viewModel
                )
            }
        }
    }
}
