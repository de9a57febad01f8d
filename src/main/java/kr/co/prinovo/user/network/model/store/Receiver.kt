/*
 * Recipient name, phone and address parsed by Gson. The name and phone use snake_case JSON keys.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class Receiver(
    @SerializedName("receiver_name")
    val receiverName: String,
    @SerializedName("receiver_phone")
    val receiverPhone: String,
    @SerializedName("address")
    val address: String,
)
