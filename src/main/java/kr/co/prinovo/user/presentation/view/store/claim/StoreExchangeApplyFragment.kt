/*
 * Hosts the Compose exchange-claim screen and turns its view-model events into navigation and
 * dialogs. Addresses picked on the address-list screen arrive through the activity-scoped view
 * model and are copied into the exchange view model. When the exchange view model reports a
 * submission result, the fragment either opens the payment screen or finishes the claim. An
 * add-image request opens a media picker, and the picked images come back through the listener
 * callbacks into selectImages.
 */
package kr.co.prinovo.user.presentation.view.store.claim

import android.os.Bundle
import analytics.AnalyticsManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.res2.LayoutIds
import app.res2.StringResources
import app.res2.ViewIds
import app.resources.LiveDataObserver
import app.store.StoreViewModel
import app.store.claim.ClaimAddressType
import app.store.claim.ClaimPaymentData
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import checkout.ClaimType
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.network.model.store.OrderPaymentDescription
import kr.co.prinovo.user.network.model.store.claim.ClaimAddress
import kr.co.prinovo.user.network.model.store.claim.StoreExchangePaymentResponse
import media.image.MediaData
import media.selector.MediaSelectionListener
import media.selector.MediaSelectorDialog
import media.selector.MediaSelectorType

