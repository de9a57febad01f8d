package kr.co.prinovo.user.network.model.store.claim

import dd.c_2
import kr.co.prinovo.user.network.model.store.ClaimStatus
import kr.co.prinovo.user.network.model.store.OrderHistoryMainItemCompositionUi

/**
 * Item row of a store claim. statusDescription, returnStatus and exchangeStatus may be null; every
 * other field must be present.
 */
data class StoreClaimMainItemComposition(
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
    @c_2("isStorageAvailable")
    val isStorageAvailable: Boolean,
    @c_2("returnStatus")
    val returnStatus: ClaimStatus?,
    @c_2("exchangeStatus")
    val exchangeStatus: ClaimStatus?,
) {
    /**
     * id becomes itemId. orderedProductId is always null, and isChecked and isSubSupported are
     * always false, so each mapped row starts unchecked. Null statuses are passed through
     * unchanged.
     */
    fun toOrderHistoryMainItemCompositionUi(): OrderHistoryMainItemCompositionUi =
        OrderHistoryMainItemCompositionUi(
            itemId = id,
            orderedProductId = null,
            statusText = statusText,
            statusTextColor = statusTextColor,
            statusDescription = statusDescription,
            name = name,
            quantity = quantity,
            price = price,
            imageUrl = imageUrl,
            isChecked = false,
            isSubSupported = false,
            isStorageAvailable = isStorageAvailable,
            returnStatus = returnStatus,
            exchangeStatus = exchangeStatus
        )
}
