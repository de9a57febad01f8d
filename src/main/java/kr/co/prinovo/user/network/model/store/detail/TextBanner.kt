/*
 * Gson-decoded text banner pairing its text with an icon URL.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class TextBanner(
    @field:SerializedName("bannerText") val bannerText: String,
    @field:SerializedName("iconUrl") val iconUrl: String
)
