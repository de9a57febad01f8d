/*
 * Immutable screen state. The ids default to 0 and the links to null until the fetch and detail
 * load fill them in, and a null link makes its click do nothing.
 */
package app.product.action

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ReservationStoreDetailState(
    val setId: Long = 0,
    val displayId: Long = 0,
    val detailImages: ImmutableList<ReservationStoreDetailItem> = persistentListOf(),
    val productInfoUrl: String? = null,
    val tradeTermsUrl: String? = null,
    val refundExchangeUrl: String? = null,
    val sellerInfoUrl: String? = null,
    val inStorage: Boolean = false
)
