/*
 * Gson model of a CI check result: pass flag, nullable identity info and a popup URL.
 */
package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName

data class CiInfo(
    @SerializedName("pass_yn") val passYn: Boolean,
    @SerializedName("customer_identity") val userIdentityInfo: UserIdentityInfo?,
    @SerializedName("ci_popup_url") val ciUrl: String
)
