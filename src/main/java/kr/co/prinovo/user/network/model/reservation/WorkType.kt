package kr.co.prinovo.user.network.model.reservation

import json.JsonField
import util.minuteToDisplayString
import java.io.Serializable

/**
 * Sealed, so a `when` over WorkType must handle all four subtypes.
 */
sealed class WorkType : Serializable {
    data class PaidType(
        val index: Int = 0,
        @JsonField("type")
        val optionType: String = "",
        @JsonField("title")
        val name: String = "",
        @JsonField("icon_url")
        val iconUrl: String? = null,
        @JsonField("summary_icon_url")
        val summaryIconUrl: String? = null,
        @JsonField("minutes")
        val minutes: Int = 0,
        @JsonField("price")
        val price: Int = 0,
        val dimYn: Boolean = false,
        val selectedYn: Boolean = false,
    ) : WorkType() {
        val description: String?
            get() {
                val hour = minutes / 60
                val min = minutes % 60
                // Null whenever minutes <= 0, negatives included: -30 gives hour 0 and min -30.
                // For 90, hour is 1 and min is 30, so the result is minuteToDisplayString(90) plus
                // " 추가".
                return if (hour <= 0 && min <= 0) {
                    return null
                } else (minuteToDisplayString(minutes) + " 추가")
            }
    }

    data class FreeType constructor(
        @JsonField("type")
        val optionType: String = "",
        @JsonField("title")
        val name: String = "",
        @JsonField("icon_url")
        val iconUrl: String? = null,
        @JsonField("summary_icon_url")
        val summaryIconUrl: String? = null,
        @JsonField("run_yn")
        val selectedYn: Boolean = false, // 선택여부
        @JsonField("guide")
        val guide: String? = null,
        @JsonField("location")
        var location: String? = null,
    ) : WorkType()

    data class PartialType constructor(
        @JsonField("type")
        val optionType: String = "",
        @JsonField("title")
        val name: String = "",
        @JsonField("icon_url")
        val iconUrl: String? = null,
        val initialServiceCount: Int = 0,
        val serviceCount: Int = 0,
        val selectedYn: Boolean = false, // 선택여부
    ) : WorkType() {
        /**
         * Returns a new copy with serviceCount set back to initialServiceCount. All other fields
         * stay the same, and the receiver is left unchanged.
         */
        fun clear() = copy(
            serviceCount = initialServiceCount,
        )
    }

    /**
     * title and type have no defaults, so they must always be supplied. The icon URLs default to
     * "" rather than null.
     */
    data class GarbageType constructor(
        @JsonField("title")
        val title: String,
        @JsonField("type")
        val type: String,
        @JsonField("icon_url")
        val iconUrl: String? = "",
        @JsonField("summary_icon_url")
        val summaryIconUrl: String? = "",
        @JsonField("run_yn")
        val runYn: Boolean = false, // 선택여부
    ) : WorkType()

}
