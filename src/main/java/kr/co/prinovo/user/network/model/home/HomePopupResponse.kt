/*
 * Home popup payload that groups an optional single sheet, a rolling list of popups and an
 * optional layer popup.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

/**
 * rollingSheet is a non-null list, while both single popups and expireTitle may be absent;
 * expireDays is always an Int.
 */
data class HomePopupResponse(
    @SerializedName("singleSheet")
    val singleSheet: HomePopup?,
    @SerializedName("rollingSheet")
    val rollingSheet: List<HomePopup>,
    @SerializedName("layerPopup")
    val layerPopup: HomePopup?,
    @SerializedName("expireDays")
    val expireDays: Int,
    @SerializedName("expireTitle")
    val expireTitle: String?,
)
