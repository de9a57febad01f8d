/*
 * Shows the user's coupons for one business type at a time, chosen with a tab, and lets the user
 * add a coupon or open the coupon history. Picking a tab stores the type in the view model and
 * requests that type's list. The view model then publishes menuCouponInfo, which the observer
 * passes to the adapter. Adding a coupon goes through phone verification first when no phone
 * number is stored. On success, the screen switches to the new coupon's tab and shows a snackbar.
 */
package kr.co.prinovo.user.presentation.view.setting.coupon

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import resource.R
import analytics.AnalyticsManager
import mycoupon.CouponAdapter
import kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon.MyCouponViewModel
import databinding.MyCouponBinding
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.NavigationType
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.presentation.view.login.PhoneVerificationActivity
import kr.co.prinovo.user.presentation.view.main.MainTab
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationIntroMainActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationNavigation
import kr.co.prinovo.user.presentation.view.setting.coupon.history.CouponHistoryActivity
import model.MenuCouponInfo
import app.util.setStatusBarColorRes
import app.common.SnackbarHelper
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick

class MyCouponActivity: BaseBindingActivity<MyCouponBinding>(),
    DialogInterface.OnDismissListener,
    TabLayout.OnTabSelectedListener {

    companion object {
        /**
         * Builds the launch intent. The business type may be null and defaults to HOUSE, and the
         * navigation type defaults to BACK_B.
         */
        fun newIntent(
            context: Context,
            type: BusinessType? = BusinessType.HOUSE,
            navigationType: NavigationType = NavigationType.BACK_B,
        ) = Intent(context, MyCouponActivity::class.java).apply {
            putExtra("EXTRA_NAVI_TYPE", navigationType)
            putExtra("EXTRA_BUSINESS_TYPE", type)
        }
    }

    private val viewModel by viewModels<MyCouponViewModel>()

    override val layoutResId: Int get() = R.layout.activity_mycoupon

    // 쿠폰 리스트 화면으로 진입 후 본인인증 수행 시 결과 처리
    private val phoneVerificationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onPhoneVerifiedResult(result) }

    // 쿠폰 저장 화면으로 진입 후 쿠폰 저장 시 결과 처리
    private val couponAddLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onCouponAddedResult(result) }

    /**
     * Lazy, so it is built once, on first use by either the observer or setupViews. A STORE coupon
     * click opens the main screen on its store tab and finishes this screen. Any other type opens
     * the reservation intro and leaves this screen on the back stack.
     */
    private val couponAdapter by lazy {
        CouponAdapter(
            onCouponClick = {
                if (viewModel.businessType == BusinessType.STORE) {
                    startActivity(
                        UserMainActivity.newIntent(this, MainTab.StoreTab.index, false)
                    )
                    this.finish()
                } else {
                    startActivity(
                        ReservationIntroMainActivity.newIntent(
                            context = this,
                            naviType = ReservationNavigation.Intro
                        )
                    )
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addEvent("쿠폰 화면")
        // Loads the first list right away, using HOUSE when the view model has no business type.
        viewModel.requestMenuCouponList(viewModel.businessType ?: BusinessType.HOUSE)
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(this, viewModel)
        // An empty list puts the adapter in its empty state instead of passing it no rows. In both
        // cases the precaution texts are added after the coupons.
        viewModel.menuCouponInfo.observe(this) { couponInfo ->
            if (couponInfo.couponList.isEmpty()) {
                couponAdapter.setEmptyCoupon()
            } else {
                couponAdapter.setData(couponInfo.couponList)
            }
            couponAdapter.addCouponCaution(couponInfo.precautionTexts)
        }
    }

    override fun setupViews() {
        binding.apply {
            this@MyCouponActivity.setStatusBarColorRes(R.color.colorStatusBar)
            tabLayout.addOnTabSelectedListener(this@MyCouponActivity)

            btnHistory.onDebouncedClick {
                startActivity(CouponHistoryActivity.newIntent(this@MyCouponActivity))
            }
            btnAdd.onDebouncedClick {
                startCouponFlow()
            }

            // Selecting the stored type's tab here also loads that type's list.
            selectBusinessTab(viewModel.businessType ?: BusinessType.HOUSE)

            recyclerView.adapter = couponAdapter
        }
    }

    private fun startCouponFlow() {
        // An empty stored phone number means the user is not verified, so verification runs first.
        // Its result comes back through onPhoneVerifiedResult and calls this method again.
        if (GlobalSettings.getPhoneNumber().isEmpty()) {
            phoneVerificationLauncher.launch(
                PhoneVerificationActivity.newIntent(this, "setting_from_coupon", true)
            )
        } else {
            couponAddLauncher.launch(
                CouponAddActivity.newIntent(this)
            )
        }
    }

    // 쿠폰 저장 완료 처리
    private fun onCouponAddedResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Android 13 (TIRAMISU) and later use the typed getSerializableExtra. Older versions
            // use the deprecated form with a safe cast, which gives null for a missing extra or
            // one of another type.
            val couponInfo = result.data?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra(
                        "EXTRA_MENU_COUPON_INFO",
                        MenuCouponInfo::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializableExtra("EXTRA_MENU_COUPON_INFO") as? MenuCouponInfo
                }
            }

            // The add screen returns no coupon info for a code added here, so without it the
            // current tab is reloaded.
            selectBusinessTab(couponInfo?.businessType ?: viewModel.businessType ?: BusinessType.HOUSE)
            showAddedSnackbar()
        }
    }

    // 본인 인증 완료 처리
    private fun onPhoneVerifiedResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Runs the stored-number check again, so the add screen opens only once a phone number
            // is present.
            startCouponFlow()
        }
    }

    private fun selectBusinessTab(type: BusinessType) {
        // The tab index is the enum's ordinal, so the tab order must follow BusinessType's
        // declaration order. onTabSelected maps positions back to types the same way: 1 is STORE,
        // 2 is OFFICE, anything else is HOUSE. If the tab changes, selectTab also fires
        // onTabSelected, which stores the type and requests the list. The request on the next line
        // still loads the list when the tab was already selected, since reselection does nothing.
        val tab = binding.tabLayout.getTabAt(type.ordinal)
        binding.tabLayout.selectTab(tab)
        viewModel.requestMenuCouponList(type)
    }

    private fun showAddedSnackbar() {
        SnackbarHelper.make(
            binding.rootLayout,
            getString(R.string.snack_coupon_added),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every dismissal reloads the HOUSE list, whichever tab is showing.
        viewModel.requestMenuCouponList(BusinessType.HOUSE)
    }

    // 탭 변경
    override fun onTabSelected(tab: TabLayout.Tab) {
        val businessType = when (tab.position) {
            1 -> BusinessType.STORE
            2 -> BusinessType.OFFICE
            else -> BusinessType.HOUSE
        }
        // The type is stored before the request, so coupon clicks and later reloads in this screen
        // read the tab now shown.
        viewModel.updateBusinessType(businessType)
        viewModel.requestMenuCouponList(businessType)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
