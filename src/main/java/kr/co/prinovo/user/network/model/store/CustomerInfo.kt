/*
 * Wrapper for a JSON object whose single field is "customer".
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class CustomerInfo(
    @SerializedName("customer")
    val customer: Customer,
)
