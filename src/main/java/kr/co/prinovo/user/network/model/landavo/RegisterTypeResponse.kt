package kr.co.prinovo.user.network.model.landavo

import json.JsonField

/**
 * Wraps registerList; each entry's registerType is compared against PaymentRegisterType constants,
 * not an enum.
 */
data class RegisterTypeResponse(
    @JsonField("registerList")
    val registerList : List<PaymentRegisterType>
)
