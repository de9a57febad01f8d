/*
 * Wraps the banners array so Gson reads it into a UserHomeBanner list.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

data class UserHomeBanners(
    @SerializedName("banners")
    val banners: List<UserHomeBanner>
)
