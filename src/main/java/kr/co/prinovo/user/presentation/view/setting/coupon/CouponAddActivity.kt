/*
 * Hosts the coupon-adding Compose screen and returns its outcome to the caller as an activity
 * result. Callers build the launch intent with newIntent, which packs optional context values as
 * extras. After creation, onPostCreateHook subscribes to two view model outcomes. An added coupon
 * finishes the activity with that coupon attached, and an added menu coupon finishes it with an
 * empty intent. Both paths report RESULT_OK, so the caller can tell them apart only by whether
 * EXTRA_SELECTED_COUPON is present.
 */
package kr.co.prinovo.user.presentation.view.setting.coupon

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import app.coupon.HouseCouponParams
import app.coupon.add.AddCouponViewModel
import app.coupon.add.CouponAddScreen
import app.coupon.model.BaseCoupon
import app.office.OfficeCouponParams
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.ScreenTransition
import store.pay.MelreVioParams

@AndroidEntryPoint
class CouponAddActivity: HiltCouponAddActivity() {
    companion object {
        /**
         * Every argument but context defaults to null, and an omitted one is still written under
         * its key with a null value, so readers must treat each extra as possibly null.
         */
        fun newIntent(context: Context, serviceType: String? = null, callType: CallType? = null, businessType: BusinessType? = null, couponCode: String? = null, houseCouponParams: HouseCouponParams? = null, melreVioParams: MelreVioParams? = null, officeCouponParams: OfficeCouponParams? = null, scheduleId: Int? = null): Intent = Intent(context, CouponAddActivity::class.java).apply {
            // The navigation type is always CLOSE_B, whatever the other arguments are.
            putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            putExtra("EXTRA_SERVICE_TYPE", serviceType)
            putExtra("call_type", callType)
            putExtra("EXTRA_BUSINESS_TYPE", businessType)
            putExtra("EXTRA_COUPON_CODE", couponCode)
            putExtra("EXTRA_HOUSE_COUPON_PARAMS", houseCouponParams)
            putExtra("EXTRA_STORE_COUPON_PARAMS", melreVioParams)
            putExtra("EXTRA_OFFICE_COUPON_PARAMS", officeCouponParams)
            putExtra("EXTRA_SCHEDULE_ID", scheduleId)
        }
    }

    val viewModel: AddCouponViewModel by viewModels()

    /**
     * The coupon may be null, in which case the key is still set but holds null.
     */
    private fun returnSelectedCoupon(activity: CouponAddActivity, coupon: BaseCoupon?) {
        val intent = Intent().apply {
            putExtra("EXTRA_SELECTED_COUPON", coupon)
        }
        activity.setResult(RESULT_OK, intent)
        activity.finish()
    }

    /**
     * Uses the same RESULT_OK code as a selected coupon, but the result intent carries no extras
     * at all.
     */
    private fun finishWithoutCoupon(activity: CouponAddActivity) {
        activity.setResult(RESULT_OK, Intent())
        activity.finish()
    }

    override fun onPostCreateHook() {
        observeLoadingAndDialog(this, viewModel)
        // Both observers are tied to this activity's lifecycle, and any emission on either one
        // ends the activity.
        viewModel.addedCoupon.observe(this@CouponAddActivity) { coupon -> returnSelectedCoupon(this@CouponAddActivity, coupon) }
        viewModel.addedMenuCoupon.observe(this@CouponAddActivity) { finishWithoutCoupon(this@CouponAddActivity) }
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        getViewDataBinding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                CouponAddScreen(viewModel)
            }
        }
    }

    /**
     * Must stay layout_compose so that the LayoutComposeBinding cast in initViews matches the
     * inflated layout.
     */
    override val layoutResId: Int = LayoutIds.layout_compose
}
