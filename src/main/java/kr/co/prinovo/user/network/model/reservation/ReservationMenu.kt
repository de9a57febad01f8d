package kr.co.prinovo.user.network.model.reservation

import serialization.JsonField

/**
 * menus is typed List<Any>, so its elements carry no declared type.
 */
data class ReservationMenu(
    @JsonField("business_type")
    val businessType: String,
    @JsonField("business_title")
    val businessTitle: String,
    @JsonField("menus")
    val menus: List<Any>
)
