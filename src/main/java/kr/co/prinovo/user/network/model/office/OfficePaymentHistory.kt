package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.CommonInfo

/**
 * The SerializedName strings give the snake_case keys. headerStatus and items are nested objects.
 */
data class OfficePaymentHistory(
    @field:SerializedName("payment_id")
    val paymentId: Int,
    @field:SerializedName("payment_datetime_text")
    val paymentDateTimeText: String,
    @field:SerializedName("header_status")
    val headerStatus: HeaderStatus,
    @field:SerializedName("items")
    val items: List<CommonInfo>,
) {
}
