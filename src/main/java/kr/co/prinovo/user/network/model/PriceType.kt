/*
 * Discount kinds for prices, each carrying the Korean unit suffix shown after the number.
 */
package kr.co.prinovo.user.network.model

enum class PriceType(val unit: String) {
    WON("원"),
    PERCENT("%할인")
}
