/*
 * Gson model of a cash receipt, where every field is a nullable var defaulting to null.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

data class CashReceipt(
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("issued_at")
    var issuedAt: String? = null,
    @SerializedName("status")
    var status: CashReceiptStatus? = null
)
