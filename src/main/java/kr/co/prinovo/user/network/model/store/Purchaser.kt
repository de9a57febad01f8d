/*
 * Purchaser name and phone, mapped from JSON by Gson.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class Purchaser(
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
)
