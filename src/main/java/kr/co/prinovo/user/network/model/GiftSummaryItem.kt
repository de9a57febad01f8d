/*
 * Gson fills one gift summary entry from JSON: a name, then the amount, count and total_amount as
 * whole numbers.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

data class GiftSummaryItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("amount")
    val amount: Int, //적립액
    @SerializedName("count")
    val count: Int, //건수
    @SerializedName("total_amount")
    val totalAmount: Int //선물가능 총 액
)
