/*
 * Row kinds for PriceTable; NORMAL is used when none is given.
 */
package kr.co.prinovo.user.network.model.reservation

enum class PriceTableType {
    NORMAL,
    COUPON,
    COUPON_APPLIED,
    SUB
}
