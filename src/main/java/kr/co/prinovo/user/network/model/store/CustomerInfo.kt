package kr.co.prinovo.user.network.model.store

import json.JsonField

/**
 * Matches a JSON object whose single "customer" key holds the Customer.
 */
data class CustomerInfo(
    @JsonField("customer")
    val customer: Customer,
)
