/*
 * Exposes the reservation-intro calls of ReservationIntroService as suspend functions. Each
 * function forwards its argument to the matching service call and passes the result through
 * runCheckResponse, whose return value is the typed model handed back. The repository holds no
 * state beyond the injected service, so its functions can be called in any order.
 */
package app.reservation.data

import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.user.network.coroutine.reservationintro.ReservationIntroService
import kr.co.prinovo.user.network.model.reservation.intro.AddressCheck
import kr.co.prinovo.user.network.model.reservation.intro.ReservationCategory
import kr.co.prinovo.user.network.model.reservation.intro.ReservationEntrance
import kr.co.prinovo.user.network.model.reservation.intro.ServiceList
import app.network.runCheckResponse

class ReservationIntroRepository(
    private val reservationIntroService: ReservationIntroService
) {
    suspend fun getReservationEntrance(): ReservationEntrance {
        return reservationIntroService.getReservationEntrance().runCheckResponse()
    }

    suspend fun getReservationCategory(
        intro3Name: String,
    ): ReservationCategory {
        return reservationIntroService.getReservationCategory(
            intro3Name
        ).runCheckResponse()
    }

    suspend fun getServiceList(
        businessType: String,
    ): ServiceList {
        return reservationIntroService.getServiceList(
            businessType
        ).runCheckResponse()
    }


    /**
     * The service receives businessType.name as a string, whereas getServiceList forwards whatever
     * string the caller supplies unchanged.
     */
    suspend fun getRecentAddress(businessType: BusinessType): AddressCheck {
        return reservationIntroService.getRecentAddress(businessType.name).runCheckResponse()
    }
}
