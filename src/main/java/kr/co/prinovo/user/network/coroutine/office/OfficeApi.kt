/*
 * Declares the client's HTTP contract for the office cleaning service as one Retrofit interface of
 * suspend functions, each returning its payload wrapped in UserResponse. The endpoints cover a
 * flow in stages: company signup and terms agreement, then office address registration and
 * editing, then regular or trial-onetime reservations (dates, start times, work times, prices,
 * summary, create call), then management of existing schedules. Address and reservation ids from
 * earlier responses feed the Path and office_address_id parameters of later calls. Paths that
 * begin with a slash resolve from the host root and skip any path in the base URL; paths without
 * one append to it.
 */
package kr.co.prinovo.user.network.coroutine.office

import visit.access.type.EntranceType
import visit.access.type.GateType

import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.DalroTor
import kr.co.prinovo.user.network.model.EditableAlertBox
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.OfficeCard
import kr.co.prinovo.user.network.model.ScheduleId
import kr.co.prinovo.user.network.model.UserResponse
import kr.co.prinovo.user.network.model.office.CreateRaldeNixResponse
import kr.co.prinovo.user.network.model.office.CreateOfficeOnetimeReservationResponse
import kr.co.prinovo.user.network.model.office.CreateGarleLiaReservationResponse
import kr.co.prinovo.user.network.model.office.RaldeNixInfo
import kr.co.prinovo.user.network.model.office.OfficeAddInfo
import kr.co.prinovo.user.network.model.office.OfficeAddressDetail
import kr.co.prinovo.user.network.model.office.OfficeAddressInfo
import kr.co.prinovo.user.network.model.office.OfficeAddressListResponse
import kr.co.prinovo.user.network.model.office.OfficeAgreementItem
import kr.co.prinovo.user.network.model.office.OfficeCreateAddressResponse
import kr.co.prinovo.user.network.model.office.OfficeDoorGuide
import kr.co.prinovo.user.network.model.office.OfficeEditableCondition
import kr.co.prinovo.user.network.model.office.OfficeEditableConditionForCancel
import kr.co.prinovo.user.network.model.office.OfficeEditableConditionForChange
import kr.co.prinovo.user.network.model.office.OfficeEditableConditionForExpiration
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import kr.co.prinovo.user.network.model.office.OfficeLastReservationCallInfo
import kr.co.prinovo.user.network.model.office.OfficeOnetimeWorkTimeResponse
import kr.co.prinovo.user.network.model.office.OfficePaymentHistory
import kr.co.prinovo.user.network.model.office.OfficeReservationStartTime
import kr.co.prinovo.user.network.model.office.OfficeReservationStatusMessageResponse
import kr.co.prinovo.user.network.model.office.OfficeReservationSummaryCaution
import kr.co.prinovo.user.network.model.office.OfficeReviewInfo
import kr.co.prinovo.user.network.model.office.OfficeServiceIntroductionData
import kr.co.prinovo.user.network.model.office.OfficeWarningMessageResponse
import kr.co.prinovo.user.network.model.office.OfficeWarningMessageWithHighlightResponse
import kr.co.prinovo.user.network.model.office.OfficeWorkTimeResponse
import kr.co.prinovo.user.network.model.office.WorkTimePriceText
import kr.co.prinovo.user.network.model.reservation.OfficeContractType
import kr.co.prinovo.user.network.model.reservation.GarleLiaPaymentSummary
import kr.co.prinovo.user.network.model.reservation.GarleLiaPriceGuide
import kr.co.prinovo.user.network.model.reservation.OfficeReservationPrice
import kr.co.prinovo.user.network.model.reservation.OfficeSchedule
import kr.co.prinovo.user.network.model.reservation.PriceGuide
import kr.co.prinovo.user.network.model.reservation.ReservationDate
import kr.co.prinovo.user.network.model.reservation.intro.OfficeFullIntro

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations, and every function must be
 * called from a coroutine. Because each function returns a body type rather than Response, a
 * non-2xx status surfaces as a thrown HttpException, not as a UserResponse. Null arguments to
 * Query or Field parameters are left out of the request, so an omitted coupon_id differs from an
 * empty one. Array and List parameters repeat their key once per element; for days_of_week[] with
 * [1, 3] that gives two entries. The editable_condition path is declared four times, so one GET is
 * decoded into four model types.
 */
