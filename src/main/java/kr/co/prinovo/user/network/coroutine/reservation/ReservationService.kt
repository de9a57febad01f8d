/*
 * Declares the Retrofit API for the user side of reservations. It covers looking up options,
 * dates, start times, service minutes and prices, placing one-time, regular, partial, kitchen and
 * one-room calls, and then reading, changing, cancelling and rating the resulting schedules.
 * Retrofit builds the implementation from the annotations. Each suspend method becomes one HTTP
 * request whose body is decoded into a UserResponse wrapping the model in its return type. The
 * methods keep no shared state and need no call order of their own; what links them is the integer
 * ids a caller passes into the {id}, {callId} and {scheduleId} path segments.
 */
package kr.co.prinovo.user.network.coroutine.reservation

import app.house.manager.RoomFacility
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.CallId
import kr.co.prinovo.user.network.model.ChangeSchedule
import kr.co.prinovo.user.network.model.Comment
import kr.co.prinovo.user.network.model.EditableAlertBox
import kr.co.prinovo.user.network.model.KakaoPayReady
import kr.co.prinovo.user.network.model.Manager
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.ModifyAvailable
import kr.co.prinovo.user.network.model.PaymentHistoryDetail
import kr.co.prinovo.user.network.model.PointOwn
import kr.co.prinovo.user.network.model.ScheduleId
import kr.co.prinovo.user.network.model.ServiceDate
import kr.co.prinovo.user.network.model.ServiceMinutes
import kr.co.prinovo.user.network.model.StartTime
import kr.co.prinovo.user.network.model.UserResponse
import kr.co.prinovo.user.network.model.myschedule.CheckBlock
import kr.co.prinovo.user.network.model.myschedule.HouseRating
import kr.co.prinovo.user.network.model.myschedule.HouseRatingResult
import kr.co.prinovo.user.network.model.myschedule.MyScheduleCalendarResponse
import kr.co.prinovo.user.network.model.myschedule.MyScheduleNeedActionResponse
import kr.co.prinovo.user.network.model.myschedule.MyScheduleResponse
import kr.co.prinovo.user.network.model.reservation.DalroTorInfo
import kr.co.prinovo.user.network.model.reservation.HouseSchedule
import kr.co.prinovo.user.network.model.reservation.KitchenReservationRequestBody
import kr.co.prinovo.user.network.model.reservation.OneRoomOneTimeReservationRequestBody
import kr.co.prinovo.user.network.model.reservation.OneRoomRegularReservationRequestBody
import kr.co.prinovo.user.network.model.reservation.OneTimeReservationRequestBody
import kr.co.prinovo.user.network.model.reservation.OptionDescription
import kr.co.prinovo.user.network.model.reservation.PartialOption
import kr.co.prinovo.user.network.model.reservation.PartialReservationRequestBody
import kr.co.prinovo.user.network.model.reservation.PriceGuide
import kr.co.prinovo.user.network.model.reservation.RatingType
import kr.co.prinovo.user.network.model.reservation.RegularReservationRequestBody
import kr.co.prinovo.user.network.model.reservation.ReservationDalroTorResponse
import kr.co.prinovo.user.network.model.reservation.ReservationCustomToast
import kr.co.prinovo.user.network.model.reservation.ReservationDate
import kr.co.prinovo.user.network.model.reservation.ReservationOption
import kr.co.prinovo.user.network.model.reservation.ReservationOptionDisplay
import kr.co.prinovo.user.network.model.reservation.ReservationPaymentDetailRequestBody
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.network.model.reservation.ReservationPriceRequestBody
import kr.co.prinovo.user.network.model.reservation.ReservationStartedToken
import kr.co.prinovo.user.network.model.reservation.ReservationTime
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.network.model.reservation.cancel.CancelAvailable
import kr.co.prinovo.user.network.model.reservation.intro.FullIntro
import kr.co.prinovo.user.network.model.reservation.intro.KitchenIntro
import kr.co.prinovo.user.network.model.reservation.intro.PartialIntro
import kr.co.prinovo.user.network.model.reservation.oneroom.OneRoomAddressCheck
import kr.co.prinovo.user.network.model.reservation.oneroom.OneRoomIntro
import kr.co.prinovo.user.network.model.reservation.payment.ReservationPaymentDetail
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ReservationService {

    // 이용 가능 작업 옵션
    @GET("u/work/option")
    suspend fun getWorkOption(
        @Query("user_address_id") addressId: Int,
        @Query("call_type") callType: CallType?
    ): UserResponse<ReservationOption>

    // 이용 가능 날짜
    @GET("u/call/start-date/onetime")
    suspend fun getDateOneTimeOrPartial(
        @Query("manager_id") managerId: Int?,
        @Query("user_address_id") addressId: Int?,
        @Query("service_type") serviceType: String?,
        @Query("service_count") serviceNumber: Int?,
        @Query("oneroom_yn") oneRoomYn: Boolean,
        @Query("worktime_user") workTimeUser: Int,
        @Query("hood_yn") hoodYn: Boolean?,
    ): UserResponse<ReservationDate>

    // 이용 가능 날짜
    @GET("u/call/start-date/regular")
    suspend fun getDateRegular(
        @Query("manager_id") managerId: Int?,
        @Query("user_address_id") addressId: Int?,
        @Query("days_of_week[]") dayOfWeek: Array<Int>?,
        @Query("period") period: Period?,
        @Query("worktime_user") workingTime: Int?,
        @Query("time") time: String?,
        @Query("oneroom_yn") oneroomYn: Boolean,
    ): UserResponse<ReservationDate>

    // 이용 가능 시간
    @GET("u/call/start-time/onetime")
    suspend fun getTimeOneTimeOrPartial(
        @Query("manager_id") managerId: Int?,
        @Query("user_address_id") addressId: Int?,
        @Query("service_type") serviceType: String?,
        @Query("service_count") serviceNumber: Int?,
        @Query("date") date: String?,
        @Query("oneroom_yn") oneRoomYn: Boolean,
        @Query("worktime_user") workTimeUser: Int,
        @Query("hood_yn") hoodYn: Boolean?,
    ): UserResponse<ReservationTime>

    // 이용 가능 시간
    @GET("u/call/start-time/regular")
    suspend fun getTimeRegular(
        @Query("manager_id") managerId: Int?,
        @Query("user_address_id") addressId: Int?,
        @Query("days_of_week[]") dayOfWeek: Array<Int>?,
        @Query("period") period: Period?,
        @Query("worktime_user") workingTime: Int?,
        @Query("oneroom_yn") oneroomYn: Boolean,
    ): UserResponse<ReservationTime>


    // 서비스 시간
    @GET("u/call/minutes")
    suspend fun getMinutes(
        @Query("user_address_id") userAddressId: Int,
        @Query("worktime_user") deltaMinutes: Int?,
        @Query("call_type") callType: CallType?,
        @Query("days_of_week[]") daysOfWeek: Array<Int>?,
        @Query("period") period: Period?,
        @Query("manager_id") managerId: Int?,
    ): UserResponse<ServiceMinutes>

    // 서비스 시간 - 키친클리닝
    @GET("u/call/minutes/kitchen")
    suspend fun getKitchenMinutes(
        @Query("user_address_id") userAddressId: Int,
        @Query("worktime_user") deltaMinutes: Int?,
        @Query("manager_id") managerId: Int?,
        @Query("hood_yn") hoodYn: Boolean,
    ): UserResponse<ServiceMinutes>

    // 수정 가능 여부
    @Headers("method-version: 1")
    @GET("u/schedule/{id}/modify_available")
    suspend fun getModifyAvailable(
        @Path("id") id: Int
    ): UserResponse<ModifyAvailable>

    // 선택 가능 청소서비스
    @GET("u/partialcleaning/option.v2")
    suspend fun getPartialOption(): UserResponse<PartialOption>

    // 예약 금액 조회
    @POST("u/call/price.v8")
    suspend fun getPrice(
        @Body reservationPriceRequestBody: ReservationPriceRequestBody
    ): UserResponse<ReservationPrice>

    // 해당 주소지를 가진 매니저 리스트
    @GET("u/call/managers.v2")
    suspend fun getManagerList(
        @Query("user_address_id") addressId: Int
    ): UserResponse<List<Manager>>

    // 작업 옵션 설명
    @GET("u/work/option/description")
    suspend fun getOptionDescription(
        @Query("option_type") optionType: String?,
        @Query("user_address_id") addressId: Int,
        @Query("onetime_yn") oneTimeYn: Boolean,
        @Query("start_at") startAt: String?,
        @Query("worktime_user") workTimeUser: Int?,
        @Query("paid_work_types[]") paidWorkType: Array<String>?,
        @Query("reservation_started_token") reservationStartedToken: String?,
    ): UserResponse<OptionDescription>

    // 가격 가이드
    @GET("/u/call/price/guide")
    suspend fun getPriceGuide(
        @Query("user_address_id") userAddressId: Int,
        @Query("onetime_yn") oneTimeYn: Boolean,
        @Query("start_at") startAt: String?,
        @Query("worktime_user") workTimeUser: Int,
        @Query("oneroom_yn") oneRoomYn: Boolean,
    ): UserResponse<PriceGuide>

    /**
     * The path starts with a slash, so Retrofit resolves it from the host root instead of
     * appending it to the base URL's path. With a base URL whose path is /api/, "u/call/minutes"
     * lands under /api/, while this one ignores /api/. Both forms reach the same place only when
     * the base URL has no path. The enum arguments are turned into strings by the Retrofit
     * instance's string converter, or by toString() if none handles them, and are dropped when
     * null. oneRoomYn is a non-null Boolean, so it is always sent as "true" or "false".
     */
    @GET("/u/call/reservation/toast")
    suspend fun getReservationCustomToast(
        @Query("business_type") businessType: BusinessType?,
        @Query("call_type") callType: CallType?,
        @Query("service_type") serviceType: RoomFacility?,
        @Query("days_of_week[]") daysOfWeek: Array<Int>?,
        @Query("oneroom_yn") oneRoomYn: Boolean,
    ): UserResponse<ReservationCustomToast>

    // 결제 history 상세
    @GET("u/schedule/{id}/payments")
    suspend fun getPayHistoryDetail(@Path("id") id: Int): UserResponse<List<PaymentHistoryDetail>>

    // 미포함 서비스 메세지
    @GET("u/call/not-include-service")
    suspend fun getNotIncludeServiceMessages(@Query("call_type") callType: CallType?): UserResponse<Messages>

    // 일정 조정(변경) 가능 시간
    @Headers("method-version: 1")
    @GET("u/schedule/{id}/modify_start_times")
    suspend fun getModifyStartTimes(
        @Path("id") id: Int,
        @Query("manager_id") targetManagerId: Int?,
    ): UserResponse<List<StartTime>>

    // 정기 예약 전체 일정 조정(변경) 가능 시간
    @GET("/u/schedule/{id}/modify_start_times_regular_all")
    suspend fun getRegularModifyStartTimes(
        @Path("id") id: Int,
        @Query("period") period: Period?,
        @Query("days_of_week[]") daysOfWeek: List<Int>?,
        @Query("manager_id") managerId: Int?,
        @Query("worktime_user") workTimeUser: Int?,
    ): UserResponse<List<StartTime>>

    // 정기 예약 전체 일정 조정(변경)
    @FormUrlEncoded
    @POST("/u/schedule/{id}/modify_regular_all")
    suspend fun modifyRegularAll(
        @Path("id") id: Int,
        @Field("action_type") actionType: ChangeSchedule.Type?,
        @Field("start_at") startAt: String?,
        @Field("reason") reason: String?,
        @Field("period") period: Period?,
        @Field("days_of_week[]") daysOfWeek: List<Int>?,
        @Field("worktime_user") serviceTime: Int?,
    ): UserResponse<Empty>

    // 일정 조정(변경) 시 서비스 시간
    @GET("u/schedule/{id}/modify_minutes")
    suspend fun getMinutesBy(
        @Path("id") callId: Int,
        @Query("worktime_user") deltaMinutes: Int?,
        @Query("days_of_week[]") daysOfWeek: Array<Int>?,
        @Query("period") period: Period?,
        @Query("regular_all_yn") regularAllYn: Boolean?,
        @Query("manager_id") managerId: Int?,
        @Query("start_date") startDate: String?,
    ): UserResponse<ServiceMinutes>

    // 예약 시작 Token 조회
    @GET("u/call/onetime/start")
    suspend fun getReservationStartedToken(): UserResponse<ReservationStartedToken>

    // 결제 금액 상세 리포트
    @POST("u/v2/call/price/detail")
    suspend fun getReservationPaymentDetail(
        @Body reservationPaymentDetailRequestBody: ReservationPaymentDetailRequestBody
    ): UserResponse<ReservationPaymentDetail>

    // 청소 서비스 변경 사항 저장
    @FormUrlEncoded
    @PUT("u/schedule/{id}/garbage_messages")
    suspend fun updateMemoAndGarbageMessage(
        @Path("id") id: Int,
        @Field("regular_all_yn") regularAllYn: Boolean?,
        @Field("garbage_types[]") garbageWorkTypes: List<String>?,
        @Field("garbage_guide") garbageGuide: String?,
        @Field("msg_to_manager") msgToManager: String?,
    ): UserResponse<EditableAlertBox>

    // 서비스 별 요청사항 변경
    @FormUrlEncoded
    @PUT("u/schedule/{id}/service_options")
    suspend fun updateServiceOptions(
        @Path("id") id: Int,
        @Field("regular_all_yn") regularAllYn: Boolean?,
        @Field("work_free_type") freeWorkType: String?,
        @Field("laundry_guide") laundryGuide: String?,
        @Field("laundry_location") laundryLocation: String?,
    ): UserResponse<EditableAlertBox>

    // 청소 도구 정보
    @GET("u/v2/dalrotor/all")
    suspend fun getDalroTor(
        @Query("service_type") serviceType: String?,
    ): UserResponse<DalroTorInfo>

    // 청소 도구 정보 - 디스플레이 버전
    @GET("/kona/api/u/reservation/cleaning-tool")
    suspend fun getReservationDalroTorWithDisplay(
        @Query("serviceType") serviceType: String?,
    ): UserResponse<ReservationDalroTorResponse>

    // 주소에 따른 금지사항
    @GET("u/address/{id}/comment")
    suspend fun getComment(
        @Path("id") id: Int?,
        @Query("call_type") callType: CallType?,
        @Query("service_type") partialType: String?,
        @Query("oneroom_yn") oneRoomYn: Boolean,
    ): UserResponse<Comment>

    // 부분 청소 예약
    @POST("u/v2/call/part_onetime")
    suspend fun requestPartial(
        @Body partialReservationRequestBody: PartialReservationRequestBody
    ): UserResponse<CallId>

    // 키친클리닝 예약 요청
    @POST("u/v2/call/onetime/kitchen")
    suspend fun requestKitchen(
        @Body kitchenReservationRequestBody: KitchenReservationRequestBody
    ): UserResponse<CallId>

    // 원룸 1회성 예약 요청
    @POST("/u/v2/call/onetime/oneroom")
    suspend fun requestOneRoomOneTimeCall(
        @Body oneRoomOneTimeReservationRequestBody: OneRoomOneTimeReservationRequestBody
    ): UserResponse<CallId>

    // 원룸 정기 예약 요청
    @POST("/u/call/regular/oneroom")
    suspend fun requestOneRoomRegularCall(
        @Body oneRoomRegularReservationRequestBody: OneRoomRegularReservationRequestBody
    ): UserResponse<CallId>

    // 1회성 예약 요청
    @POST("u/call/onetime.v5")
    suspend fun requestOneTimeCall(
        @Body oneTimeReservationRequestBody: OneTimeReservationRequestBody
    ): UserResponse<CallId>

    // 정기 예약 요청
    @POST("/u/call/regular.v3")
    suspend fun requestRegularCall(
        @Body regularReservationRequestBody: RegularReservationRequestBody
    ): UserResponse<CallId>

    // 서브 매니저 요청
    @FormUrlEncoded
    @POST("u/schedule/{scheduleId}/sub_manager")
    suspend fun requestSubManager(
        @Path("scheduleId") scheduleId: Int,
        @Field("dummy") dummy: String?,
    ): UserResponse<Empty>

    // 일정 재조정/ 변경
    @FormUrlEncoded
    @POST("u/schedule/{id}/modify")
    suspend fun setModify(
        @Path("id") id: Int,
        @Field("action_type") modifyAction: ChangeSchedule.Type?,
        @Field("reason") reason: String?,
        @Field("start_at") startAt: String?,
        @Field("worktime_user") serviceTime: Int?
    ): UserResponse<ScheduleId>

    @GET("/kona/api/u/reservation/intro/partial/{service}")
    suspend fun getPartialIntro(
        @Path("service") service: String,
        @Query("introType") introType: String?,
    ): UserResponse<PartialIntro>

    /**
     * Same template as getPartialIntro without the "partial" segment. Any service value lands
     * directly after intro/. For example, service "kitchen" produces the same URL that
     * getKitchenIntro requests, but the body is decoded as FullIntro instead of KitchenIntro. The
     * result type is chosen by which method is called, not by the URL.
     */
    @GET("/kona/api/u/reservation/intro/{service}")
    suspend fun getFullIntro(
        @Path("service") service: String,
        @Query("introType") introType: String?,
    ): UserResponse<FullIntro>

    /**
     * A fixed path with no arguments. The kitchen intro is fetched by URL alone, and its body is
     * decoded as KitchenIntro.
     */
    @GET("/kona/api/u/reservation/intro/kitchen")
    suspend fun getKitchenIntro(): UserResponse<KitchenIntro>

    /**
     * The "v2" is a literal path segment, not a query parameter. Dropping it would request a
     * different resource that the OneRoomIntro model may not match.
     */
    @GET("/kona/api/u/reservation/intro/oneroom/v2")
    suspend fun getOneRoomIntro(): UserResponse<OneRoomIntro>

    /**
     * The path is relative, so it is appended to the base URL's path. The result is a list of
     * garbage types with no filtering parameters; any selection is applied by the caller.
     */
    @GET("u/garbage/option")
    suspend fun getGarbageOption(): UserResponse<List<WorkType.GarbageType>>

    /**
     * Differs from getGarbageOption only by the "kitchen" segment and decodes into the same
     * WorkType.GarbageType list. The caller chooses the endpoint by service type, since the two
     * share one model.
     */
    @GET("u/garbage/kitchen/option")
    suspend fun getKitchenGarbageOption(): UserResponse<List<WorkType.GarbageType>>

    /**
     * callId goes into the path. year and month are separate optional queries; passing only one of
     * them sends only that key, and passing neither sends a bare URL. Int values are written as
     * plain decimal strings with no padding.
     */
    @GET("u/call/{callId}/dates")
    suspend fun requestServiceDates(
        @Path("callId") callId: Int,
        @Query("year") year: Int?,
        @Query("month") month: Int?,
    ): UserResponse<List<ServiceDate>>

    /**
     * user_address_id is a non-null Int, so this request always carries it; there is no
     * address-less form of the one-room check.
     */
    @GET("u/address/check/oneroom")
    suspend fun getOneRoomAddressCheck(@Query("user_address_id") addressId: Int): UserResponse<OneRoomAddressCheck>

    /**
     * yearMonth is sent as given and omitted when null. The method does not format or check the
     * string; producing the format the server expects is the caller's job.
     */
    @GET("/kona/api/u/my-reservations")
    suspend fun getMyReservationsCalendar(@Query("yearMonth") yearMonth: String?): UserResponse<MyScheduleCalendarResponse>

    /**
     * The whole day key is a single path segment. Retrofit percent-encodes it, so separators such
     * as "/" inside the string are encoded and do not split the path.
     */
    @GET("/kona/api/u/my-reservations/{yearMonthDay}")
    suspend fun getMyReservations(@Path("yearMonthDay") yearMonthDay: String): UserResponse<MyScheduleResponse>

    /**
     * Takes no arguments and shares the my-reservations prefix with the two calendar methods
     * above. The literal "need-action" segment is what separates it from the per-day lookup on the
     * client side.
     */
    @GET("/kona/api/u/my-reservations/need-action")
    suspend fun getMyReservationsNeedAction(): UserResponse<MyScheduleNeedActionResponse>

    /**
     * Fetches display settings for the free option with no parameters. Like the other /kona/api
     * paths, it is resolved from the host root because of the leading slash.
     */
    @GET("/kona/api/u/reservation/display-set/free-option")
    suspend fun getReservationOptionDisplay(): UserResponse<ReservationOptionDisplay>

    @FormUrlEncoded
    @POST("u/schedule/{id}/cancel.v2")
    suspend fun cancelSchedule(
        @Path("id") id: Int,
        @Field("cancel_reason") reason: String?,
        @Field("cancel_reason_to_manager") reasonToManager: String?,
    ): UserResponse<Empty>

    /**
     * Takes the same form fields as cancelSchedule but posts to cancel_all.v2. The endpoint, not a
     * flag in the body, decides the scope of the cancellation. requestCancelInfo's cancelAll flag
     * asks about the same split, so a caller can check each scope before choosing between these
     * two methods.
     */
    @FormUrlEncoded
    @POST("u/schedule/{id}/cancel_all.v2")
    suspend fun cancelAllSchedule(
        @Path("id") id: Int,
        @Field("cancel_reason") reason: String?,
        @Field("cancel_reason_to_manager") reasonToManager: String?,
    ): UserResponse<Empty>

    /**
     * Addresses u/call/{id} rather than u/schedule/{id}, so the id here must be a call id, not a
     * schedule id. It sends only cancel_reason; unlike the schedule cancels, there is no separate
     * reason addressed to the manager.
     */
    @FormUrlEncoded
    @POST("u/call/{id}/cancel")
    suspend fun cancelCall(
        @Path("id") id: Int,
        @Field("cancel_reason") reason: String?,
    ): UserResponse<Empty>

    /**
     * The placeholder sits inside a segment, followed by a literal suffix. Retrofit substitutes
     * only the braces, so id 15 requests u/schedule/15.v7. Changing the suffix changes which
     * resource the HouseSchedule model is decoded from.
     */
    @GET("u/schedule/{id}.v7")
    suspend fun getScheduleDetail(
        @Path("id") id: Int
    ): UserResponse<HouseSchedule>

    /**
     * Despite the parameter name callId, the value fills the schedule path. is_cancel_all is a
     * non-null Boolean and is always present. For example, id 15 with cancelAll true sends
     * u/schedule/15/cancel_available?is_cancel_all=true, and false asks about that single
     * schedule.
     */
    @GET("u/schedule/{id}/cancel_available")
    suspend fun requestCancelInfo(
        @Path("id") callId: Int,
        @Query("is_cancel_all") cancelAll: Boolean
    ): UserResponse<CancelAvailable>

    // 담당 매니저 가능 여부 체크
    @GET("/u/schedule/{id}/check_change_manager")
    suspend fun checkValidForBlock(
        @Path("id") scheduleId: Int,
    ): UserResponse<CheckBlock>

    // 담당 매니저 변경
    @POST("u/schedule/{id}/change_manager.v2")
    suspend fun changeManager(
        @Path("id") id: Int,
    ): UserResponse<Unit>

    // 지정 조정 수락
    @POST("u/schedule/{id}/targeted_adjustment_accept")
    suspend fun targetedAdjustmentAccept(
        @Path("id") id: Int,
    ): UserResponse<Empty>

    // 지정 조정 거절
    @POST("u/schedule/{id}/targeted_adjustment_reject")
    suspend fun targetedAdjustmentReject(
        @Path("id") id: Int,
    ): UserResponse<Empty>

    // 포인트 조회
    @GET("/u/point/own")
    suspend fun requestPointOwn(): UserResponse<PointOwn>

    // 카카오페이 결제 준비
    @POST("u/user/subcard/kakao/ready")
    suspend fun readyToKakaoPay(): UserResponse<KakaoPayReady>

    // 할인쿠폰 사용
    @FormUrlEncoded
    @POST("/u/schedule/{scheduleId}/coupon_use")
    suspend fun useCoupon(
        @Path("scheduleId") scheduleId: Int?,
        @Field("coupon_id") couponId: Int?
    ): UserResponse<Empty>

    // 매니저 평가 가져오기
    @GET("/u/schedule/{id}/rating.v3")
    suspend fun getScheduleRating(
        @Path("id") scheduleId: Int,
        @Query("rating_type") ratingType: RatingType?,
    ): UserResponse<HouseRating>

    // 매니저 평가 저장하기
    @FormUrlEncoded
    @POST("/u/schedule/{id}/rating.v3")
    suspend fun setScheduleRating(
        @Path("id") scheduleId: Int,
        @Field("positive_badge_ids[]") selectedBadgeIds: List<Int>?,
        @Field("review_to_manager") reviewToManager: String?,
    ): UserResponse<HouseRatingResult>

    // 안좋은 평가시 매니저 평가 저장하기
    @FormUrlEncoded
    @POST("/u/schedule/{id}/negative_rating")
    suspend fun setNegativeScheduleRating(
        @Path("id") scheduleId: Int,
        @Field("negative_badge_ids[]") selectedBadgeIds: List<Int>?,
        @Field("company_question") msgToCompany: String?,
        @Field("company_question_images[]") selectedImageUrl: List<String>?,
    ): UserResponse<HouseRatingResult>
}
