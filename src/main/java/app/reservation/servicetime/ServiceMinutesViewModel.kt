/*
 * Fetches a ServiceMinutes for a schedule and its optional booking options from the repository and
 * publishes it through read-only LiveData. Callers start a request with requestServiceMinutesBy
 * and watch serviceMinutes for the result. Each completed request overwrites the previous value.
 */
package app.reservation.servicetime

import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.ServiceMinutes

class ServiceMinutesViewModel(private val reservationRepository: ReservationRepository) : BaseViewModel2() {
    private val _serviceMinutes = MutableLiveData<ServiceMinutes>()
    val serviceMinutes: LiveData<ServiceMinutes> = _serviceMinutes

    fun requestServiceMinutesBy(
        scheduleId: Int,
        addTimeMinutes: Int?,
        daysOfWeek: Array<Int>?,
        period: Period?,
        isFixedTime: Boolean?,
        managerId: Int?,
        startDate: String?
    ) = cleaningScopeLaunch {
        val list = reservationRepository.getMinutesBy(
            scheduleId,
            addTimeMinutes,
            daysOfWeek,
            period,
            isFixedTime,
            managerId,
            startDate
        )
        // Assigning value rather than posting it has to happen on the main thread, so this relies
        // on the launched block resuming there.
        _serviceMinutes.value = list
    }
}
