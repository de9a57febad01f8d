/*
 * Carries one extra item line for the order-history screen, with its status text and colour, name,
 * price and the claim state.
 */
package kr.co.prinovo.user.network.model.store

data class OrderHistoryExtraItemCompositionUi(
    val id: Long = 0L,
    val orderItemCompositionId: Long? = null,
    val statusText: String = "",
    val statusTextColor: String = "",
    val statusDescription: String? = null,
    val name: String = "",
    val description: String = "",
    val price: Int = 0,
    val isConfirmAvailable: Boolean = true,
    val returnStatus: ClaimStatusUi? = null,
    val exchangeStatus: ClaimStatusUi? = null
)
