/*
 * Declares GET calls for content shown around a reservation. A random completion banner and a
 * reservation message are each requested for a business type and schedule id, and an emergency
 * notice is requested with no parameters.
 */
package kr.co.prinovo.user.network.coroutine.cleaning

import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.EmergencyNotice
import kr.co.prinovo.user.network.model.UserResponse
import kr.co.prinovo.user.network.model.reservation.ReservationCompleteBanner
import kr.co.prinovo.user.network.model.reservation.ReservationMessage
import retrofit2.http.GET
import retrofit2.http.Query

interface CleaningAPi {
    /**
     * Service cleaning
     */
    @GET("kona/api/u/reservation-complete-banner/random")
    suspend fun getReservationCompleteBanner(
        @Query("businessType") businessType: BusinessType,
        @Query("id") scheduleId: Int,
    ): UserResponse<ReservationCompleteBanner>

    @GET("kona/api/u/emergency-notice")
    suspend fun getEmergencyNotice(): UserResponse<EmergencyNotice>

    /**
     * This call sends the same query pair as the banner call, for example ?businessType=...&id=42,
     * with BusinessType rendered through Retrofit's string conversion.
     */
    @GET("kona/api/u/reservation/message")
    suspend fun getReservationMessage(
        @Query("businessType") businessType: BusinessType,
        @Query("id") scheduleId: Int,
    ): UserResponse<ReservationMessage>
}
