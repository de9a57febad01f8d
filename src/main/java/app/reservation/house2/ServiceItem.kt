/*
 * Describes one service option as parsed by Gson, with each property bound to the JSON key in its
 * SerializedName annotation. ServiceOptionAdapter reads these values to draw a row.
 */
package app.reservation.house2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServiceItem(
    @field:SerializedName("title")
    val title: String,

    @field:SerializedName("icon_url")
    val iconUrl: String?,

    @field:SerializedName("summary_icon_url")
    val summaryIconUrl: String?,

    @field:SerializedName("guide")
    var guide: String? = null,

    @field:SerializedName("run_yn")
    var isSelected: Boolean = false,

    /** 타입 정보 */
    @field:SerializedName("type")
    val type: String = "",

    /** 세탁실 사용 옵션 일 때에만, 위치 정보 */
    @field:SerializedName("location")
    var location: String? = null,
) : Serializable
