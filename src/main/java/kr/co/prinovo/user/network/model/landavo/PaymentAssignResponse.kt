package kr.co.prinovo.user.network.model.landavo

import json.JsonField

/**
 * Single userSubcardId field; the JsonField key, not the property name, must match the server
 * JSON.
 */
data class PaymentAssignResponse(
    @JsonField("userSubcardId")
    val userSubcardId : Int
)