interface OfficeApi {
    /**
     * 자주 묻는 질문 & 기업 회원가입
     */
    @GET("u/office/intro")
    suspend fun getOfficeServiceIntroductionData(): UserResponse<OfficeServiceIntroductionData>

    /**
     * [프리미엄 서비스] 소개 자세히 보기(인터렉션)
     */
    @GET("/kona/api/u/reservation/intro/{service}")
    suspend fun getFullIntro(
        @Path("service") service: String,
        @Query("introType") introType: String?
    ): UserResponse<OfficeFullIntro>

    /**
     * 프리미엄 클리닝 서비스 약관 동의 항목
     */
    @GET("u/office/agreement/join/items")
    suspend fun getOfficeAgreementItems(): UserResponse<List<OfficeAgreementItem>>

    /**
     * 기업 회원가입
     */
    @POST("/u/office/register")
    @FormUrlEncoded
    suspend fun createRaldeNix(
        @Field("name") companyName: String,
        @Field("contact_name") contactName: String
    ): UserResponse<CreateRaldeNixResponse>

    /**
     * 기업 회원 정보 조회
     */
    @GET("u/office/info")
    suspend fun getOfficeInfo(): UserResponse<RaldeNixInfo>

    /**
     * 주소 리스트 조회
     */
    @GET("u/office/address_list")
    suspend fun getOfficeAddressList(): UserResponse<OfficeAddressListResponse>

    /**
     * 약관 동의
     */
    @PUT("u/office/{id}/agreement")
    @FormUrlEncoded
    suspend fun setOfficeAgreement(
        @Path("id") id: Int,
        @Field("agreement_codes") agreementCodes: List<String>
    ): UserResponse<Empty>

    /**
     * 주소 검색
     */
    @GET("u/office/address/find")
    suspend fun searchOfficeAddress(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): UserResponse<List<Address>>

    /**
     * 주소 등록
     */
    @POST("u/office/address")
    @FormUrlEncoded
    suspend fun createOfficeAddress(
        @Field("bcode") bCode: String?,
        @Field("zipcode") zipcode: String?,
        @Field("address") address: String?,
        @Field("road_address") roadAddress: String?,
        @Field("detail") detail: String,
        @Field("build_no") buildNo: String?,
        @Field("alias") alias: String?,
        @Field("square") square: Int,
        @Field("person_count") personCount: Int,
        @Field("contact_name") contactName: String?,
        @Field("sector") sector: String,
        @Field("phone") contactNumber: String,
        @Field("sub_phone") subContactNumber: String?,
        @Field("email") contactEmail: String?
    ): UserResponse<OfficeCreateAddressResponse>

    /**
     * 주소 기본 정보 가져오기
     */
    @GET("u/office/address/{id}/basic")
    suspend fun getOfficeAddressBasicInfo(
        @Path("id") addressId: Int
    ): UserResponse<OfficeAddressInfo>

    /**
     * 주소 기본 정보 업데이트
     */
    @PUT("u/office/address/{id}/basic")
    @FormUrlEncoded
    suspend fun updateOfficeAddressBasicInfo(
        @Path("id") id: Int,
        @Field("bcode") bCode: String?,
        @Field("zipcode") zipcode: String?,
        @Field("address") address: String?,
        @Field("road_address") roadAddress: String?,
        @Field("detail") detail: String,
        @Field("build_no") buildNo: String?,
        @Field("alias") alias: String,
        @Field("square") square: Int,
        @Field("person_count") personCount: Int,
        @Field("contact_name") contactName: String?,
        @Field("sector") sector: String,
        @Field("phone") contactNumber: String,
        @Field("sub_phone") subContactNumber: String?,
        @Field("email") contactEmail: String?
    ): UserResponse<OfficeAddressDetail>

