/*
 * Gson-mapped home tip with a category, title, optional badge colour and text, and a link whose
 * kind is given by linkType as a plain string.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

data class MainHomeTip(
    @SerializedName("id")
    val id: Long,
    @SerializedName("category")
    val category: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("badge_color")
    val badgeColor: String?,
    @SerializedName("badge_text")
    val badgeText: String?,
    @SerializedName("link")
    val link: String,
    @SerializedName("link_type")
    val linkType: String,
)
