package app.schedule

import kr.co.prinovo.user.network.model.ScheduleStatus
import kr.co.prinovo.user.network.model.reservation.Schedule

/**
 * Builds the schedule detail header from a schedule: which layout shows, its texts and its buttons.
 * A targeted adjustment asks to accept or reject, a finished job not yet rated asks for a review, a
 * manager on the way offers the safe call, and a schedule not yet under way can be changed.
 */
object ScheduleHeaderMapper {
    fun toScheduleHeader(
        schedule: Schedule,
        onClickTitleIcon: ButtonAction,
        onAccept: ButtonAction,
        onReject: ButtonAction,
        onReview: ButtonAction,
        onSafeCall: ButtonAction
    ): ScheduleHeader = schedule.toScheduleHeader(onClickTitleIcon, onAccept, onReject, onReview, onSafeCall)
}

fun Schedule.toScheduleHeader(
    onClickTitleIcon: ButtonAction,
    onAccept: ButtonAction = {},
    onReject: ButtonAction = {},
    onReview: ButtonAction,
    onSafeCall: ButtonAction
): ScheduleHeader {
    val beforeAndAfter = beforeAndAfterTextWhenAdjustingOrNull
    val buttons = when {
        isScheduleTargetedAdjustment -> listOf(
            ScheduleActionButton(ScheduleActionType.REJECT, onReject),
            ScheduleActionButton(ScheduleActionType.ACCEPT, onAccept)
        )
        scheduleStatus == ScheduleStatus.COMPLETED && !isScheduleRating ->
            listOf(ScheduleActionButton(ScheduleActionType.REVIEW, onReview))
        scheduleStatus == ScheduleStatus.MATCHED -> listOf(
            ScheduleActionButton(ScheduleActionType.MODIFY, onClickTitleIcon),
            ScheduleActionButton(ScheduleActionType.SAFE_CALL, onSafeCall)
        )
        scheduleStatus == ScheduleStatus.MOVING || scheduleStatus == ScheduleStatus.STARTED ->
            listOf(ScheduleActionButton(ScheduleActionType.SAFE_CALL, onSafeCall))
        scheduleStatus.isNotMatched() -> listOf(ScheduleActionButton(ScheduleActionType.MODIFY, onClickTitleIcon))
        else -> emptyList()
    }
    return ScheduleHeader(
        status = scheduleStatus,
        headerType = when {
            isAdjustingSchedule && beforeAndAfter != null -> MatchState.ADJUSTMENT
            isMatchedSchedule || isScheduleMatchedLayout -> MatchState.MATCHED
            else -> MatchState.NOT_MATCHED
        },
        managerProfile = managerOrNull?.profileImageUrl,
        date = scheduleTitleText,
        timeAndStartDate = scheduleSubTitleText,
        originDateTime = beforeAndAfter?.first,
        changedDateTime = beforeAndAfter?.second,
        textUnderProfile = scheduleDescription,
        actionButtons = buttons,
        bottomDesc = scheduleSpecialText,
        matchedLayoutYn = isScheduleMatchedLayout
    )
}