@AndroidEntryPoint
class StoreExchangeApplyFragment : Hilt_StoreExchangeApplyFragment<LayoutComposeBinding>(),
    MediaSelectionListener {

    override val layoutResId: Int
        get() = LayoutIds.layout_compose

    /**
     * The owner is this fragment, so the claim form state lasts only as long as this screen does.
     */
    private val exchangeViewModel: StoreExchangeClaimViewModel by viewModels(ownerProducer = { this })
    // 주소 변경 수신 및 주문 상세/목록 새로고침 요청에 쓰이는 Activity 범위 ViewModel
    private val sharedViewModel: StoreViewModel by activityViewModels()

    // 이미지 선택 다이얼로그 표시
    private fun showImagePicker(maxImage: Int) {
        // The maximum comes from the value emitted by addImageAction, and the dialog is shown as a
        // child of this fragment.
        MediaSelectorDialog.newInstance(MediaSelectorType.ONLY_IMAGE, maxItemCount = maxImage)
            .show(childFragmentManager, MediaSelectorDialog::class.simpleName)
    }

    // 교환 완료 후 주문 상세로 돌아가며 새로고침 이벤트 발행
    private fun onExchangeSuccess() {
        AnalyticsManager.addEvent("플러스샵_교환신청_교환완료")
        findNavControllerSafely()?.apply {
            // The pop is not inclusive, so every screen above order detail is removed and order
            // detail ends up on top.
            popBackStack(ViewIds.orderDetailFragment, false)
        }
        // Order detail receives the success text with its refresh request, and the order list is
        // asked to refresh as well.
        sharedViewModel.setRefreshStoreOrderDetail(getString(StringResources.txt_exchange_success))
        sharedViewModel.setRefreshStoreOrderList()
    }

    // 결제 필요 시 StoreExchangePaymentFragment 로 이동
    private fun navigateToPayment(payment: OrderPaymentDescription) {
        findNavControllerSafely()?.apply {
            val dest = ViewIds.storeExchangePaymentFragment
            // Each `return` here leaves navigateToPayment without navigating. That happens when
            // the composition ids are null, when no reason is selected, or when the pickup address
            // or pickup location is missing.
            val orderItemCompositionIds = exchangeViewModel.orderItemCompositionIds ?: return
            val currentState = exchangeViewModel.uiState.value
            val selectedClaimReason = currentState.claimRequestReasonData.reasons.firstOrNull { it.isSelected }?.id ?: return
            val storeExchangePaymentData = ClaimPaymentData(
                orderItemCompositionIds = orderItemCompositionIds,
                description = payment,
                reasonId = selectedClaimReason,
                detailReason = currentState.claimRequestReasonData.detailReason.text.toString(),
                imageUrlList = currentState.claimRequestReasonData.imageUrls
                    .filterIsInstance<ClaimImageSource.UrlImageSource>()
                    .map { it.url },
                pickupAddress = currentState.claimRequestAddressData.pickupAddress ?: return,
                shippingAddress = currentState.claimRequestAddressData.shippingAddress,
                pickupLocation = currentState.claimRequestAddressData.pickupLocation ?: return,
                etcPickupLocation = currentState.claimRequestAddressData.etcPickupLocation.text.toString(),
                customerName = currentState.claimRequestAddressData.customerName,
                customerPhone = currentState.claimRequestAddressData.customerPhone,
                errorMessage = null,
            )

            // The payment screen receives everything it needs to resubmit the claim, so it does
            // not have to read this screen's view model.
            val args = StoreExchangePaymentFragment.getBundle(storeExchangePaymentData)
            navigate(dest, args, NavAnimations.setPullAnim())
        }
    }

    // StoreClaimAddressListFragment 로 이동 (주소 선택 화면)
    private fun navigateToAddressList(addressType: ClaimAddressType) {
        findNavControllerSafely()?.apply {
            val dest = ViewIds.storeClaimAddressListFragment
            navigate(dest, StoreClaimAddressListFragment.getBundle(addressType), NavAnimations.setPullAnim())
        }
    }

    override fun setUi() {
        applyStatusBarPadding()

        contentBinding.composeView.apply {
            // This ties the composition to the fragment's view lifecycle, so it is disposed when
            // the view is destroyed even if the fragment itself stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    StoreClaimApplyScreen(
                        claimType = ClaimType.EXCHANGE,
                        viewModel = exchangeViewModel,
                        onChangeAddress = ::navigateToAddressList,
                    )
                }
            }
        }
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()

        // Loading and dialog state from the exchange view model is handled by the shared helper.
        observeLoadingAndDialog(viewModel = exchangeViewModel)

        // These observers use viewLifecycleOwner, so they are removed with the view and not
        // stacked again when the view is recreated.
        sharedViewModel.changedShippingAddress.observe(viewLifecycleOwner, LiveDataObserver { it: ClaimAddress ->
            exchangeViewModel.setShippingAddress(it)
        })

        sharedViewModel.changedPickupAddress.observe(viewLifecycleOwner, LiveDataObserver { it: ClaimAddress ->
            exchangeViewModel.setPickupAddress(it)
        })

        // 교환 접수 결과 수신 — 결제 필요 여부에 따라 분기
        exchangeViewModel.exchangePaymentResult.observe(viewLifecycleOwner, LiveDataObserver { it: StoreExchangePaymentResponse ->
            if (it.isPayRequired) {
                // 유료 교환: 결제 화면으로 이동
                navigateToPayment(it.payment)
            } else {
                // 무료 교환: 즉시 완료 처리 후 주문 상세로 복귀
                onExchangeSuccess()
            }
        })

        exchangeViewModel.addImageAction.observe(viewLifecycleOwner, LiveDataObserver { it: Int ->
            showImagePicker(it)
        })
    }

    /**
     * The selected set is copied into a list, so the image order follows the set's iteration
     * order.
     */
    override fun onSelectedMedia(selectedMediaDataList: Set<MediaData>) {
        exchangeViewModel.selectImages(ArrayList(selectedMediaDataList))
    }

    override fun onTakePhoto(photoData: MediaData) {
        exchangeViewModel.selectImages(listOf(photoData))
    }

    override fun onTakeVideo(videoData: MediaData) {
    }

    companion object {
        /**
         * The order id may be null and is stored as null under its key, while the composition ids
         * are stored as given.
         */
        fun getBundle(
            storeOrderId: String?,
            orderItemCompositionIds: List<Long>,
        ): Bundle {
            return bundleOf(
                "EXTRA_STORE_ORDER_ID" to storeOrderId,
                "EXTRA_STORE_ORDER_ITEM_COMPOSITION_IDS" to orderItemCompositionIds
            )
        }
    }
}