    /**
     * 주소 상세 정보 가져오기
     */
    @GET("u/office/address/{id}")
    suspend fun getOfficeAddressDetailInfo(
        @Path("id") addressId: Int
    ): UserResponse<OfficeAddressDetail>

    /**
     * 주소 정보 업데이트
     */
    @PUT("u/office/address/{id}")
    @FormUrlEncoded
    suspend fun updateOfficeAddressInfo(
        @Path("id") id: Int,
        @Field("bcode") bCode: String?,
        @Field("zipcode") zipcode: String?,
        @Field("address") address: String?,
        @Field("road_address") roadAddress: String?,
        @Field("detail") detail: String,
        @Field("build_no") buildNo: String?,
        @Field("alias") alias: String,
        @Field("square") square: Int,
        @Field("person_count") personCount: Int,
        @Field("contact_name") contactName: String?,
        @Field("sector") sector: String,
        @Field("phone") contactNumber: String,
        @Field("sub_phone") subContactNumber: String?,
        @Field("email") contactEmail: String?,
        @Field("garbage_types") garbageType: List<String>,
        @Field("garbage_memo") garbageMemo: String?,
        @Field("caution_memo") cautionMemo: String?,
        @Field("buy_dalrotor_yn") buyDalroTorYn: Boolean,
        @Field("dalrotor_memo") dalroTorMemo: String?,
        @Field("gate_type") gateType: String,
        @Field("entrance_type") entranceType: String,
        @Field("entrance_meeting_memo") entranceMeetingMemo: String?,
        @Field("entrance_etc_memo") entranceDesc: String?,
        @Field("exit_type") exitType: String,
        @Field("exit_etc_memo") exitDesc: String?,
        @Field("cctv_yn") cctvYn: Boolean,
        @Field("freeparking_type") freeParkingType: String,
        @Field("parking_memo") freeParkMemo: String?,
        @Field("etc_memo") etcMemo: String?
    ): UserResponse<OfficeAddressDetail>

    /**
     * 주소 삭제
     */
    @DELETE("u/office/address/{id}")
    suspend fun removeOfficeAddress(
        @Path("id") id: Int
    ): UserResponse<Empty>

    /**
     * 현재 가능한 날짜 조회
     */
    @GET("u/v3/office/call/start-date/regular")
    suspend fun getOfficeAvailableReservationDates(
        @Query("days_of_week[]") daysOfWeek: Array<Int>,
        @Query("worktime") workTime: Int,
        @Query("office_address_id") officeAddressId: Int
    ): UserResponse<ReservationDate>

    /**
     * 예약 가능 시간 조회
     */
    @GET("u/v3/office/call/start-time/regular")
    suspend fun getOfficeAvailableReservationTimes(
        @Query("days_of_week[]") daysOfWeek: Array<Int>,
        @Query("worktime") workTime: Int
    ): UserResponse<OfficeReservationStartTime>

    /**
     * 작업시간 정보 조회
     */
    @GET("u/v3/office/call/default-work-time/regular")
    suspend fun getOfficeDefaultWorkTime(
        @Query("office_address_id") officeAddressId: Int
    ): UserResponse<WorkTimePriceText>

    /**
     * 작업시간 목록 조회
     */
    @GET("u/v4/office/call/work-times/regular")
    suspend fun getOfficeWorkTimes(
        @Query("office_address_id") officeAddressId: Int,
        @Query("days_of_week[]") daysOfWeek: Array<Int>,
        @Query("period") period: Period,
        @Query("current_worktime") currentWorkTime: Int
    ): UserResponse<OfficeWorkTimeResponse>

