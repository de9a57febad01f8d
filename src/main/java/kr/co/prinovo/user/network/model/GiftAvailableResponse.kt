package kr.co.prinovo.user.network.model

import serialization.JsonField

/**
 * The JSON key "list" fills giftAvailableList.
 */
data class GiftAvailableResponse(
    @JsonField("gift_type") val giftType: String,
    @JsonField("list") val giftAvailableList: List<GiftAvailable>,
    @JsonField("descriptions") val descriptions: List<String>
)
