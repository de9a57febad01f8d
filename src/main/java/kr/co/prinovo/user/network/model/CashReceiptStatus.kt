/*
 * Receipt statuses read from their JSON names, each with a Korean display title.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

enum class CashReceiptStatus(val title: String) {
    @SerializedName("COMPLETED")
    COMPLETED("현금영수증 발급"),
    @SerializedName("CANCELED")
    CANCELED("현금영수증 발급 취소"),
}
