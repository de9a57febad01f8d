/*
 * Gathers name, birth, idDetail, phone and carrier as plain strings that Gson writes under JSON
 * keys of the same names, unchanged.
 */
package kr.co.prinovo.user.network.model.user

import com.google.gson.annotations.SerializedName

data class IdentityVerificationRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("birth")
    val birth: String,
    @SerializedName("idDetail")
    val idDetail: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("carrier")
    val carrier: String
)
