/*
 * Describes one grid cell: an icon URL, a label, an optional quantity text and a dim_yn flag that
 * Gson reads as a JSON boolean.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScheduleWorkDetailGridItem(
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("quantity_text")
    val quantityText: String?,
    @SerializedName("dim_yn")
    val dimYn: Boolean,
) : Serializable
