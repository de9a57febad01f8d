/*
 * Holds one garbage option mapped from JSON by Gson, with runYn as its on/off state. It is Java
 * Serializable rather than Parcelable.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OfficeGarbageOption(
    @SerializedName("title")
    val title: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("summary_icon_url")
    val summaryIconUrl: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("run_yn")
    val runYn: Boolean,
) : Serializable
