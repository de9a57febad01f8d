/*
 * Gson-mapped view-more button with an image URL, width, height and revision, Serializable so it
 * can be stored in Bundles.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeViewMoreButton(
    @SerializedName("revision")
    val revision: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
) : Serializable
