package kr.co.prinovo.user.network.model.store.claim

import dd.c_2
import kr.co.prinovo.user.network.model.store.ClaimStatus
import kr.co.prinovo.user.network.model.store.OrderHistoryOptionItemCompositionUi

/**
 * Option row of a store claim. Unlike the main item, it has no storage flag. statusDescription and
 * both claim statuses may be null.
 */
data class StoreClaimOptionItemComposition(
    @c_2("id")
    val id: Long,
    @c_2("statusText")
    val statusText: String,
    @c_2("statusTextColor")
    val statusTextColor: String,
    @c_2("statusDescription")
    val statusDescription: String?,
    @c_2("name")
    val name: String,
    @c_2("quantity")
    val quantity: Int,
    @c_2("price")
    val price: Int,
    @c_2("imageUrl")
    val imageUrl: String,
    @c_2("returnStatus")
    val returnStatus: ClaimStatus?,
    @c_2("exchangeStatus")
    val exchangeStatus: ClaimStatus?,
) {
    /**
     * id becomes itemId. orderedProductId is always null and isChecked is always false, so each
     * mapped option starts unchecked.
     */
    fun toOrderHistoryOptionItemCompositionUi(): OrderHistoryOptionItemCompositionUi =
        OrderHistoryOptionItemCompositionUi(
            itemId = id,
            orderedProductId = null,
            statusText = statusText,
            statusTextColor = statusTextColor,
            statusDescription = statusDescription,
            name = name,
            quantity = quantity,
            price = price,
            isChecked = false,
            returnStatus = returnStatus,
            exchangeStatus = exchangeStatus
        )
}
