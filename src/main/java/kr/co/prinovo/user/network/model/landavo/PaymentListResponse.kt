package kr.co.prinovo.user.network.model.landavo

import json.JsonField

/**
 * JSON key "payMethodList" maps to paymentList, so renaming the property never changes the key.
 */
data class PaymentListResponse(
    @JsonField("description")
    val description : String?,
    @JsonField("highlightDescription")
    val highlightDescription : String?,
    @JsonField("payMethodList")
    val paymentList : List<HousePayment>
)
