package kr.co.prinovo.user.network.model.office

import X6.c_2
import kr.co.prinovo.common.api.commonmodel.CommonInfo

/**
 * The c_2 strings give the snake_case keys. headerStatus and items are nested objects.
 */
data class OfficePaymentHistory(
    @field:c_2("payment_id")
    val paymentId: Int,
    @field:c_2("payment_datetime_text")
    val paymentDateTimeText: String,
    @field:c_2("header_status")
    val headerStatus: HeaderStatus,
    @field:c_2("items")
    val items: List<CommonInfo>,
) {
}
