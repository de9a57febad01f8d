/*
 * Declares Retrofit suspend GET endpoints for the reservation intro screens: an address check per
 * service, the service list for a display type, a category lookup and the entrance data. Each call
 * returns its model wrapped in UserResponse. The methods share no state and need no call order.
 */
package kr.co.prinovo.user.network.coroutine.reservationintro

import kr.co.prinovo.user.network.model.UserResponse
import kr.co.prinovo.user.network.model.reservation.intro.AddressCheck
import kr.co.prinovo.user.network.model.reservation.intro.ReservationCategory
import kr.co.prinovo.user.network.model.reservation.intro.ReservationEntrance
import kr.co.prinovo.user.network.model.reservation.intro.ServiceList

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path here starts with a slash, so Retrofit resolves it from the host root and drops any
 * path segment in the base URL.
 */
interface ReservationIntroService {

    // 주소 유효성 체크를 진행하는 API
    @GET("/kona/api/u/reservation/address-check/{service}")
    suspend fun getRecentAddress(@Path("service") service: String): UserResponse<AddressCheck>

    /** 예약 펀넬 서비스 리스트 최신화 */
    @GET("/kona/api/u/reservation/service/list")
    suspend fun getServiceList(@Query(value = "displayType") displayType: String): UserResponse<ServiceList>

    /** 예약하기 카테고리 리스트 최신화 */
    @GET("/kona/api/u/reservation/category/{category}")
    suspend fun getReservationCategory(@Path("category") category: String): UserResponse<ReservationCategory>

    @GET("/kona/api/u/reservation/entrance")
    suspend fun getReservationEntrance(): UserResponse<ReservationEntrance>
}
