package kr.co.prinovo.user.network.model.reservation

import app.house.manager.ScheduleTypeConverter
import servicetime.ScheduleForChange

/**
 * Arguments are positional and must follow ScheduleForChange's order; both partial-cleaning values
 * are null without partialCleaning.
 */
fun HouseSchedule.convertForChange() = ScheduleForChange(
    callId,
    scheduleId,
    ScheduleTypeConverter.getScheduleType(callType, isPartial),
    scheduleStatus,
    startDate,
    manager,
    address.id,
    workingTime,
    period,
    daysOfWeek.toList(),
    partialCleaning?.serviceType,
    partialCleaning?.serviceCount,
    isCheckedGarbage("RECYCLE"),
)
