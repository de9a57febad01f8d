/*
 * UI-side model of an order item composition, filled field by field from MainItemComposition. Only
 * orderItemCompositionId differs in type: here it is nullable, so the non-null Long from the
 * network model always fits.
 */
package kr.co.prinovo.user.network.model.store

data class OrderHistoryMainItemCompositionUi(
    val id: Long,
    val orderItemCompositionId: Long?,
    val statusText: String,
    val statusTextColor: String,
    val statusDescription: String?,
    val name: String,
    val quantity: Int,
    val price: Int,
    val imageUrl: String,
    val isConfirmAvailable: Boolean,
    val isReviewAvailable: Boolean,
    val isStorageAvailable: Boolean,
    val returnStatus: ClaimStatus?,
    val exchangeStatus: ClaimStatus?
)
