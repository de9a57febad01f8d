/*
 * Holds two reservation notice page URLs, each defaulting to empty.
 */
package kr.co.prinovo.user.global

data class ReservationNoticeUrlData(
    val regularNoticeUrl: String = "",
    val onetimeAndPartialNoticeUrl: String = ""
)
