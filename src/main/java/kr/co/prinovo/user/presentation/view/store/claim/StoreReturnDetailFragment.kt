/*
 * Shows the detail of a return claim through a Compose screen hosted in a plain compose layout,
 * passing ClaimType.RETURN to the shared claim-detail screen. The fragment-scoped viewModel backs
 * the screen and performs cancellation, while the activity-scoped orderViewModel is asked to
 * refresh the order detail and list once cancellation succeeds. Cancelling always goes through a
 * confirmation dialog first, and tapping shipping info opens its redirect URL in a web view
 * activity.
 */
package kr.co.prinovo.user.presentation.view.store.claim

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import analytics.AnalyticsManager
import app.binding.LayoutComposeBinding
import app.util.observeLoadingAndDialog
import app.dialog2.MessageDialog
import app.resources.ColorResources
import app.res2.LayoutIds
import app.res2.StringResources
import app.store.StoreViewModel
import app.store.claim.StoreClaimDetailScreen
import app.store.claim.StoreClaimDetailViewModel
import app.theme2.PrinoVoTheme
import app.util.collectLatestWithViewLifeCycle
import checkout.ClaimType
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity

@AndroidEntryPoint
class StoreReturnDetailFragment : Hilt_StoreReturnDetailFragment<LayoutComposeBinding>() {

    /**
     * Inflates the generic compose layout; all visible content is supplied later in setUi through
     * composeView.
     */
    override val layoutResId: Int get() = LayoutIds.layout_compose

    /**
     * Scoped to this fragment, unlike orderViewModel, which is shared with other fragments of the
     * host activity.
     */
    internal val viewModel: StoreClaimDetailViewModel by viewModels()

    /* 액티비티 범위 스토어 viewmodel */
    private val orderViewModel by activityViewModels<StoreViewModel>()

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        observeLoadingAndDialog(viewModel)

        /** 취소 성공 **/
        collectLatestWithViewLifeCycle(viewModel.cancelSuccess) {
            /* 주문 화면 갱신 */
            orderViewModel.setRefreshStoreOrderDetail(null)
            orderViewModel.setRefreshStoreOrderList()
        }
    }

    override fun setUi() {
        applyStatusBarPadding()

        contentBinding.composeView.apply {
            // Disposes the composition when the view tree lifecycle is destroyed, so the Compose
            // content does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    StoreClaimDetailScreen(
                        claimType = ClaimType.RETURN,
                        viewModel = viewModel,
                        showCancelDialog = {
                            /* 반품 신청 취소 다이얼로그 표시 */
                            MessageDialog(requireContext()).show {
                                title(StringResources.txt_return_apply_cancel)
                                description(StringResources.txt_cancel_return_description)
                                // The yes button uses the warning colour, records an analytics
                                // event, requests cancellation and closes the dialog; the outcome
                                // arrives later through cancelSuccess.
                                positiveButton(StringResources.txt_common_yes, colorId = ColorResources.Text_Warning) {
                                    /* 취소 신청 확인 처리 */
                                    AnalyticsManager.addEvent("플러스샵_반품상세_반품신청_취소")
                                    viewModel.cancelClaim()
                                    this@show.dismiss()
                                }
                                negativeButton(
                                    StringResources.common_no,
                                    ColorResources.Text_Primary,
                                ) {
                                    // Choosing no only closes the dialog and leaves the claim
                                    // untouched.
                                    this@show.dismiss()
                                }
                            }
                        },
                        onShippingInfoClicked = { shippingInfo ->
                            /* 운송장번호 클릭시 웹뷰 화면 실행 */
                            AnalyticsManager.addEvent("플러스샵_교환/반품상세_운송장번호")

                            // 운송장 트래킹 페이지 Activity 실행
                            requireActivity().startActivity(
                                UserCommonWebViewActivity.newIntent(
                                    requireContext(),
                                    shippingInfo.redirectUrl,
                                    true
                                )
                            )
                        },
                    )
                }
            }
        }
    }

    /* 화면 이동 */
    companion object {
        /**
         * Builds the arguments for opening this screen from a claim id, falling back to
         * ScreenTransition.CLOSE_B when no navigation type is given.
         */
        fun getBundle(
            id: Long,
            navigationType: ScreenTransition = ScreenTransition.CLOSE_B
        ) = bundleOf(
            "EXTRA_STORE_CLAIM_ID" to id,
            "EXTRA_NAVI_TYPE" to navigationType,
        )
    }
}
