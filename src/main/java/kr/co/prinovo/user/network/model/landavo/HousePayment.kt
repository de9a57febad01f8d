/*
 * Holds one payment method read by Gson under camelCase JSON names. Only methodName and
 * methodNumber are nullable, so the other fields are expected in every response. The companion
 * holds two string constants.
 */
package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName

data class HousePayment(
    @SerializedName("id")
    val id: Int,

    @SerializedName("methodName")
    val methodName: String?,

    @SerializedName("methodNumber")
    val methodNumber: String?,

    @SerializedName("mainBadges")
    val mainBadges: List<String>,

    @SerializedName("symbolImgUrl")
    val symbolImgUrl: String,

    @SerializedName("disableSymbolImgUrl")
    val disableSymbolImgUrl: String,

    @SerializedName("pgType")
    val pgType: String,

    @SerializedName("isValid")
    val isValid: Boolean,

) {
    companion object {
        const val HOUSE_MAIN = "HOUSE_MAIN"
        const val SENIOR_MAIN = "SENIOR_MAIN"
    }
}
