/*
 * Holds an alert box's title, description, matched flag and schedule number, filled by Gson
 * through the serialized keys or built by hand from an untyped map; both routes read the same
 * companion key constants.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EditableAlertBoxDetail(
    // 타이틀
    @SerializedName(KEY_TITLE)
    val title: String,
    // 설명
    @SerializedName(KEY_DESCRIPTION)
    val description: String,
    // 매칭 유무
    @SerializedName(KEY_MATCHED_YN)
    val matchedYn: Boolean,
    // 스케줄 번호
    @SerializedName(KEY_SCHEDULE_ID)
    val scheduleId: Int
) : Serializable {
    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_MATCHED_YN = "matched_yn"
        private const val KEY_SCHEDULE_ID = "schedule_id"

        /**
         * Returns null as soon as any key is missing or holds a value of the wrong type, so a
         * partial detail is never built.
         */
        fun parseWithMap(map: Map<*, *>): EditableAlertBoxDetail? {
            val title = map[KEY_TITLE]?.toString() ?: return null
            val description = map[KEY_DESCRIPTION]?.toString() ?: return null
            val matchedYn = map[KEY_MATCHED_YN] as? Boolean ?: return null
            // Only a Double is accepted here: 12.0 becomes 12, 12.7 truncates to 12, and an Int
            // value fails the cast and gives null.
            val scheduleId = (map[KEY_SCHEDULE_ID] as? Double)?.toInt() ?: return null
            return EditableAlertBoxDetail(title, description, matchedYn, scheduleId)
        }
    }
}
