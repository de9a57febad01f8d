package kr.co.prinovo.user.network.model.landavo

import json.JsonField

/**
 * Same single-field shape as PaymentAssignResponse, but kept as a separate type.
 */
data class SelectPaymentResponse(
    @JsonField("userSubcardId")
    val userSubcardId: Int
)
