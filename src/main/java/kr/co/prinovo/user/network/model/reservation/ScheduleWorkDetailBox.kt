/*
 * Groups the main and additional lists of ScheduleWorkDetailGridItem with a required warning text
 * and an optional highlighted one.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson skips Kotlin null checks, so an absent list or text key still yields null despite the
 * non-null type.
 */
data class ScheduleWorkDetailBox(
    @SerializedName("work_grid_item")
    val workGridItems: List<ScheduleWorkDetailGridItem>,
    @SerializedName("additional_work_grid_item")
    val additionalWorkGridItems: List<ScheduleWorkDetailGridItem>,
    @SerializedName("warning_text")
    val warningText: String,
    @SerializedName("highlight_warning_text")
    val highlightWarningText: String?,
) : Serializable
