package kr.co.prinovo.user.network.model.landavo

import json.JsonField

/**
 * Same registerList shape as RegisterTypeResponse, with the added isAfterSelect flag.
 */
data class ReservationFlowRegisterTypeResponse(
    @JsonField("isAfterSelect")
    val isAfterSelect : Boolean,
    @JsonField("registerList")
    val registerList : List<PaymentRegisterType>,
)
