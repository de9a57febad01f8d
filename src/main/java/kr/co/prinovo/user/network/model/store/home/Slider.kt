/*
 * One HomeResult slider entry, decoded by Gson.
 */
package kr.co.prinovo.user.network.model.store.home

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null; the badge, image, marketing text and redirect URL may be absent.
 */
data class Slider(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("badge_type") val badgeType: String?,
    @field:SerializedName("img_url") val imgUrl: String?,
    @field:SerializedName("marketing_text") val marketingText: String?,
    @field:SerializedName("redirect_url") val redirectUrl: String?
)