    /**
     * 서비스 가격 안내 조회
     */
    @GET("u/office/call/price/guide/regular")
    suspend fun getGarleLiaPriceGuide(
        @Query("office_address_id") officeAddressId: Int,
        @Query("worktime") workTime: Int
    ): UserResponse<GarleLiaPriceGuide>

    /**
     * 쓰레기 종류 리스트 조회
     */
    @GET("u/office/garbage/option")
    suspend fun getOfficeGarbageOptions(): UserResponse<List<OfficeGarbageOption>>

    /**
     * 이전 예약 정보 조회
     */
    @GET("u/office/call/last/info")
    suspend fun getOfficeLastReservationCallInfo(
        @Query("office_address_id") officeAddressId: Int,
        @Query("contract_type") contractType: OfficeContractType
    ): UserResponse<OfficeLastReservationCallInfo>

    /**
     * 서비스 유의사항 조회
     */
    @GET("u/office/call/reservation/status_message")
    suspend fun getOfficeReservationStatusMessage(
        @Query("call_type") callType: CallType
    ): UserResponse<OfficeReservationStatusMessageResponse>

    /**
     * 예약 유의사항 조회
     */
    @GET("u/office/call/reservation/warning_message")
    suspend fun getOfficeWarningMessage(
        @Query("office_address_id") officeAddressId: Int,
        @Query("call_type") callType: CallType
    ): UserResponse<OfficeWarningMessageResponse>

    /**
     * 청소도구 안내 조회
     */
    @GET("u/office/call/dalrotor_description")
    suspend fun getOfficeDalroTor(): UserResponse<List<DalroTor>>

    /**
     * 서비스 미제공 안내 조회
     */
    @GET("u/office/call/not_include_description")
    suspend fun getNotIncludeServiceMessages(): UserResponse<Messages>

    /**
     * 결제하기 유의사항 조회
     */
    @GET("u/office/call/pay/warning_message")
    suspend fun getOfficePaymentWarningMessage(
        @Query("call_type") callType: CallType
    ): UserResponse<OfficeWarningMessageWithHighlightResponse>

    /**
     * 출입방법 정보 조회
     */
    @GET("u/office/address/{id}/door_guide")
    suspend fun getOfficeDoorGuide(
        @Path("id") id: Int
    ): UserResponse<OfficeDoorGuide>

    /**
     * Writes the two door codes for an address through the same path that getOfficeDoorGuide reads
     * with GET, but decodes the reply as OfficeAddInfo rather than OfficeDoorGuide. Both fields
     * are nullable, and Retrofit drops a null Field, so passing null for one code sends only the
     * other key instead of an empty value. The public_door_guide and door_guide keys also appear
     * in the two reservation-creation calls and in requestUpdateOfficeGateInfo, so a rename on the
     * server touches all four. The order of FormUrlEncoded and POST does not matter to Retrofit.
     */
    @FormUrlEncoded
    @POST("u/office/address/{id}/door_guide")
    suspend fun updateOfficeDoorGuide(
        @Path("id") id: Int,
        @Field("public_door_guide") publicDoorPw: String?,
        @Field("door_guide") officeDoorPw: String?
    ): UserResponse<OfficeAddInfo>

    /**
     * 결제수단 리스트 조회
     */
    @GET("u/office/card/list")
    suspend fun getOfficePaymentList(): UserResponse<List<OfficeCard>>

    /**
     * 기업 결제수단 삭제
     */
    @DELETE("u/office/card/{id}")
    suspend fun removeOfficePayment(
        @Path("id") paymentId: Int
    ): UserResponse<Empty>

    /**
     * 대표 결제수단 변경
     */
    @PUT("u/office/card/{id}/change")
    suspend fun setMainOfficePayment(
        @Path("id") paymentId: Int
    ): UserResponse<Empty>

