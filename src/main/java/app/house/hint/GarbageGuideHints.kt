/*
 * Maps a nullable keyword to localized garbage-disposal titles and hints, and to notice and
 * cleaning-tool location hints, by reading string resources through the supplied Context.
 */
package app.house.hint

import android.content.Context

object GarbageGuideHints {
    /**
     * Only the exact strings "RESTROOM" and "REFRIGERATOR" match, case included; null or any other
     * keyword returns an empty string rather than throwing.
     */
    fun getHintOfGarbageDispose(context: Context, keyword: String?): String {
        return when(keyword) {
            "RESTROOM" -> context.getString(app.res2.StringResources.hint_rest_room_garbage_guide)
            "REFRIGERATOR" -> context.getString(app.res2.StringResources.hint_refreigerator_garbage_guide)
            else -> {""}
        }
    }

    /**
     * Uses the same two keywords as the disposal hint, so any caller checking for no hint must
     * test for an empty string.
     */
    fun getHintOfNoticeAndDalroTorLocation(context: Context, keyword: String?): String {
        return when(keyword) {
            "RESTROOM" -> context.getString(app.res2.StringResources.txt_hint_notice_and_cleaning_tool_location_restroom)
            "REFRIGERATOR" -> context.getString(app.res2.StringResources.txt_hint_notice_and_cleaning_tool_location_refrigerator)
            else -> {""}
        }
    }

    /**
     * Returns an empty string for unmatched or null keywords.
     */
    fun getTitleOfGarbageDispose(context: Context, keyword: String?): String {
        return when(keyword) {
            "RESTROOM" -> context.getString(app.res2.StringResources.title_rest_room_garbage_guide)
            "REFRIGERATOR" -> context.getString(app.res2.StringResources.title_refreigerator_garbage_guide)
            else -> {""}
        }
    }
}
