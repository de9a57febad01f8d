/*
 * Gson model of a customer's contact details; only email may be null.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("email")
    val email: String?,
)
