package kr.co.prinovo.user.network.model.store

import json.JsonField

/**
 * Name and phone use snake_case JSON keys, unlike address.
 */
data class Receiver(
    @JsonField("receiver_name")
    val receiverName: String,
    @JsonField("receiver_phone")
    val receiverPhone: String,
    @JsonField("address")
    val address: String,
)
