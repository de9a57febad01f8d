/*
 * Bundles one claim's detail for display: the header, item composition and pickup sections taken
 * from network models, an optional shipping address and refund, and whether cancelling is still
 * offered.
 */
package app.store.claim

import kr.co.prinovo.user.network.model.store.OrderPaymentDescription
import kr.co.prinovo.user.network.model.store.claim.Header
import kr.co.prinovo.user.network.model.store.claim.ItemCompositionSection
import kr.co.prinovo.user.network.model.store.claim.PickupAddressSection
import kr.co.prinovo.user.network.model.store.claim.ShippingAddressSection

data class StoreClaimDetailUiState(
    val header: Header,
    val itemComposition: ItemCompositionSection,
    val pickupAddress: PickupAddressSection,
    val shippingAddress: ShippingAddressSection?,
    val isCancelAvailable: Boolean,
    val refund: OrderPaymentDescription?,
    val refundReplaceText: String?
)
