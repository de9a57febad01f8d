package kr.co.prinovo.user.network.model.reservation.intro

import json.JsonField

/**
 * A section may have no title, but serviceList is always non-null.
 */
data class Section(
    @field:JsonField("title")
    val title: String?,
    @field:JsonField("serviceList")
    val serviceList: List<Service>,
)
