/*
 * Immutable data for a schedule header, combining status, match state, manager picture, date texts
 * and action buttons.
 */
package app.schedule

import app.res2.DrawableRes
import kr.co.prinovo.user.network.model.ScheduleStatus

data class ScheduleHeader(
    val status: ScheduleStatus,
    val headerType : MatchState,
    val managerProfile: String?,
    val managerDefaultRes: Int = DrawableRes.profile_managermatching,
    val date: String,
    val timeAndStartDate: String,
    val originDateTime: String? = null,
    val changedDateTime: String? = null,
    val textUnderProfile: String?, // nullable
    val actionButtons: List<ScheduleActionButton>,
    val bottomDesc: String?,
    val matchedLayoutYn: Boolean = false,
    val modifyDayOfWeek : List<String>? = null,
    val daysOfWeek : List<Int>? = null,
    val startDateForModificationOfRegularService : String? = null
)
