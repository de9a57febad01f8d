/*
 * Gson reads identity details into fields that are all nullable, so any key missing from the JSON
 * stays null.
 */
package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName

data class UserIdentityInfo(
    @SerializedName("gender_digit") val genderDigit: Int?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("phone") val phone: String?
)
