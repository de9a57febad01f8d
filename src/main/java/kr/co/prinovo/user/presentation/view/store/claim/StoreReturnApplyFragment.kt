/*
 * Shows the return-claim form as a Compose screen and links it to a claim view model scoped to
 * this fragment and a store view model shared across the activity. Addresses picked on the address
 * list screen come back as one-shot events on the shared view model and are passed on to the claim
 * view model. The claim view model in turn sends image-picker requests and payment results back
 * here. Chosen images go to the view model, and a payment result opens the payment screen with a
 * snapshot of the current form.
 */
package kr.co.prinovo.user.presentation.view.store.claim

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.store.claim.ClaimAddressType
import app.store.claim.ClaimPaymentData
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import kr.co.prinovo.user.network.model.store.OrderPaymentDescription
import kr.co.prinovo.user.network.model.store.claim.ClaimAddress
import kr.co.prinovo.user.network.model.store.claim.StoreReturnPaymentResponse
import media.image.MediaData
import checkout.ClaimType
import app.res2.LayoutIds
import app.res2.ViewIds
import media.selector.MediaSelectionListener
import media.selector.MediaSelectorDialog
import media.selector.MediaSelectorType
import app.store.StoreViewModel
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely

class StoreReturnApplyFragment : Hilt_StoreReturnApplyFragment<LayoutComposeBinding>(), MediaSelectionListener {

    override val layoutResId: Int = LayoutIds.layout_compose

    private val viewModel by viewModels<StoreReturnClaimViewModel>()
    /**
     * Scoped to the activity, so a screen reached from here under the same activity can hand its
     * address choice back through this view model.
     */
    private val sharedViewModel by activityViewModels<StoreViewModel>()

    companion object {
        // The order id may be null; both values are stored under fixed string keys.
        fun getBundle(orderId: String?, orderItemCompositionIds: List<Long>): Bundle {
            return bundleOf(
                "EXTRA_STORE_ORDER_ID" to orderId,
                "EXTRA_STORE_ORDER_ITEM_COMPOSITION_IDS" to orderItemCompositionIds,
            )
        }
    }

    override fun setUi() {
        applyStatusBarPadding()
        contentBinding.composeView.apply {
            // Ties disposal of the composition to the view being detached or released from a pool,
            // not to the fragment's own lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                PrinoVoTheme {
                    StoreClaimApplyScreen(
                        claimType = ClaimType.RETURN,
                        viewModel = viewModel,
                        onChangeAddress = { addressType -> addressType.navigateToAddressList() }
                    )
                }
            }
        }
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()

        observeLoadingAndDialog(viewModel)

        // contentIfNotHandled hands each event out at most once, so a new view observing the same
        // data does not apply an old address again.
        sharedViewModel.changedShippingAddress.observe(viewLifecycleOwner) { address ->
            address.contentIfNotHandled?.let(::applyShippingAddress)
        }
        sharedViewModel.changedPickupAddress.observe(viewLifecycleOwner) { address ->
            address.contentIfNotHandled?.let(::applyPickupAddress)
        }
        viewModel.returnPaymentResult.observe(viewLifecycleOwner) { result ->
            result.contentIfNotHandled?.let(::onReturnPaymentResult)
        }
        // The event carries the highest number of images the picker may return.
        viewModel.addImageAction.observe(viewLifecycleOwner) { maxImage ->
            maxImage.contentIfNotHandled?.let(::onAddImageAction)
        }
    }

    private fun onAddImageAction(maxImage: Int) {
        showImagePicker(maxImage)
    }

    private fun onReturnPaymentResult(result: StoreReturnPaymentResponse) {
        navigateToPayment(
            payment = result.payment,
            errorMessage = result.errorMessage
        )
    }

    /**
     * Video capture is ignored because the picker is only opened in image-only mode.
     */
    override fun onTakeVideo(videoData: MediaData) = Unit

    override fun onSelectedMedia(selectedMediaDataList: Set<MediaData>) {
        // The set is copied into a list in the set's iteration order.
        viewModel.selectImages(ArrayList(selectedMediaDataList))
    }

    override fun onTakePhoto(photoData: MediaData) {
        viewModel.selectImages(listOf(photoData))
    }

    private fun showImagePicker(maxImage: Int) {
        MediaSelectorDialog.newInstance(MediaSelectorType.ONLY_IMAGE, maxItemCount = maxImage)
            .show(childFragmentManager, MediaSelectorDialog::class.simpleName)
    }

    private fun applyShippingAddress(address: ClaimAddress) {
        viewModel.setShippingAddress(address)
    }

    private fun applyPickupAddress(address: ClaimAddress) {
        viewModel.setPickupAddress(address)
    }

    /**
     * An extension on the address type, so the type itself goes into the bundle and tells the list
     * screen which address it is choosing.
     */
    private fun ClaimAddressType.navigateToAddressList() {
        findNavControllerSafely()?.navigate(
            ViewIds.storeClaimAddressListFragment,
            StoreClaimAddressListFragment.getBundle(addressType = this),
            NavAnimations.setPullAnim(),
        )
    }

    private fun navigateToPayment(
        payment: OrderPaymentDescription,
        errorMessage: String?,
    ) {
        // Reads the view model's state at the moment the result arrives. Each "?: return" leaves
        // the method without navigating if that value is missing: no composition ids, no reason
        // marked isSelected, no pickup address or no pickup location. For example, if no reason is
        // selected, nothing happens and no message is shown. Only URL image sources are sent;
        // other image source kinds are dropped. The shipping address is always null for a return.
        findNavControllerSafely()?.let { navController ->
            navController.navigate(
                ViewIds.storeReturnPaymentFragment,
                StoreReturnPaymentFragment.getBundle(
                    ClaimPaymentData(
                        orderItemCompositionIds = viewModel.orderItemCompositionIds ?: return,
                        description = payment,
                        reasonId = viewModel.uiState.value.claimRequestReasonData.reasons.firstOrNull { it.isSelected }?.id ?: return,
                        detailReason = viewModel.uiState.value.claimRequestReasonData.detailReason.text.toString(),
                        imageUrlList = viewModel.uiState.value.claimRequestReasonData.imageUrls.filterIsInstance<ClaimImageSource.UrlImageSource>().map { it.url },
                        pickupAddress = viewModel.uiState.value.claimRequestAddressData.pickupAddress ?: return,
                        shippingAddress = null,
                        pickupLocation = viewModel.uiState.value.claimRequestAddressData.pickupLocation ?: return,
                        etcPickupLocation = viewModel.uiState.value.claimRequestAddressData.etcPickupLocation.text.toString(),
                        customerName = viewModel.uiState.value.claimRequestAddressData.customerName,
                        customerPhone = viewModel.uiState.value.claimRequestAddressData.customerPhone,
                        errorMessage = errorMessage,
                    )
                ),
                NavAnimations.setPullAnim(),
            )
        }
    }
}
