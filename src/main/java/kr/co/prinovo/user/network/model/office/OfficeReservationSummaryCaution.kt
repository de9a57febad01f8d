/*
 * Holds the reservation notice block read from JSON: a list of HTML fragments, plus a link label
 * and a popup URL.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

data class OfficeReservationSummaryCaution(
    @SerializedName("reservation_notice_html")
    val reservationNoticeHtml: List<String>,
    @SerializedName("reservation_notice_link_text")
    val reservationNoticeLinkText: String,
    @SerializedName("reservation_notice_popup_url")
    val reservationNoticePopupUrl: String,
)