    /**
     * 기업회원 결제카드 생성(등록)
     */
    @POST("u/office/card/create")
    @FormUrlEncoded
    suspend fun createOfficePayment(
        @Field("card_number") methodNumber: String,
        @Field("expire_date") expireDate: String,
        @Field("birth") birth: String,
        @Field("password") password: String,
        @Field("card_type") cardType: OfficeCard.CardType
    ): UserResponse<Empty>

    /**
     * 정기 프리미엄 클리닝 예약 가능한 결제 수단 리스트 조회
     */
    @GET("u/office/reservation/card/list")
    suspend fun getOfficeReservationPaymentList(
        @Query("call_type") callType: CallType
    ): UserResponse<List<OfficeCard>>

    /**
     * 정기 프리미엄 클리닝 예약하기(client -> server)
     */
    @POST("u/v3/office/call/regular")
    @FormUrlEncoded
    suspend fun createOfficeReservationCall(
        @Field("office_address_id") officeAddressId: Int,
        @Field("start_at") startAt: String,
        @Field("worktime") workTime: Int,
        @Field("days_of_week[]") daysOfWeek: Array<Int>,
        @Field("garbage_types[]") garbageTypes: Array<String>,
        @Field("garbage_memo") garbageMemo: String,
        @Field("caution_memo") cautionMemo: String?,
        @Field("dalrotor_memo") dalroTorMemo: String?,
        @Field("gate_type") gateType: String,
        @Field("entrance_type") entranceType: String?,
        @Field("entrance_meeting_memo") entranceMeetingMemo: String?,
        @Field("entrance_etc_memo") entranceDesc: String?,
        @Field("exit_type") exitType: String,
        @Field("exit_etc_memo") exitDesc: String?,
        @Field("public_door_guide") commonEntrancePw: String?,
        @Field("door_guide") officeEntrancePw: String?,
        @Field("cctv_yn") cctvYn: Boolean,
        @Field("freeparking_type") freeParkYn: String,
        @Field("parking_memo") freeParkMemo: String?,
        @Field("etc_memo") etcMemo: String?,
        @Field("period") period: Period,
        @Field("coupon_id") couponId: Int?,
        @Field("manager_id") managerId: Int?
    ): UserResponse<CreateGarleLiaReservationResponse>

    /**
     * 청소 가격표 견적서 조회
     */
    @GET("u/v2/office/call/pay/price/regular")
    suspend fun getGarleLiaPaymentPrice(
        @Query("office_address_id") officeAddressId: Int,
        @Query("worktime") workTime: Int,
        @Query("coupon_id") couponId: Int?,
        @Query("first_start_date") firstServiceDate: String,
        @Query("days_of_week[]") daysOfWeek: Array<Int>,
        @Query("period") period: Period
    ): UserResponse<OfficeReservationPrice>

    /**
     * 청소 가격표 조회
     */
    @GET("u/v2/office/call/expect/price/regular")
    suspend fun getGarleLiaPrice(
        @Query("office_address_id") officeAddressId: Int,
        @Query("worktime") workTime: Int,
        @Query("coupon_id") couponId: Int?
    ): UserResponse<OfficeReservationPrice>

    /**
     * 서비스 발행 회차 확인
     */
    @GET("u/office/call/summary/regular")
    suspend fun getGarleLiaSummary(
        @Query("office_address_id") officeAddressId: Int,
        @Query("worktime") workTime: Int,
        @Query("first_start_date") firstServiceDate: String,
        @Query("days_of_week[]") daysOfWeek: Array<Int>,
        @Query("period") period: Period
    ): UserResponse<GarleLiaPaymentSummary>

    /**
     * 정기 프리미엄 클리닝 주소 대표 결제 변경(client -> server)
     */
    @PUT("u/office/reservation/card/{id}/change")
    suspend fun setMainPaymentFromReservation(
        @Path("id") paymentId: Int
    ): UserResponse<Empty>

    /**
     * 정기 프리미엄 클리닝 예약을 위한 단건 클리닝 작업시간 정보 조회
     */
    @GET("u/office/call/default-work-time/trial-onetime")
    suspend fun getOfficeOnetimeDefaultWorkTime(
        @Query("office_address_id") officeAddressId: Int
    ): UserResponse<OfficeOnetimeWorkTimeResponse>

