/*
 * Holds a badge image url; width and height are nullable and may be absent.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

data class UserHomeBadge(
    @SerializedName("url")
    val url: String,

    @SerializedName("width")
    val width: Int?,

    @SerializedName("height")
    val height: Int?,

)
