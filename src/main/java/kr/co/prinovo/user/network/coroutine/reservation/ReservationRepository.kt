/*
 * Forwards reservation, schedule, rating, price and payment calls to a ReservationService and
 * passes each service result through runCheckResponse before returning it. Several methods first
 * reshape their input for the request body: getPrice formats LocalDate and LocalTime into one
 * schedule string, and the request methods unpack a ReservationData subclass or loose parameters
 * into a request-body object. Four hint getters and two notice getters do not use the service;
 * they read from the UserSessionRepository or from small fetcher objects on Dispatchers.IO. The
 * class keeps no mutable state of its own, and the reservation token strings that price, payment
 * and request bodies carry come in as arguments rather than being stored here.
 */
package kr.co.prinovo.user.network.coroutine.reservation

import app.ads.UserSessionRepository

import app.locationtype.LocationType

import review.ReviewDialogs
import app.rating.ReviewMode

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.house.manager.ReservationData
import app.house.manager.RoomFacility

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

import app.network.runCheckResponse

import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.CallId
import kr.co.prinovo.user.network.model.ChangeSchedule
import kr.co.prinovo.user.network.model.Comment
import kr.co.prinovo.user.network.model.EditableAlertBox
import kr.co.prinovo.user.network.model.KakaoPayReady
import kr.co.prinovo.user.network.model.Manager
import kr.co.prinovo.user.network.model.ManagerAfterType
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.ModifyAvailable
import kr.co.prinovo.user.network.model.PaymentHistoryDetail
import kr.co.prinovo.user.network.model.PointOwn
import kr.co.prinovo.user.network.model.ScheduleId
import kr.co.prinovo.user.network.model.ServiceDate
import kr.co.prinovo.user.network.model.ServiceMinutes
import kr.co.prinovo.user.network.model.StartTime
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
import kr.co.prinovo.user.network.model.reservation.store.OrderSheet

/**
 * Holds two dependencies. reservationService backs every remote call. userLocalDataSource is read
 * only by getKitchenMsgToManagerHint and getKitchenGarbageLocationHint.
 */