    /**
     * 단건 클리닝 예약 가능한 시작 날짜 조회
     */
    @GET("u/office/call/start-date/trial-onetime")
    suspend fun getOfficeOnetimeReservationDate(
        @Query("office_address_id") officeAddressId: Int,
        @Query("worktime") workTime: Int
    ): UserResponse<ReservationDate>

    /**
     * 단건 클리닝 시작 시간 조회
     */
    @GET("u/office/call/start-time/trial-onetime")
    suspend fun getOfficeOnetimeStartTime(
        @Query("office_address_id") officeAddressId: Int,
        @Query("worktime") workTime: Int
    ): UserResponse<OfficeReservationStartTime>

    /**
     * 단건 클리닝 결제 금액 조회
     */
    @GET("u/v2/office/call/pay/price/trial-onetime")
    suspend fun getOfficeOnetimePaymentPrice(
        @Query("office_address_id") officeAddressId: Int,
        @Query("worktime") workTime: Int,
        @Query("coupon_id") couponId: Int?
    ): UserResponse<OfficeReservationPrice>

    /**
     * 단건 클리닝 예상 금액 조회
     */
    @GET("u/v2/office/call/expect/price/trial-onetime")
    suspend fun getOfficeOnetimePrice(
        @Query("office_address_id") officeAddressId: Int,
        @Query("worktime") workTime: Int,
        @Query("coupon_id") couponId: Int?
    ): UserResponse<OfficeReservationPrice>

    /**
     * 서비스 가격 안내 조회
     */
    @GET("u/office/call/price/guide/trial-onetime")
    suspend fun getOfficeOnetimePriceGuide(
        @Query("office_address_id") officeAddressId: Int,
        @Query("worktime") workTime: Int,
        @Query("coupon_id") couponId: Int?
    ): UserResponse<PriceGuide>

    /**
     * 단건 클리닝 예약을 위한 작업시간 조회
     */
    @GET("u/v2/office/call/work-times/trial-onetime")
    suspend fun getOfficeOnetimeWorkTimes(
        @Query("office_address_id") officeAddressId: Int,
        @Query("current_worktime") currentWorkTime: Int
    ): UserResponse<OfficeWorkTimeResponse>

    /**
     * 단건 클리닝 예약하기(client -> server)
     */
    @POST("u/office/call/trial-onetime")
    @FormUrlEncoded
    suspend fun createOfficeOnetimeReservationCall(
        @Field("start_at") startAt: String,
        @Field("office_address_id") officeAddressId: Int,
        @Field("coupon_id") couponId: Int?,
        @Field("manager_id") managerId: Int?,
        @Field("worktime") workTime: Int,
        @Field("garbage_types[]") garbageTypes: Array<String>,
        @Field("garbage_memo") garbageMemo: String,
        @Field("caution_memo") cautionMemo: String?,
        @Field("dalrotor_memo") dalroTorMemo: String?,
        @Field("gate_type") gateType: String,
        @Field("entrance_type") entranceType: String?,
        @Field("entrance_meeting_memo") entranceMeetingMemo: String?,
        @Field("entrance_etc_memo") entranceDesc: String?,
        @Field("exit_type") exitType: String,
        @Field("exit_etc_memo") exitDesc: String?,
        @Field("public_door_guide") commonEntrancePw: String?,
        @Field("door_guide") officeEntrancePw: String?,
        @Field("cctv_yn") cctvYn: Boolean,
        @Field("freeparking_type") freeParkYn: String,
        @Field("parking_memo") freeParkMemo: String?,
        @Field("etc_memo") etcMemo: String?
    ): UserResponse<CreateOfficeOnetimeReservationResponse>

    /**
     * 결제생성
     */
    @POST("u/office/invoice/create")
    suspend fun createInvoicePayment(): UserResponse<Empty>

