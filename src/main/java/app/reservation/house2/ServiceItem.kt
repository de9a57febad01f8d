package app.reservation.house2

import X6.c_2
import java.io.Serializable

/**
 * Serializable, so every field type must be serializable too; isSelected comes from the run_yn
 * key.
 */
data class ServiceItem(
    @field:c_2("title")
    val title: String,

    @field:c_2("icon_url")
    val iconUrl: String?,

    @field:c_2("summary_icon_url")
    val summaryIconUrl: String?,

    @field:c_2("guide")
    var guide: String? = null,

    @field:c_2("run_yn")
    var isSelected: Boolean = false,

    /** 타입 정보 */
    @field:c_2("type")
    val type: String = "",

    /** 세탁실 사용 옵션 일 때에만, 위치 정보 */
    @field:c_2("location")
    var location: String? = null,
) : Serializable
