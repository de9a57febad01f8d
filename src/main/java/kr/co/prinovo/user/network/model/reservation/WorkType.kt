/*
 * Models the kinds of work option a reservation can carry as a sealed hierarchy of four
 * Serializable variants, so a `when` over WorkType can cover every case. Gson fills each field
 * from the JSON key named in @SerializedName, and fields without it map to keys of the same name.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import app.common.DateUtils.minuteToDisplayString
import java.io.Serializable

sealed class WorkType : Serializable {
    data class PaidType(
        val index: Int = 0,
        @SerializedName("type")
        val optionType: String = "",
        @SerializedName("title")
        val name: String = "",
        @SerializedName("icon_url")
        val iconUrl: String? = null,
        @SerializedName("summary_icon_url")
        val summaryIconUrl: String? = null,
        @SerializedName("minutes")
        val minutes: Int = 0,
        @SerializedName("price")
        val price: Int = 0,
        val dimYn: Boolean = false,
        val selectedYn: Boolean = false,
    ) : WorkType() {
        /**
         * Null when minutes is zero or negative, e.g. -30 gives hour 0 and min -30. Otherwise,
         * e.g. 90 gives hour 1 and min 30, so the full 90 goes to minuteToDisplayString with " 추가"
         * appended.
         */
        val description: String?
            get() {
                val hour = minutes / 60
                val min = minutes % 60
                return if (hour <= 0 && min <= 0) {
                    return null
                } else (minuteToDisplayString(minutes) + " 추가")
            }
    }

    /**
     * selectedYn is read from "run_yn". location is a var and can change after parsing, unlike
     * every other field shown here.
     */
    data class FreeType constructor(
        @SerializedName("type")
        val optionType: String = "",
        @SerializedName("title")
        val name: String = "",
        @SerializedName("icon_url")
        val iconUrl: String? = null,
        @SerializedName("summary_icon_url")
        val summaryIconUrl: String? = null,
        @SerializedName("run_yn")
        val selectedYn: Boolean = false, // 선택여부
        @SerializedName("guide")
        val guide: String? = null,
        @SerializedName("location")
        var location: String? = null,
    ) : WorkType()

    data class PartialType constructor(
        @SerializedName("type")
        val optionType: String = "",
        @SerializedName("title")
        val name: String = "",
        @SerializedName("icon_url")
        val iconUrl: String? = null,
        val initialServiceCount: Int = 0,
        val serviceCount: Int = 0,
        val selectedYn: Boolean = false, // 선택여부
    ) : WorkType() {
        /**
         * Returns a new copy with serviceCount back at initialServiceCount and leaves this
         * instance unchanged, so callers must keep the result.
         */
        fun clear() = copy(
            serviceCount = initialServiceCount,
        )
    }

    /**
     * title and type have no defaults, and the icon URLs default to "" rather than null.
     */
    data class GarbageType constructor(
        @SerializedName("title")
        val title: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("icon_url")
        val iconUrl: String? = "",
        @SerializedName("summary_icon_url")
        val summaryIconUrl: String? = "",
        @SerializedName("run_yn")
        val runYn: Boolean = false, // 선택여부
    ) : WorkType()

}
