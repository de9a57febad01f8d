/*
 * Hosts the store order payment retry screen. newIntent packs the retry key, business type and the
 * CLOSE_B transition into extras. The activity renders PaymentRetryScreen in the compose view of
 * layout_compose. It shares one PaymentRetryViewModel between that screen and bindObservers, where
 * observeLoadingAndDialog is given finish() as its callback.
 */
package kr.co.prinovo.user.presentation.view.setting.payment

import analytics.AnalyticsManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.binding.LayoutComposeBinding
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.ScreenTransition
import res.R
import app.theme2.PrinoVoTheme
import app.util.observeLoadingAndDialog

/**
 * 스토어 주문 결제 다시하기 Activity
 */
class PaymentRetryActivity : BaseActivity() {

    override val layoutResId: Int
        get() = R.layout.layout_compose

    /**
     * viewModels scopes the model to this activity, so the Compose screen and bindObservers work
     * on the same instance, and it survives configuration changes.
     */
    private val viewModel by viewModels<PaymentRetryViewModel>()

    override fun bindObservers() {
        with(viewModel) {
            observeLoadingAndDialog(this@PaymentRetryActivity, this) {
                finish()
            }
        }
    }

    override fun setUi() {

        title()

        (viewDataBinding as LayoutComposeBinding).composeView.apply {
            // This relies on the cast above, which only holds while layoutResId returns
            // layout_compose; any other layout makes the cast throw.
            setContent {
                PrinoVoTheme {
                    PaymentRetryScreen(viewModel = viewModel)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addEvent("결제수단관리_화면")
    }



    companion object {

        /**
         * businessType falls back to HOUSE when a caller omits it, and the extra keys are plain
         * string literals that readers must match exactly.
         */
        fun newIntent(context: Context, retryKey: String, businessType: BusinessType = BusinessType.HOUSE) : Intent {
            val intent = Intent(context, PaymentRetryActivity::class.java)
            intent.putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            intent.putExtra("EXTRA_BUSINESS_TYPE", businessType)
            intent.putExtra("EXTRA_STORE_PAYMENT_RETRY_KEY", retryKey)
            return intent
        }
    }


}
