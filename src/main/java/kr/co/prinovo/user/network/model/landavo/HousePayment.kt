package kr.co.prinovo.user.network.model.landavo

import json.JsonField

/**
 * Only methodName and methodNumber are nullable; the other fields are non-null and have no
 * defaults.
 */
data class HousePayment(
    @JsonField("id")
    val id: Int,

    @JsonField("methodName")
    val methodName: String?,

    @JsonField("methodNumber")
    val methodNumber: String?,

    @JsonField("mainBadges")
    val mainBadges: List<String>,

    @JsonField("symbolImgUrl")
    val symbolImgUrl: String,

    @JsonField("disableSymbolImgUrl")
    val disableSymbolImgUrl: String,

    @JsonField("pgType")
    val pgType: String,

    @JsonField("isValid")
    val isValid: Boolean,

) {
    companion object {
        const val HOUSE_MAIN = "HOUSE_MAIN"
        const val SENIOR_MAIN = "SENIOR_MAIN"
    }
}
