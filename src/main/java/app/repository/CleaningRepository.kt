/*
 * Wraps a cleaning API client so callers get typed results from suspend calls; each method makes
 * one API call and passes the response through runCheckResponse, whose return value becomes the
 * method's result.
 */
package app.repository

import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.EmergencyNotice
import app.network.runCheckResponse
import kr.co.prinovo.user.network.coroutine.cleaning.CleaningAPi
import kr.co.prinovo.user.network.model.reservation.ReservationCompleteBanner
import kr.co.prinovo.user.network.model.reservation.ReservationMessage

class CleaningRepository(
    private val api: CleaningAPi,
) {
    suspend fun getEmergencyNotice(): EmergencyNotice = runCheckResponse(api.getEmergencyNotice())

    /**
     * The booking id is sent to the API as its scheduleId argument.
     */
    suspend fun getReservationCompleteBanner(
        type: BusinessType,
        bookingId: Int
    ): ReservationCompleteBanner = runCheckResponse(
        api.getReservationCompleteBanner(
            businessType = type,
            scheduleId = bookingId
        )
    )

    /**
     * The reservation id also travels to the API as scheduleId.
     */
    suspend fun getReservationMessage(
        type: BusinessType,
        reservationId: Int
    ): ReservationMessage = runCheckResponse(
        api.getReservationMessage(
            businessType = type,
            scheduleId = reservationId
        )
    )
}