    /**
     * 정기 프리미엄 클리닝 스케줄 상세보기(client -> server)
     */
    @GET("/u/v2/office/schedule/{id}")
    suspend fun getOfficeDetail(
        @Path("id") id: Int
    ): UserResponse<OfficeSchedule>

    /**
     * 시공 만족도 조사 정보 조회
     */
    @GET("/u/office/schedule/{id}/review")
    suspend fun getScheduleReviewInfo(
        @Path("id") scheduleId: Int
    ): UserResponse<OfficeReviewInfo>

    /**
     * 시공 만족도 조사 내용 등록
     */
    @POST("/u/office/schedule/{id}/review")
    @FormUrlEncoded
    suspend fun requestUpdateScheduleReview(
        @Path("id") scheduleId: Int,
        @Field("review_to_manager") reviewToManager: String,
        @Field("review_to_company") reviewToCompany: String
    ): UserResponse<Empty>

    /**
     * 정기 프리미엄 클리닝 가사도구 메모 수정
     */
    @PUT("/u/office/schedule/{id}/dalrotor_messages")
    @FormUrlEncoded
    suspend fun requestUpdateOfficeCleaningMemo(
        @Path("id") scheduleId: Int,
        @Field("dalrotor_memo") cleaningMemo: String
    ): UserResponse<EditableAlertBox>

    /**
     * 정기 프리미엄 클리닝 기타사항 수정
     */
    @PUT("/u/office/schedule/{id}/etc_messages")
    @FormUrlEncoded
    suspend fun requestUpdateOfficeEtcInfo(
        @Path("id") scheduleId: Int,
        @Field("cctv_yn") cctvYn: Boolean,
        @Field("freeparking_type") freeParkingType: FreeParkingType,
        @Field("parking_memo") parkingMemo: String?,
        @Field("etc_memo") etcMemo: String?
    ): UserResponse<EditableAlertBox>

    /**
     * 정기 프리미엄 클리닝 쓰레기 처리 및 주의사항 수정
     */
    @PUT("/u/office/schedule/{id}/garbage_messages")
    @FormUrlEncoded
    suspend fun requestUpdateOfficeGarbageCautionInfo(
        @Path("id") scheduleId: Int,
        @Field("regular_all_yn") regularAllYn: Boolean,
        @Field("garbage_types[]") garbageWorkTypes: List<String>,
        @Field("garbage_memo") garbageMemo: String,
        @Field("caution_memo") cautionMemo: String
    ): UserResponse<EditableAlertBox>

    /**
     * 정기 프리미엄 클리닝 출입 방법 수정
     */
    @PUT("/u/office/schedule/{id}/gate_messages")
    @FormUrlEncoded
    suspend fun requestUpdateOfficeGateInfo(
        @Path("id") scheduleId: Int,
        @Field("gate_type") gateType: GateType,
        @Field("entrance_type") entranceType: EntranceType,
        @Field("entrance_meeting_memo") entranceMeetingMemo: String?,
        @Field("entrance_etc_memo") entranceEtcMemo: String?,
        @Field("exit_type") exitType: String?,
        @Field("exit_etc_memo") exitEtcMemo: String?,
        @Field("public_door_guide") publicDoorGuide: String?,
        @Field("door_guide") doorGuide: String?
    ): UserResponse<EditableAlertBox>

    /**
     * 매니저 안심번호 조회
     */
    @GET("/u/office/schedule/{id}/safe_number")
    suspend fun getOfficeSafePhoneNumber(
        @Path("id") scheduleId: Int
    ): UserResponse<String>

    /**
     * 서비스 진행 전 - 변경 가능한 시작일 조회(client -> server)
     */
    @GET("u/office/schedule/{id}/modify_start_date/trial-onetime")
    suspend fun getOfficeOnetimeModifyStartDate(
        @Path("id") scheduleId: Int
    ): UserResponse<ReservationDate>

