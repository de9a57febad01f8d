package kr.co.prinovo.user.network.model

import json.JsonField

/**
 * item is nullable, and giftType stays raw text rather than a GiftType value.
 */
data class GiftSummaryResponse(
    @JsonField("item")
    val item: GiftSummaryItem?,
    @JsonField("button_text")
    val buttonText: String,
    @JsonField("gift_type")
    val giftType: String
)
