/*
 * One home popup entry parsed by Gson: an id, an image or page URL, and optional push data and
 * ratio.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * pushData and ratio are nullable, so callers must handle a popup that has neither.
 */
data class HomePopup(
    @SerializedName("id")
    val id: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("pushData")
    val pushData: PushData?,
    @SerializedName("ratio")
    val ratio: Float?,
)
