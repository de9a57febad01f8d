/*
 * One-shot view events: open a web page, or confirm a cart add.
 */
package app.product.action

sealed interface ReservationStoreDetailEffect {
    data class ShowWebView(val url: String) : ReservationStoreDetailEffect
    data class AddedToCart(val setId: Long, val displayId: Long) : ReservationStoreDetailEffect
}
