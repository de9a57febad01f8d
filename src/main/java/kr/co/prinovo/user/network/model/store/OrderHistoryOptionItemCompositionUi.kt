/*
 * UI model for one ordered option item, holding its status display, pricing, image, available
 * actions and optional return and exchange claims.
 */
package kr.co.prinovo.user.network.model.store

/**
 * Every field has a default, so an empty instance can be built without response data.
 */
data class OrderHistoryOptionItemCompositionUi(
    val id: Long = 0,
    val orderItemCompositionId: Long? = null,
    val statusText: String = "",
    val statusTextColor: String = "",
    val statusDescription: String? = null,
    val name: String = "",
    val description: String = "",
    val price: Int = 0,
    val imageUrl: String = "",
    val isConfirmAvailable: Boolean = true,
    val isReviewAvailable: Boolean = true,
    val isStorageAvailable: Boolean = true,
    val returnStatus: ClaimStatusUi? = null,
    val exchangeStatus: ClaimStatusUi? = null,
)
