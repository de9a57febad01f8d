package kr.co.prinovo.user.network.model.home

import X6.c_2

/**
 * Single and layer popups may be null; rollingSheet is non-null but may be empty.
 */
data class HomePopupResponse(
    @c_2("singleSheet")
    val singleSheet: HomePopup?,
    @c_2("rollingSheet")
    val rollingSheet: List<HomePopup>,
    @c_2("layerPopup")
    val layerPopup: HomePopup?,
    @c_2("expireDays")
    val expireDays: Int,
    @c_2("expireTitle")
    val expireTitle: String?,
)
