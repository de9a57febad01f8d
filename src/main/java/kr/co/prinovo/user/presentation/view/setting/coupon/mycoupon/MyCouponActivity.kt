/*
 * Hosts the coupon list screen by setting a header menu item and a Compose content tree bound to
 * MyCouponViewModel, then forwarding UI callbacks to it as events. A tap on the menu item becomes
 * OnClickCouponHistory. Closing any dialog that uses this activity as its dismiss listener
 * re-fetches the list. newIntent stores the business type and navigation target as extras, and the
 * view model reads the business type back from its SavedStateHandle under the same key.
 */
package kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import analytics.AnalyticsManager
import analytics.TrackData
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LayoutComposeBinding
import app.util.observeLoadingAndDialog
import app.resources.ColorResources
import app.res2.DrawableRes
import app.res2.LayoutIds
import app.res2.StringResources
import app.theme.LabelStyle
import design.LabelType
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.ScreenTransition

@AndroidEntryPoint
class MyCouponActivity :
    HiltMyCouponActivity(),
    DialogInterface.OnDismissListener {
    private val viewModel: MyCouponViewModel by viewModels()

    override fun onPostCreateHook() {
        observeLoadingAndDialog(viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        // The label shown in the header's menu slot. Selecting it arrives in onMenuTypeSelected.
        setCurrentMenuType(
            LabelStyle(
                LabelType.B3,
                StringResources.history_using,
                ColorResources.Text_Support,
                rightIconRes = DrawableRes.ic_timechange_s16,
                rightIconTint = ColorResources.Text_Support
            )
        )

        (viewDataBinding as LayoutComposeBinding).composeView.setContent {
            PrinoVoTheme {
                MyCouponScreen(viewModel)
            }
        }
    }

    override val layoutResId = LayoutIds.layout_compose

    /**
     * The argument is ignored because initViews sets only one menu label.
     */
    override fun onMenuTypeSelected(menuType: LabelStyle) {
        viewModel.submitViewModelAction(MyCouponEvent.OnClickCouponHistory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per creation, while onResume logs a page view each time the screen returns
        // to the foreground.
        AnalyticsManager.addEvent("쿠폰 화면")
    }

    /**
     * Reloads coupons whenever a dialog closes, so the list shows whatever changed while the
     * dialog was open.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.submitViewModelAction(MyCouponEvent.FetchMyCouponList)
    }

    companion object {
        fun newIntent(
            context: Context,
            type: BusinessType? = BusinessType.HOUSE,
            destination: ScreenTransition = ScreenTransition.BACK_B
        ): Intent =
            Intent(context, MyCouponActivity::class.java).apply {
                // These key strings must match their readers, since MyCouponViewModel looks up
                // EXTRA_BUSINESS_TYPE by this exact string.
                putExtra("EXTRA_NAVI_TYPE", destination)
                putExtra("EXTRA_BUSINESS_TYPE", type)
            }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.addEvent(
            TrackData(
                eventName = "view_page_couponList",
                pageName = "couponList",
                businessType = "기타"
            )
        )
    }
}
