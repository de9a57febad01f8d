/*
 * Shows the store payment retry screen as Compose content, driven by an activity-scoped view
 * model. newIntent passes the retry key and a transition style as extras. The activity ends itself
 * through the dialog observer's callback, and onCreate logs an analytics event.
 */
package kr.co.prinovo.user.presentation.view.setting.payment.store.retry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LayoutComposeBinding
import app.util.observeLoadingAndDialog
import kr.co.prinovo.common.base.ScreenTransition
import payment.retry.PaymentRetryScreen
import payment.retry.PaymentRetryViewModel
import resources.R
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
internal class PaymentRetryActivity : Hilt_PaymentRetryActivity() {
    companion object {
        /**
         * The retry key travels under a literal extra key, so any code reading it must match that
         * string exactly.
         */
        fun newIntent(context: Context, retryKey: String): Intent {
            val intent = Intent(context, PaymentRetryActivity::class.java)
            intent.putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            intent.putExtra("EXTRA_STORE_PAYMENT_RETRY_KEY", retryKey)
            return intent
        }
    }

    override val layoutResId: Int get() = R.layout.layout_compose
    private val viewModel: PaymentRetryViewModel by viewModels()

    override fun onPostCreateHook() {
        // Close the screen once the dialog is dismissed
        observeLoadingAndDialog(viewModel) { finish() }
    }

    override fun initViews() {
        clearScrollFlags()
        setPaddingTopStatusBar()
        binding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                PaymentRetryScreen(viewModel)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This sends the same event name as the office payment selection screen, so this event
        // alone does not tell the two screens apart.
        AnalyticsManager.addEvent("결제수단관리_화면")
    }
}
