/*
 * Maps a house schedule to its change rules; either one-time signal marks it one-time.
 */
package app.reservation.house2

import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.network.model.reservation.HouseSchedule

fun HouseSchedule.getScheduleChangeable() = ScheduleChangeable(
    startDate = startDate,
    isOneTime = onetimeLayoutYn || callType == CallType.ONETIME,
    scheduleStatus = status
)
