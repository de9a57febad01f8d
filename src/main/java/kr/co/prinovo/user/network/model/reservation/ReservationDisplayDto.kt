package kr.co.prinovo.user.network.model.reservation

import serialization.JsonField

/**
 * discountPercent is the only nullable field, so callers must handle null.
 */
data class ReservationDisplayDto(
    @JsonField("id")
    val id: Long,
    @JsonField("name")
    val name: String,
    @JsonField("price")
    val price: Int,
    @JsonField("discountPercent")
    val discountPercent: Int?,
    @JsonField("imgUrl")
    val imgUrl: String
)
