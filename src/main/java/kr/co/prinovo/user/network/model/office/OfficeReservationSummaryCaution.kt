package kr.co.prinovo.user.network.model.office

import json.JsonField

/**
 * All three fields are non-null, and the notice arrives as a list of strings.
 */
data class OfficeReservationSummaryCaution(
    @JsonField("reservation_notice_html")
    val reservationNoticeHtml: List<String>,
    @JsonField("reservation_notice_link_text")
    val reservationNoticeLinkText: String,
    @JsonField("reservation_notice_popup_url")
    val reservationNoticePopupUrl: String,
)
