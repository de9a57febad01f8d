/*
 * Display styles that PriceTable applies to its title and description.
 */
package kr.co.prinovo.user.network.model.reservation

enum class PriceTableStyle {
    HIGHLIGHT,
    BASIC,
    DIM
}
