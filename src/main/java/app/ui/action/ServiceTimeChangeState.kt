/*
 * Holds the inputs for a service-minutes lookup together with its latest result; the defaults
 * apply until the shared reservation state and a fetch fill the fields in.
 */
package app.ui.action

import app.house.manager.ReservationType
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.ServiceMinutes

data class ServiceTimeChangeState(
    val addressId: Int? = null,
    val scheduleType: ReservationType? = null,
    val workTimeUser: Int = 0,
    val daysOfWeek: List<Int> = listOf(),
    val period: Period = Period.EVERY_WEEK,
    val managerId: Int? = null,
    val serviceMinutes: ServiceMinutes? = null,
)
