/*
 * Shows the coupon usage history as a Compose screen and returns no result to the caller.
 * newIntent sets only the BACK_B navigation type. onCreate sets the toolbar title,
 * onPostCreateHook wires loading and dialog observation to the view model, and initViews renders
 * CouponHistoryScreen into the layout's compose view.
 */
package kr.co.prinovo.user.presentation.view.setting.coupon.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import app.res2.LayoutIds
import app.res2.StringResources
import app.theme2.PrinoVoTheme
import coupon.history.CouponHistoryScreen
import coupon.history.CouponHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition

@AndroidEntryPoint
class CouponHistoryActivity: HiltCouponHistoryActivity() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, CouponHistoryActivity::class.java).apply {
            putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
        }
    }

    val viewModel: CouponHistoryViewModel by viewModels()

    override fun onPostCreateHook() {
        observeLoadingAndDialog(this@CouponHistoryActivity, viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        // This works only because layoutResId names the compose layout whose binding exposes
        // composeView.
        getViewDataBinding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                CouponHistoryScreen(viewModel)
            }
        }
    }

    override val layoutResId: Int = LayoutIds.layout_compose

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and on every creation, so the title is applied again when the
        // activity is recreated.
        setToolbarTitle(StringResources.history_using)
    }
}
