package kr.co.prinovo.user.network.model

import json.JsonField

/**
 * Amounts are Int, so values beyond Int.MAX_VALUE cannot be held here.
 */
data class GiftSummaryItem(
    @JsonField("name")
    val name: String,
    @JsonField("amount")
    val amount: Int, //적립액
    @JsonField("count")
    val count: Int, //건수
    @JsonField("total_amount")
    val totalAmount: Int //선물가능 총 액
)