    /**
     * 서비스 진행 전 - 변경 가능한 시작 시간 조회(client -> server)
     */
    @GET("u/office/schedule/{id}/modify_start_time/trial-onetime")
    suspend fun getOfficeOnetimeModifyStartTimes(
        @Path("id") scheduleId: Int
    ): UserResponse<OfficeReservationStartTime>

    /**
     * 서비스 진행 전 - 매니저 변경(client -> server)
     */
    @POST("u/office/schedule/{id}/change_manager")
    @FormUrlEncoded
    suspend fun changeOfficeScheduleManager(
        @Path("id") scheduleId: Int,
        @Field("reason") reason: String
    ): UserResponse<ScheduleId>

    /**
     * 서비스 진행 전 - 정기 프리미엄 클리닝 연장요청(client -> server)
     */
    @POST("/u/office/schedule/{id}/expiration")
    @FormUrlEncoded
    suspend fun requestScheduleExpiration(
        @Path("id") scheduleId: Int,
        @Field("expiration_memo") memo: String
    ): UserResponse<Empty>

    /**
     * 서비스 진행 전 - 정기 프리미엄 클리닝 취소요청(client -> server)
     */
    @POST("/u/office/schedule/{id}/cancel")
    @FormUrlEncoded
    suspend fun cancelOfficeSchedule(
        @Path("id") scheduleId: Int,
        @Field("all_yn") cancelAll: Boolean,
        @Field("cancel_reason") cancelReason: String?,
        @Field("cancel_reason_to_manager") cancelReasonToManager: String?
    ): UserResponse<Empty>

    /**
     * 정기 프리미엄 클리닝 결제 내역 조회
     */
    @GET("/u/office/schedule/{id}/payment")
    suspend fun getOfficePaymentHistory(
        @Path("id") scheduleId: Int
    ): UserResponse<List<OfficePaymentHistory>>

    /**
     * 정기 프리미엄 클리닝 예약 변경조건 조회
     */
    @GET("/u/v3/office/schedule/{id}/editable_condition")
    suspend fun getOfficeEditableCondition(
        @Path("id") scheduleId: Int
    ): UserResponse<OfficeEditableCondition>

    /**
     * 정기 프리미엄 클리닝 예약 날짜 및 시간 변경조건 조회 - 팝업
     */
    @GET("/u/v3/office/schedule/{id}/editable_condition")
    suspend fun getOfficeChangeSchedulePopup(
        @Path("id") scheduleId: Int
    ): UserResponse<OfficeEditableConditionForChange>

    /**
     * 정기 프리미엄 클리닝 예약 취소 변경조건 조회 - 팝업
     */
    @GET("/u/v3/office/schedule/{id}/editable_condition")
    suspend fun getOfficeCancelSchedulePopup(
        @Path("id") scheduleId: Int
    ): UserResponse<OfficeEditableConditionForCancel>

    /**
     * 정기 프리미엄 클리닝 연장요청 변경조건 조회 - 팝업
     */
    @GET("/u/v3/office/schedule/{id}/editable_condition")
    suspend fun getOfficeExpirationPopup(
        @Path("id") scheduleId: Int
    ): UserResponse<OfficeEditableConditionForExpiration>

    /**
     * 단건 클리닝 서비스 진행 전 - 시작일 변경(client -> server)
     */
    @POST("u/office/schedule/{id}/modify_datetime/trial-onetime")
    @FormUrlEncoded
    suspend fun changeOfficeOnetimeSchedule(
        @Path("id") scheduleId: Int,
        @Field("start_at") startAt: String
    ): UserResponse<ScheduleId>

    /**
     * 리스트 - 최근 예약안내 및 유의사항 문구 조회
     */
    @GET("u/v2/office/reservation/summary/notice")
    suspend fun getOfficeReservationSummaryCautions(
        @Query("call_type") callType: CallType
    ): UserResponse<OfficeReservationSummaryCaution>
}