class ReservationRepository(
    private val reservationService: ReservationService,
    private val userLocalDataSource: UserSessionRepository
) {
    /**
     * Turns a date into the "yyyy-MM-dd" form, with month and day padded to two digits. A null
     * date becomes an empty string through orEmpty, so callers never get null back. A new
     * formatter is built on each call.
     */
    private fun formatDate(date: LocalDate?): String = date?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")).orEmpty()
    /**
     * Turns a time into the "HH:mm:ss" 24-hour form; for example, 9:05 becomes "09:05:00". A null
     * time gives an empty string, as formatDate does.
     */
    private fun formatTime(time: LocalTime?): String = time?.format(DateTimeFormatter.ofPattern("HH:mm:ss")).orEmpty()

    /**
     * Looks up the one-room check for a single saved address id and returns the checked
     * OneRoomAddressCheck.
     */
    suspend fun checkOneRoomAddress(addressId: Int): OneRoomAddressCheck =
        runCheckResponse(reservationService.getOneRoomAddressCheck(addressId))

    //위치 타입의 type 값과 서비스 코드로 전체청소 소개 정보를 가져온다.
    suspend fun getFullIntro(locationType: LocationType, serviceCode: String? = null): FullIntro =
        runCheckResponse(reservationService.getFullIntro(locationType.type, serviceCode))

    suspend fun getKitchenIntro(): KitchenIntro =
        runCheckResponse(reservationService.getKitchenIntro())

    suspend fun getOneRoomIntro(): OneRoomIntro =
        runCheckResponse(reservationService.getOneRoomIntro())

    /**
     * Unlike getFullIntro, this takes the location type as a raw String and forwards it unchanged.
     * serviceCode defaults to null and is passed through as null.
     */
    suspend fun getPartialIntro(locationType: String, serviceCode: String? = null): PartialIntro =
        runCheckResponse(reservationService.getPartialIntro(locationType, serviceCode))

    suspend fun getPartialOption(): PartialOption =
        runCheckResponse(reservationService.getPartialOption())

    /**
     * The code may be null, and it is forwarded as is; the repository adds no default.
     */
    suspend fun getDalroTor(code: String?): DalroTorInfo =
        runCheckResponse(reservationService.getDalroTor(code))

    suspend fun getReservationOptionDisplay(): ReservationOptionDisplay =
        runCheckResponse(reservationService.getReservationOptionDisplay())

    /**
     * Uses the service's getReservationDalroTorWithDisplay endpoint, so the response pairs the
     * info with its display data, keyed by the optional order token.
     */
    suspend fun getReservationDalroTorInfo(
        orderToken: String?
    ): ReservationDalroTorResponse = runCheckResponse(
        reservationService.getReservationDalroTorWithDisplay(orderToken)
    )

    /**
     * Takes no arguments and returns the ReservationStartedToken object as the service produced
     * it.
     */
    suspend fun getReservationStartedToken(): ReservationStartedToken = runCheckResponse(
        reservationService.getReservationStartedToken()
    )

    /**
     * 평가 정보 가져오기
     * @param id 평가 정보를 가져올 일정의 id값
     * @param reviewMode 가져오려는 평가의 종류
     * @return 평가 정보
     */
    suspend fun getScheduleRating(
        id: Int,
        reviewMode: ReviewMode
    ): HouseRating {
        // The ReviewMode is mapped to a RatingType by ReviewDialogs.convertTo before the request,
        // because the service call takes the RatingType and not the ReviewMode.
        val type: RatingType = ReviewDialogs.convertTo(reviewMode)
        return runCheckResponse(reservationService.getScheduleRating(id, type))
    }

    /**
     * Sends the selected rating ids and the token for one schedule. A null rating list is
     * forwarded as null, not as an empty list.
     */
    suspend fun setScheduleRating(id: Int, rating: List<Int>?,token: String?): HouseRatingResult =
        runCheckResponse(reservationService.setScheduleRating(id, rating,token))

    /**
     * Same shape as setScheduleRating, plus the cleaningInfra strings, and it goes through a
     * separate negative-rating service call.
     */
    suspend fun setNegativeScheduleRating(id: Int, rating: List<Int>?,token: String?, cleaningInfra: List<String>?): HouseRatingResult =
        runCheckResponse(reservationService.setNegativeScheduleRating(id, rating, token, cleaningInfra))

    /**
     * 청소 가격 가져오기
     * @param date 청소 받을 날짜. yyyy-MM-dd 형식으로 전달됨
     * @param time 청소 받을 시간. HH:mm:ss 형식으로 전달됨
     */
    suspend fun getPrice(
        addressId: Int,
        oneTimeYn: Boolean,
        serviceType: String,
        date: LocalDate?,
        time: LocalTime?,
        workTimeUser: Int? = null,
        paidWorkTypes: List<String>? = null,
        serviceCount: Int = 0,
        couponId: Int? = null,
        oneRoomYn: Boolean = false,
        orderSheets: List<OrderSheet>? = null,
        hoodYn: Boolean = false,
        reservationToken: String?
    ): ReservationPrice {
        // 날짜나 시간이 있으면 "날짜 시간" 문자열을 만든다. 시간이 없으면 00:00:00을 붙인다.
        val schedule = if (date == null && time == null) null
        else if (time == null) formatDate(date) + " 00:00:00"
        else (formatDate(date) + " " + formatTime(time)).let {
            if (it.isNotBlank()) it else null
        }

        // The constructor arguments are positional, so their order must match
        // ReservationPriceRequestBody's parameter order. schedule is null when neither date nor
        // time was given. With a date and a 14:30 time, schedule is the formatted date, a space,
        // then "14:30:00".
        val body = ReservationPriceRequestBody(serviceType, oneTimeYn, addressId, schedule, workTimeUser, paidWorkTypes, serviceCount, couponId, oneRoomYn, orderSheets, hoodYn, reservationToken)

        return runCheckResponse(reservationService.getPrice(body))
    }

    /**
     * 일회성, 부분청소 청소 가능 날짜 호출
     */
    suspend fun getDateOneTimeOrPartial(
        locationId: Int?,
        workTimeUser: Int?,
        serviceType: String?,
        count: Int?,
        usePoint: Boolean,
        garbageType: Int,
        isPaid: Boolean?
    ): ReservationDate = runCheckResponse(reservationService.getDateOneTimeOrPartial(locationId, workTimeUser, serviceType, count, usePoint, garbageType, isPaid))

    /**
     * 일회성, 부분청소 청소 가능 시간대 호출
     */
    suspend fun getTimeOneTimeOrPartial(
        locationId: Int?,
        workTimeUser: Int?,
        serviceType: String?,
        serviceCount: Int?,
        workCode: String?,
        usePoint: Boolean,
        garbageType: Int,
        isPaid: Boolean?
    ): ReservationTime = runCheckResponse(reservationService.getTimeOneTimeOrPartial(locationId, workTimeUser, serviceType, serviceCount, workCode, usePoint, garbageType, isPaid))

    /**
     * Forwards the address, the user-chosen work time, an optional fixed manager id and the hood
     * flag to get the kitchen service minutes.
     */
    suspend fun getKitchenMinutes(
        addressId: Int,
        workTimeUser: Int?,
        fixManagerWorkerId: Int?,
        hoodYn: Boolean
    ): ServiceMinutes =
        runCheckResponse(reservationService.getKitchenMinutes(addressId, workTimeUser, fixManagerWorkerId, hoodYn))

    /**
     * Runs the local read on Dispatchers.IO so the caller's dispatcher is not blocked. A null
     * stored hint comes back as an empty string.
     */
    suspend fun getKitchenMsgToManagerHint(): String = withContext(Dispatchers.IO) {
        userLocalDataSource.getKitchenMsgToManagerHint().orEmpty()
    }

    /**
     * Builds a new EntranceWarningHintFetcher on every call and runs its fetch on Dispatchers.IO;
     * no Context is needed here, unlike the notice getters.
     */
    suspend fun getHintOfAfterEnteringTheRoom(): String = withContext(Dispatchers.IO) {
        EntranceWarningHintFetcher().fetch()
    }

    /**
     * Same pattern as getHintOfAfterEnteringTheRoom, with a new GarbageLocationHintFetcher per
     * call.
     */
    suspend fun getHintOfDisposeGarbage(): String = withContext(Dispatchers.IO) {
        GarbageLocationHintFetcher().fetch()
    }

    /**
     * Reads the kitchen garbage location hint from the session repository on Dispatchers.IO, with
     * null turned into an empty string.
     */
    suspend fun getKitchenGarbageLocationHint(): String = withContext(Dispatchers.IO) {
        userLocalDataSource.getKitchenGarbageLocationHint().orEmpty()
    }

    /**
     * isFree defaults to false, so callers that omit it ask for the non-free price guide. The
     * other arguments pass through unchanged.
     */
    suspend fun getPriceGuide(locationId: Int, isRegular: Boolean, serviceType: String?, serviceCount: Int, isFree : Boolean = false): PriceGuide =
        runCheckResponse(reservationService.getPriceGuide(locationId, isRegular, serviceType, serviceCount, isFree))

    /**
     * Returns the general garbage option list; getKitchenGarbageOption returns the same type from
     * a separate service call.
     */
    suspend fun getGarbageOption(): List<WorkType.GarbageType> =
        runCheckResponse(reservationService.getGarbageOption())

    suspend fun getKitchenGarbageOption(): List<WorkType.GarbageType> =
        runCheckResponse(reservationService.getKitchenGarbageOption())

    /**
     * Delegates to the service's getWorkOption. A null callType is forwarded as null.
     */
    suspend fun getReservationOption(addressId: Int, callType: CallType?): ReservationOption =
        runCheckResponse(reservationService.getWorkOption(addressId, callType))


    /**
     * 매니저 리스트 가져오기
     */
    suspend fun getManagerList(addressService: Int): List<Manager> =
        runCheckResponse(reservationService.getManagerList(addressService))

    /**
     * Regular-cleaning dates depend on the weekdays array and the Period together with the count
     * and service type. isFree defaults to false.
     */
    suspend fun getDateRegular(
        locationId: Int?,
        workTimeUser: Int?,
        daysOfWeek: Array<Int>?,
        period: Period?,
        count: Int?,
        serviceType: String?,
        isFree: Boolean = false
    ): ReservationDate {
        return runCheckResponse(reservationService.getDateRegular(locationId, workTimeUser, daysOfWeek, period, count, serviceType, isFree))
    }

    /**
     * Regular-cleaning time slots. oneRoom defaults to false, so callers outside the one-room flow
     * can leave it out.
     */
    suspend fun getTimeRegular(
        managerId: Int?,
        addressId: Int?,
        dayOfWeek: Array<Int>?,
        period: Period?,
        serviceTime: Int?,
        oneRoom: Boolean = false
    ): ReservationTime {
        return runCheckResponse(reservationService.getTimeRegular(managerId, addressId, dayOfWeek, period, serviceTime, oneRoom))

    }

    /**
     * Every argument goes to getMinutes in the declared order. Note that period has type CallType
     * and day has type Period, so callers must match by type, not by name.
     */
    suspend fun getMinutes(
        location: Int,
        days : Int?,
        period: CallType?,
        dateOfWeek: Array<Int>?,
        day: Period?,
        code : Int?,
    ): ServiceMinutes {
        return runCheckResponse(reservationService.getMinutes(location, days, period, dateOfWeek, day, code))
    }

    /**
     * Passes start_date as an already formatted String; this repository does no date formatting
     * for this call.
     */
    suspend fun getMinutesBy(
        serviceMinuteId: Int,
        cleanplusPlusNum: Int?,
        daysOfWeek: Array<Int>?,
        period: Period?,
        isPeriodChangeForModify: Boolean?,
        manager_id: Int?,
        start_date: String?
    ): ServiceMinutes =
        runCheckResponse(reservationService.getMinutesBy(serviceMinuteId, cleanplusPlusNum, daysOfWeek, period, isPeriodChangeForModify, manager_id, start_date))

    /**
     * Takes the weekdays as a List, while getDateRegular and getTimeRegular take an Array<Int>.
     * Each form is forwarded unchanged.
     */
    suspend fun getRegularModifyStartTimes(
        scheduleId: Int,
        period: Period?,
        dayOfWeeks: List<Int>?,
        managerId: Int?,
        workTimeUser: Int?,
    ): List<StartTime> =
        runCheckResponse(reservationService.getRegularModifyStartTimes(scheduleId, period, dayOfWeeks, managerId, workTimeUser))

    /**
     * 주방 청소 예약을 요청합니다.
     */
    suspend fun requestKitchen(
        kitchenData: ReservationData.KitchenReservationData
    ): CallId {
        // Each field is copied into a local first; the body constructor below then receives these
        // locals by position.
        val hoodYn = kitchenData.hoodYn
        val addressId = kitchenData.addressId
        val workTimeUser = kitchenData.workTimeUser
        val startAt = kitchenData.startAt
        val couponId = kitchenData.couponId
        val usePoint = kitchenData.usePoint
        // Converts the garbage types to a List for the body. A null value stays null.
        val garbageTypes = kitchenData.garbageTypes?.toList()
        val msgToManager = kitchenData.messageToManager
        val garbageMemo = kitchenData.garbageMemo
        val addTargetedMessage = kitchenData.managerTargetedAction
        val managerIndex = kitchenData.managerId
        val pointAutomaticYn = kitchenData.pointAutomaticYn
        val orderSheets = kitchenData.orderSheets
        val reservationToken = kitchenData.reservationToken
        // KitchenReservationRequestBody is built positionally, so reordering these arguments would
        // silently swap fields of the same type, such as the Int ids or the Boolean flags.
        // managerTargetedAction goes in as the targeted-action slot and reservationToken goes
        // last.
        return runCheckResponse(
            reservationService.requestKitchen(
                KitchenReservationRequestBody(
                    startAt,
                    managerIndex,
                    addressId,
                    garbageTypes,
                    couponId,
                    usePoint,
                    msgToManager,
                    garbageMemo,
                    addTargetedMessage,
                    pointAutomaticYn,
                    hoodYn,
                    workTimeUser,
                    orderSheets,
                    reservationToken
                )
            )
        )
    }

    /**
     * 부분청소예약을 요청합니다.
     */
    suspend fun requestPartial(partialData: ReservationData.PartialReservationData): CallId {

        // Named arguments tie each field to its body property, so order does not matter here.
        // messageToManager maps to msgToManager, managerTargetedAction maps to targetedAction, and
        // reservationToken maps to reservationStartedToken.
        return runCheckResponse(
            reservationService.requestPartial(
                PartialReservationRequestBody(
                    userAddressId = partialData.addressId,
                    startAt = partialData.startAt,
                    serviceType = partialData.serviceType,
                    serviceCount = partialData.serviceCount,
                    couponId = partialData.couponId,
                    usePoint = partialData.usePoint,
                    managerId = partialData.managerId,
                    msgToManager = partialData.messageToManager,
                    garbageMemo = partialData.garbageMemo,
                    targetedAction = partialData.managerTargetedAction,
                    pointAutomaticYn = partialData.pointAutomaticYn,
                    orderSheets = partialData.orderSheets,
                    reservationStartedToken = partialData.reservationToken
                )
            )
        )
    }

    /**
     * 일회성청소예약을 요청합니다.
     */
    suspend fun requestOneTime(oneTimeData: ReservationData.OneTimeReservationData): CallId {

        // Locals are renamed on the way into the body. For example, freeType becomes workFreeType
        // and managerId becomes managerId through managerIndex.
        val addressId = oneTimeData.addressId
        val startAt = oneTimeData.startAt
        // paidTypes is sent as the body's dalroTor. A null value stays null through
        // `?.toList()`.
        val dalroTor = oneTimeData.paidTypes?.toList()
        val workTimeUser = oneTimeData.workTimeUser
        val couponId = oneTimeData.couponId
        val usePoint = oneTimeData.usePoint
        val freeTypes = oneTimeData.freeType
        val managerIndex = oneTimeData.managerId
        val msgToManager = oneTimeData.messageToManager
        val laundryGuide = oneTimeData.laundryGuide
        val laundryLocation = oneTimeData.laundryLocation
        val garbageTypeMemo = oneTimeData.garbageGuide
        // Converts the garbage types to a List, as requestKitchen does. A null value stays null.
        val garbageType = oneTimeData.garbageTypes?.toList()
        val addTargetedMessage = oneTimeData.managerAfterType
        val pointAutomaticYn = oneTimeData.pointAutomaticYn
        val orderSheets = oneTimeData.orderSheets
        val reservationToken = oneTimeData.reservationToken

        // Named arguments are used, so the body's field order need not match these locals.
        // managerAfterType is sent as targetedAction and reservationToken as
        // reservationStartedToken.
        return runCheckResponse(
            reservationService.requestOneTimeCall(
                OneTimeReservationRequestBody(
                    startAt = startAt,
                    workPaidTypes = dalroTor,
                    msgToManager = msgToManager,
                    userAddressId = addressId,
                    couponId = couponId,
                    usePoint = usePoint,
                    laundryGuide = laundryGuide,
                    laundryLocation = laundryLocation,
                    garbageTypes = garbageType,
                    garbageGuide = garbageTypeMemo,
                    managerId = managerIndex,
                    pointAutomaticYn = pointAutomaticYn,
                    workTimeUser = workTimeUser,
                    workFreeType = freeTypes,
                    targetedAction = addTargetedMessage,
                    orderSheets = orderSheets,
                    reservationStartedToken = reservationToken
                )
            )
        )
    }

    /**
     * 정기청소 예약을 요청합니다.
     */
    suspend fun requestRegularCall(regularData: ReservationData.RegularReservationData): CallId {

        // Unpacks the regular-cleaning data in the same way as requestOneTime, and adds daysOfWeek
        // and period for the recurring schedule.
        val addressId = regularData.addressId
        val startAt = regularData.startAt
        val usePoint = regularData.usePoint
        val couponId = regularData.couponId
        val msgToManager = regularData.messageToManager
        val freeType = regularData.freeType
        // As in requestOneTime, paidTypes becomes dalroTor, garbageGuide becomes
        // garbageTypeMemo, and managerAfterType becomes addTargetedMessage.
        val dalroTor = regularData.paidTypes?.toList()
        val daysOfWeek = regularData.daysOfWeek
        val managerIndex = regularData.managerId
        val regularPeriod = regularData.period
        val laundryGuide = regularData.laundryGuide
        val laundryLocation = regularData.laundryLocation
        val garbageTypeMemo = regularData.garbageGuide
        val garbageType = regularData.garbageTypes?.toList()
        val addTargetedMessage = regularData.managerAfterType
        val workTimeUser = regularData.workTimeUser
        val pointAutomaticYn = regularData.pointAutomaticYn
        val orderSheets = regularData.orderSheets
        // The body is built with named arguments. Unlike requestOneTime, no
        // reservationStartedToken argument is passed here.
        return runCheckResponse(
            reservationService.requestRegularCall(
                RegularReservationRequestBody(
                    startAt = startAt,
                    msgToManager = msgToManager,
                    userAddressId = addressId,
                    couponId = couponId,
                    usePoint = usePoint,
                    laundryGuide = laundryGuide,
                    laundryLocation = laundryLocation,
                    garbageTypes = garbageType,
                    garbageGuide = garbageTypeMemo,
                    managerId = managerIndex,
                    pointAutomaticYn = pointAutomaticYn,
                    workTimeUser = workTimeUser,
                    daysOfWeek = daysOfWeek,
                    period = regularPeriod,
                    workPaidTypes = dalroTor,
                    workFreeType = freeType,
                    targetedAction = addTargetedMessage,
                    orderSheets = orderSheets
                )
            )
        )
    }

    /**
     * reservationDateTime is "yyyy-MM-dd HH:mm"; guideAfterEntering is the message to the manager,
     * guideBeforeTakeout the garbage guide; payPoint is the points spent and usePoint the
     * automatic-use flag.
     */
    suspend fun requestOneRoomOnetimeCall(
        addressId: Int,
        reservationDateTime: String,
        managerId: Int?,
        guideAfterEntering: String?,
        couponId: Int?,
        payPoint: Int?,
        selectedGarbage: List<String>?,
        guideBeforeTakeout: String?,
        managerAfterType: ManagerAfterType?,
        usePoint: Boolean,
        orderSheets: List<OrderSheet>?,
        payToken: String
    ): CallId = runCheckResponse(reservationService.requestOneRoomOneTimeCall(
        OneRoomOneTimeReservationRequestBody(
            startAt = reservationDateTime,
            managerId = managerId,
            userAddressId = addressId,
            garbageTypes = selectedGarbage,
            couponId = couponId,
            usePoint = payPoint,
            msgToManager = guideAfterEntering,
            garbageGuide = guideBeforeTakeout,
            targetedAction = managerAfterType,
            pointAutomaticYn = usePoint,
            orderSheets = orderSheets,
            reservationStartedToken = payToken
        )
    ))

    /**
     * As requestOneRoomOnetimeCall, plus the period (sent as its key) and the weekdays.
     */
    suspend fun requestOneRoomRegularCall(
        addressId: Int,
        reservationDateTime: String,
        managerId: Int?,
        period: Period,
        dayOfWeeks: List<Int>,
        guideAfterEntering: String?,
        couponId: Int?,
        payPoint: Int?,
        selectedGarbage: List<String>?,
        guideBeforeTakeout: String?,
        managerAfterType: ManagerAfterType?,
        usePoint: Boolean,
        orderSheets: List<OrderSheet>?,
        payToken: String
    ): CallId = runCheckResponse(reservationService.requestOneRoomRegularCall(
        OneRoomRegularReservationRequestBody(
            startAt = reservationDateTime,
            managerId = managerId,
            userAddressId = addressId,
            garbageTypes = selectedGarbage,
            period = period.key,
            daysOfWeek = dayOfWeeks,
            couponId = couponId,
            usePoint = payPoint,
            msgToManager = guideAfterEntering,
            garbageGuide = guideBeforeTakeout,
            targetedAction = managerAfterType,
            pointAutomaticYn = usePoint,
            orderSheets = orderSheets,
            reservationStartedToken = payToken
        )
    ))

    /**
     * Delegates to the service's getComment endpoint. oneRoomYn defaults to false, and a null
     * address id, call type or service type is forwarded as null.
     */
    suspend fun getReservationComment(
        addressId: Int?,
        callType: CallType?,
        serviceType: String?,
        oneRoomYn: Boolean = false,
    ): Comment =
        runCheckResponse(reservationService.getComment(addressId, callType, serviceType, oneRoomYn))


    /**
     * Business type, call type, RoomFacility and weekdays are all optional. oneRoom defaults to
     * false.
     */
    suspend fun getReservationCustomToast(
        bizType: BusinessType?,
        callType: CallType?,
        serviceType: RoomFacility?,
        dayOfWeek: Array<Int>?,
        oneRoom: Boolean = false
    ): ReservationCustomToast = runCheckResponse(reservationService.getReservationCustomToast(bizType, callType, serviceType, dayOfWeek, oneRoom))


    /**
     * The Context is handed to a new ReservationNoticeLinkFetcher on each call, and its fetch runs
     * on Dispatchers.IO.
     */
    suspend fun getReservationNoticeLinkTarget(context: Context): String = withContext(Dispatchers.IO) {
        ReservationNoticeLinkFetcher(context).fetch()
    }

    /**
     * Same pattern as getReservationNoticeLinkTarget, returning a list of notice strings from a
     * new ReservationNoticeListFetcher.
     */
    suspend fun getReservationNotices(context: Context): List<String> = withContext(Dispatchers.IO) {
        ReservationNoticeListFetcher(context).fetch()
    }

    /**
     * time is an already formatted String and paidOptions an Array. Both are forwarded unchanged
     * together with the reservation start token.
     */
    suspend fun getOptionDescription(
        optionType: String?,
        addressId: Int,
        isOneTime: Boolean,
        time: String?,
        minuteWorkTime: Int?,
        paidOptions: Array<String>?,
        newReservationStartToken: String?
    ): OptionDescription =
        runCheckResponse(reservationService.getOptionDescription(optionType, addressId, isOneTime, time, minuteWorkTime, paidOptions, newReservationStartToken))

    /**
     * Maps the optional call type to the service's getNotIncludeServiceMessages endpoint.
     */
    suspend fun getNotIncludeService(type: CallType?): Messages =
        runCheckResponse(reservationService.getNotIncludeServiceMessages(type))

    /**
     * Mirrors getPrice, with two differences: startAt arrives as a preformatted String instead of
     * a LocalDate and LocalTime, and hoodYn may be null. It also adds pointAmount, which defaults
     * to 0.
     */
    suspend fun getReservationPaymentDetail(
        addressId: Int,
        startAt: String?,
        oneTimeYn: Boolean,
        serviceType: String,
        workTimeUser: Int? = null,
        paidWorkTypes: List<String>? = null,
        serviceCount: Int = 0,
        couponId: Int? = null,
        oneRoomYn: Boolean = false,
        pointAmount: Int = 0,
        orderSheets: List<OrderSheet>? = null,
        hoodYn: Boolean? = null,
        reservationToken: String?
    ): ReservationPaymentDetail {
        // Positional construction again, so this order must follow
        // ReservationPaymentDetailRequestBody's parameters.
        val body = ReservationPaymentDetailRequestBody(
            addressId,
            startAt,
            oneTimeYn,
            serviceType,
            workTimeUser,
            paidWorkTypes,
            serviceCount,
            couponId,
            oneRoomYn,
            pointAmount,
            orderSheets,
            hoodYn,
            reservationToken
        )
        return runCheckResponse(reservationService.getReservationPaymentDetail(body))
    }

    /**
     * date is passed as given; its string format is the caller's responsibility.
     */
    suspend fun getMyReservations(date: String): MyScheduleResponse = runCheckResponse(
        reservationService.getMyReservations(date)
    )

    /**
     * yearMonth may be null and is forwarded as null.
     */
    suspend fun getMyReservationsCalendar(yearMonth: String?): MyScheduleCalendarResponse = runCheckResponse(
        reservationService.getMyReservationsCalendar(yearMonth)
    )

    suspend fun getMyReservationsNeedAction(): MyScheduleNeedActionResponse = runCheckResponse(
        reservationService.getMyReservationsNeedAction()
    )

    suspend fun getScheduleDetail(id: Int): HouseSchedule =
        runCheckResponse(reservationService.getScheduleDetail(id))

    /**
     * Returns Unit, so the value from runCheckResponse is dropped. The call matters only for the
     * request itself and whatever runCheckResponse does with the response.
     */
    suspend fun cancelCall(id: Int, message: String?) {
        runCheckResponse(reservationService.cancelCall(id, message))
    }

    /**
     * Cancels one schedule with an optional message and cause. As in cancelCall, the returned
     * value is dropped.
     */
    suspend fun cancelSchedule(id: Int, message: String?, cause: String?) {
        runCheckResponse(reservationService.cancelSchedule(id, message, cause))
    }

    /**
     * Takes the same arguments as cancelSchedule but goes to the service's cancelAllSchedule call.
     */
    suspend fun cancelAllSchedule(id: Int, message: String?, cause: String?) {
        runCheckResponse(reservationService.cancelAllSchedule(id, message, cause))
    }

    /**
     * Rejects the targeted adjustment for the given id; only the check on the response is kept.
     */
    suspend fun targetedAdjustmentReject(id: Int) {
        runCheckResponse(reservationService.targetedAdjustmentReject(id))
    }

    /**
     * Accepts the targeted adjustment for the given id, mirroring targetedAdjustmentReject.
     */
    suspend fun targetedAdjustmentAccept(id: Int) {
        runCheckResponse(reservationService.targetedAdjustmentAccept(id))
    }

    /**
     * Both coupon arguments are nullable and are forwarded without checks.
     */
    suspend fun useCoupon(coponNum: Int?, serial: Int?) {
        runCheckResponse(reservationService.useCoupon(coponNum, serial))
    }

    /**
     * Requests a manager change for the given id; nothing is returned.
     */
    suspend fun changeManager(id: Int) {
        runCheckResponse(reservationService.changeManager(id))
    }

    /**
     * Lists the service dates for a schedule. The optional work time and newValue are forwarded
     * unchanged.
     */
    suspend fun requestServiceDates(scheduleId: Int, workTimeUser: Int?, newValue: Int?): List<ServiceDate> =
        runCheckResponse(reservationService.requestServiceDates(scheduleId, workTimeUser, newValue))

    /**
     * Returns the CheckBlock result for one schedule id.
     */
    suspend fun checkValidForBlock(scheduleId: Int): CheckBlock =
        runCheckResponse(reservationService.checkValidForBlock(scheduleId))


    suspend fun getModifyAvailable(id: Int): ModifyAvailable =
        runCheckResponse(reservationService.getModifyAvailable(id))

    /**
     * Unlike getRegularModifyStartTimes, this takes only the schedule id and an optional work
     * time.
     */
    suspend fun getModifyStartTimes(id: Int, workTimeUser: Int?): List<StartTime> =
        runCheckResponse(reservationService.getModifyStartTimes(id, workTimeUser))

    /**
     * Sends one change of the given ChangeSchedule.Type. startTime is a preformatted String, and
     * the returned ScheduleId comes from the service.
     */
    suspend fun setModify(scheduleId: Int, type: ChangeSchedule.Type?, request: String?, startTime: String?, serviceMinutes: Int?): ScheduleId =
        runCheckResponse(reservationService.setModify(scheduleId, type, request, startTime, serviceMinutes))

    suspend fun modifyRegularAll(scheduleId: Int, scheduleModifyType: ChangeSchedule.Type?, startDate: String?, period: Period?, daysOfWeek: List<Int>?, workTime: Int?, request: String?) {
        // request is passed fourth, before period, daysOfWeek and workTime, which differs from this
        // method's own parameter order. The service's parameter order is what counts here.
        runCheckResponse(reservationService.modifyRegularAll(scheduleId, scheduleModifyType, startDate, request, period, daysOfWeek, workTime))
    }

    /**
     * Delegates to the service's requestPointOwn and returns the PointOwn result.
     */
    suspend fun getPointOwn(): PointOwn =
        runCheckResponse(reservationService.requestPointOwn())

    /**
     * Callers supply only the schedule id; the second service argument is always the fixed string
     * "dummy".
     */
    suspend fun requestSubManager(scheduleId: Int) {
        runCheckResponse(reservationService.requestSubManager(scheduleId, "dummy"))
    }

    /**
     * isPartialSchedule is forwarded so the service can tell partial schedules from other kinds
     * when it returns CancelAvailable.
     */
    suspend fun requestCancelInfo(scheduleId: Int,isPartialSchedule: Boolean):CancelAvailable =
        runCheckResponse(reservationService.requestCancelInfo(scheduleId,isPartialSchedule))


    /**
     * Returns the payment history detail list for one call id.
     */
    suspend fun getPayHistoryDetail(callId: Int): List<PaymentHistoryDetail> =
        runCheckResponse(reservationService.getPayHistoryDetail(callId))

    /**
     * Takes no arguments; it delegates to the service's readyToKakaoPay and returns the
     * KakaoPayReady result.
     */
    suspend fun readyKakaoPay(): KakaoPayReady =
        runCheckResponse(reservationService.readyToKakaoPay())

    /**
     * Garbage handling flag, garbage types and both memo strings may each be null, and they are
     * forwarded in this order.
     */
    suspend fun updateMemoAndGarbageMessage(id: Int, treatsGarbage: Boolean?, garbageType: List<String>?, garbageTypeMemo: String?, garbageMemo: String?): EditableAlertBox =
        runCheckResponse(reservationService.updateMemoAndGarbageMessage(id, treatsGarbage, garbageType, garbageTypeMemo, garbageMemo))

    /**
     * Same shape as updateMemoAndGarbageMessage, except hoodOption and serviceOption strings take
     * the place of the garbage type list and type memo.
     */
    suspend fun updateServiceOptions(id: Int, treatsGarbage: Boolean?, hoodOption: String?, serviceOption: String?, garbageMemo: String?): EditableAlertBox =
        runCheckResponse(reservationService.updateServiceOptions(id, treatsGarbage, hoodOption, serviceOption, garbageMemo))

}
