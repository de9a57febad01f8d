/*
 * Gson model holding a message's image URL, redirect URL, script and title, all non-null strings.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class SocialMessage(
    @SerializedName("imgUrl") val imgUrl: String,
    @SerializedName("redirectUrl") val redirectUrl: String,
    @SerializedName("script") val script: String,
    @SerializedName("title") val title: String
)
