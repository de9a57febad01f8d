package kr.co.prinovo.user.network.model.reservation

import X6.c_2
import java.io.Serializable

/**
 * Only highlightWarningText may be null; either grid item list may be empty.
 */
data class ScheduleWorkDetailBox(
    @c_2("work_grid_item")
    val workGridItems: List<ScheduleWorkDetailGridItem>,
    @c_2("additional_work_grid_item")
    val additionalWorkGridItems: List<ScheduleWorkDetailGridItem>,
    @c_2("warning_text")
    val warningText: String,
    @c_2("highlight_warning_text")
    val highlightWarningText: String?,
) : Serializable
