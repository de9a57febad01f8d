/*
 * Hosts the store my-page Compose screen inside a compose layout and connects its button callbacks
 * to analytics events, activity launches and navigation destinations. Page data is loaded by the
 * fragment-scoped StoreMyPageViewModel. The fragment asks it to load again when the coupon screen
 * returns RESULT_OK, or when the activity-scoped StoreViewModel signals a review update or an
 * order cancellation. Notice popups published by the page view model are opened as a navigation
 * dialog destination.
 */
package kr.co.prinovo.user.presentation.view.store.mypage

import analytics.AnalyticsManager
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.resources.LiveDataObserver
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.store.review.StoreMyPageNoticePopUp
import kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon.MyCouponActivity
import kr.co.prinovo.user.presentation.view.setting.mileage.MileageHomeActivity
import kr.co.prinovo.user.presentation.widget.dialog.review.StoreMyPageNoticeDialog
import app.mypage.StoreMyPageScreen
import app.mypage.StoreMyPageViewModel
import res.R
import app.store.StoreViewModel
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely

@AndroidEntryPoint
class StoreMyPageFragment : Hilt_StoreMyPageFragment<LayoutComposeBinding>() {

    /**
     * Scoped to this fragment, so its loaded page state is dropped together with the fragment.
     */
    private val myPageViewModel: StoreMyPageViewModel by viewModels()
    /**
     * Activity-scoped, so signals posted to it from other fragments of the same activity reach
     * this screen.
     */
    private val reviewViewModel: StoreViewModel by activityViewModels()

    // Reloads the page when the coupon screen returns RESULT_OK
    private val couponLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            myPageViewModel.loadMyPage()
        }
    }

    override val layoutResId: Int
        get() = R.layout.layout_compose

    private fun initToolbar() {
        applyStatusBarPadding()
        setUiOfToolbarBackgroundColorRes(R.color.Surface_Secondary)
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(myPageViewModel)

        // Tied to viewLifecycleOwner, so popup events stop being delivered once the view is
        // destroyed.
        myPageViewModel.myPageNoticePopup.observe(viewLifecycleOwner, LiveDataObserver { popup ->
            showNoticePopup(popup)
        })

        // Registered with the fragment itself as owner, so this observer follows the fragment's
        // lifecycle rather than its view's.
        reviewViewModel.updateReviewAtMyPage.observe(this, LiveDataObserver {
            reloadData()
        })

        // A cancelled order refreshes the page the same way a review update does.
        reviewViewModel.onCanceledOrder.observe(this, LiveDataObserver {
            reloadData()
        })
    }

    override fun setUi() {
        initToolbar()

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, matching the
            // fragment's view lifetime rather than the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    // Callbacks are passed by position in this order: coupon, mileage, a single
                    // order's summary, the full order list, review history and the claim list.
                    // Each callback logs its analytics event before acting.
                    StoreMyPageScreen(
                        myPageViewModel,
                        Modifier.fillMaxSize().navigationBarsPadding(),
                        {
                            AnalyticsManager.addEvent("\ud50c\ub7ec\uc2a4\uc0f5_\ub9c8\uc774_\ucfe0\ud3f0_\ubc84\ud2bc\ud074\ub9ad")
                            // Launched through couponLauncher so a RESULT_OK return reloads the
                            // page. The mileage screen below uses plain startActivity, so
                            // returning from it never reloads.
                            couponLauncher.launch(MyCouponActivity.newIntent(requireContext(), BusinessType.STORE))
                        },
                        {
                            AnalyticsManager.addEvent("\ud50c\ub7ec\uc2a4\uc0f5_\ub9c8\uc774_\ub9c8\uc77c\ub9ac\uc9c0_\ubc84\ud2bc\ud074\ub9ad")
                            startActivity(MileageHomeActivity.newIntent(requireContext()))
                        },
                        { orderCode: String ->
                            AnalyticsManager.addEvent("\ud50c\ub7ec\uc2a4\uc0f5_\ub9c8\uc774_\uc8fc\ubb38\ub0b4\uc5ed\uc368\uba38\ub9ac_\ubc84\ud2bc\ud074\ub9ad")
                            // Packs the tapped order code and a BACK_B transition type under
                            // string keys for the order-detail destination.
                            val data = bundleOf(
                                "EXTRA_STORE_ORDER_ID" to orderCode,
                                "EXTRA_NAVI_TYPE" to ScreenTransition.BACK_B
                            )
                            // findNavControllerSafely is nullable here, so when it yields null the
                            // tap does nothing instead of navigating.
                            findNavControllerSafely()?.navigate(
                                R.id.orderDetailFragment, data,
                                NavAnimations.setSlideAnimPullInRight()
                            )
                        },
                        {
                            AnalyticsManager.addEvent("\ud50c\ub7ec\uc2a4\uc0f5_\ub9c8\uc774_\uc804\uccb4\uc8fc\ubb38\ub0b4\uc5ed_\ubc84\ud2bc\ud074\ub9ad")
                            findNavControllerSafely()?.navigate(
                                R.id.storeOrderListFragment,
                                null,
                                NavAnimations.setSlideAnimPullInRight()
                            )
                        },
                        {
                            AnalyticsManager.addEvent("\ud50c\ub7ec\uc2a4\uc0f5_\ub9c8\uc774_\ub098\uc758\ub9ac\ubdf0\uad00\ub9ac_\ubc84\ud2bc\ud074\ub9ad")
                            findNavControllerSafely()?.navigate(
                                R.id.storeReviewHistoryFragment,
                                null,
                                NavAnimations.setSlideAnimPullInRight()
                            )
                        },
                        {
                            AnalyticsManager.addEvent("\ud50c\ub7ec\uc2a4\uc0f5_\ub9c8\uc774_\uad50\ud658\ubc18\ud488\ub0b4\uc5ed_\ubc84\ud2bc\ud074\ub9ad")
                            findNavControllerSafely()?.navigate(
                                R.id.storeClaimListFragment,
                                null,
                                NavAnimations.setSlideAnimPullInRight()
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Passes the popup's data through StoreMyPageNoticeDialog.getBundle, and navigates without the
     * slide animation the list screens use.
     */
    private fun showNoticePopup(popup: StoreMyPageNoticePopUp) {
        findNavControllerSafely()?.navigate(R.id.storeMyPageNoticeDialog, StoreMyPageNoticeDialog.getBundle(popup))
    }

    /**
     * Shared reload path for both StoreViewModel signals, running the same load that the coupon
     * result triggers.
     */
    private fun reloadData() {
        myPageViewModel.loadMyPage()
    }
}
