/*
 * Wraps each OfficeApi call in a suspend function for office addresses, door guides, payment
 * cards, agreements, pricing, reservation creation and schedule management. Each method passes the
 * call's result to runCheckResponse and returns what that helper returns.
 * getOfficeLastReservationCallInfo alone uses runCheckNullableResponse instead. The injected api
 * is the only state, so the methods can be called in any order and none depends on another having
 * run first. Most methods pass their arguments straight through. The update and create-reservation
 * methods flatten a model into the api's long positional parameter list, and the popup methods
 * narrow an editable-condition response to a subtype and return one button's popup.
 */
package app.office.repository

import app.locationtype.LocationType
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.coroutine.office.OfficeApi
import kr.co.prinovo.user.network.model.DalroTor
import kr.co.prinovo.user.network.model.EditableAlertBox
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.OfficeCard
import kr.co.prinovo.user.network.model.ScheduleId
import kr.co.prinovo.user.network.model.office.CreateRaldeNixResponse
import kr.co.prinovo.user.network.model.office.CreateOfficeOnetimeReservationResponse
import kr.co.prinovo.user.network.model.office.CreateGarleLiaReservationResponse
import kr.co.prinovo.user.network.model.office.RaldeNixInfo
import kr.co.prinovo.user.network.model.office.OfficeAddInfo
import kr.co.prinovo.user.network.model.office.OfficeAddress
import kr.co.prinovo.user.network.model.office.OfficeAddressBasicInfo
import kr.co.prinovo.user.network.model.office.OfficeAddressDetail
import kr.co.prinovo.user.network.model.office.OfficeAddressInfo
import kr.co.prinovo.user.network.model.office.OfficeAddressListResponse
import kr.co.prinovo.user.network.model.office.OfficeAgreementItem
import kr.co.prinovo.user.network.model.office.OfficeCreateAddressResponse
import kr.co.prinovo.user.network.model.office.OfficeDoorGuide
import kr.co.prinovo.user.network.model.office.OfficeEditableButtonType
import kr.co.prinovo.user.network.model.office.OfficeEditableCancelButton
import kr.co.prinovo.user.network.model.office.OfficeEditableChangeButton
import kr.co.prinovo.user.network.model.office.OfficeEditableCondition
import kr.co.prinovo.user.network.model.office.OfficeEditableConditionForCancel
import kr.co.prinovo.user.network.model.office.OfficeEditableConditionForChange
import kr.co.prinovo.user.network.model.office.OfficeEditableConditionForExpiration
import kr.co.prinovo.user.network.model.office.OfficeEditableExpirationButton
import kr.co.prinovo.user.network.model.office.OfficeExpirationButtonPopup
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import kr.co.prinovo.user.network.model.office.OfficeLastReservationCallInfo
import kr.co.prinovo.user.network.model.office.OfficeNormalEditableButtonPopup
import kr.co.prinovo.user.network.model.office.OfficeOnetimeReservationCallInfo
import kr.co.prinovo.user.network.model.office.OfficeOnetimeWorkTimeResponse
import kr.co.prinovo.user.network.model.office.OfficePaymentHistory
import kr.co.prinovo.user.network.model.office.GarleLiaReservationCallInfo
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
import app.network.runCheckNullableResponse
import app.network.runCheckResponse
import visit.access.type.EntranceType
import visit.access.type.GateType

/**
 * Keeps no cache or mutable fields, so every method makes a fresh api call and asking for the same
 * data twice costs two calls.
 */
class OfficeRepository(private val api: OfficeApi) {

    /**
     * Arguments bind by position in the api's declared order. Reordering or inserting a field here
     * still compiles whenever neighbouring parameters share a type, so it would send values to the
     * wrong place without any error.
     */
    suspend fun createOfficeAddress(address: OfficeAddress): OfficeCreateAddressResponse =
        runCheckResponse(
            with(address) {
                // Inside with(address) the method parameter named address shadows the receiver's
                // own address field, so this.address is needed to send the field rather than the
                // whole OfficeAddress.
                api.createOfficeAddress(
                    bCode, zipcode, this.address, roadAddress,
                    detail, buildNo, alias, square,
                    personCount, contactName, sector,
                    contactNumber, subContactNumber, contactEmail
                )
            }
        )

    suspend fun getOfficeDefaultWorkTime(officeAddressId: Int): WorkTimePriceText =
        runCheckResponse(api.getOfficeDefaultWorkTime(officeAddressId))


    suspend fun getOfficeAddressList(): OfficeAddressListResponse =
        runCheckResponse(api.getOfficeAddressList())

    suspend fun getOfficeAddressBasicInfo(addressId: Int): OfficeAddressInfo =
        runCheckResponse(api.getOfficeAddressBasicInfo(addressId))

    suspend fun getOfficeAddressDetailInfo(addressId: Int): OfficeAddressDetail =
        runCheckResponse(api.getOfficeAddressDetailInfo(addressId))

    /**
     * Merges the basic address block and the optional add-info block of detail into one full
     * update call. When officeAddInfo is null, every add-info field falls back to a default, so a
     * caller holding only basic info still sends a complete request.
     */
    suspend fun updateOfficeAddressInfo(detail: OfficeAddressDetail): OfficeAddressDetail {
        with(detail) {
            // basic info
            val officeAddress = officeAddress
            with(officeAddress) {
                val id = id
                val bcode = bcode
                val zipcode = zipcode
                val address = address
                val roadAddress = roadAddress
                // this.detail is required because an unqualified detail resolves to the method
                // parameter, the whole OfficeAddressDetail. In Kotlin, parameters outrank implicit
                // receiver members during name resolution.
                val detail = this.detail
                val buildNo = buildNo
                val alias = alias
                val square = square
                val personCount = personCount
                val contactName = contactName
                val phone = phone
                val subPhone = subPhone
                val contactEmail = contactEmail

                // add info
                val officeAddInfo = officeAddInfo
                // officeAddInfo may be null, so this is nullable inside the block and every read
                // goes through ?. Nullable memos are sent as null, while list, flag and type
                // fields get a default.
                with(officeAddInfo) {
                    // Example: with officeAddInfo null, the call sends an empty garbage list,
                    // buyDalroTorYn false, gateType OPEN, entranceType BEFORE, exitType NONE,
                    // cctvYn false and freeParkingType UNKNOWN, with null for every memo and
                    // description.
                    val garbageType = this?.garbageType ?: emptyList()
                    val garbageMemo = this?.garbageMemo
                    val cautionMemo = this?.cautionMemo
                    val buyDalroTorYn = this?.buyDalroTorYn ?: false
                    val dalroTorMemo = this?.dalroTorMemo

                    // These fallbacks are string literals, whereas requestUpdateOfficeGateInfo
                    // takes typed GateType and EntranceType values. Changing those types does not
                    // touch the literals here.
                    val gateType = this?.gateType ?: "OPEN"
                    val entranceType = this?.entranceType ?: "BEFORE"
                    val entranceMeetingMemo = this?.entranceMeetingMemo
                    val entranceDesc = this?.entranceDesc
                    val exitType = this?.exitType ?: "NONE"
                    val exitDesc = this?.exitDesc
                    val cctvYn = this?.cctvYn ?: false
                    val freeParkingType = this?.freeParkingType ?: "UNKNOWN"
                    val parkMemo = this?.parkMemo
                    val etcMemo = this?.etcMemo

                    // The sector argument is always the literal OFFICE here, whatever the detail
                    // holds, while createOfficeAddress sends the address's own sector field. The
                    // order of these thirty arguments must track the api declaration exactly.
                    return runCheckResponse(
                        api.updateOfficeAddressInfo(
                            id, bcode, zipcode, address, roadAddress, detail, buildNo, alias, square, personCount, contactName, "OFFICE",
                            phone, subPhone, contactEmail, garbageType, garbageMemo, cautionMemo, buyDalroTorYn, dalroTorMemo,
                            gateType, entranceType, entranceMeetingMemo, entranceDesc, exitType, exitDesc, cctvYn, freeParkingType, parkMemo, etcMemo
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends only the basic block, with the same positional order and fixed OFFICE sector as
     * updateOfficeAddressInfo. It returns the full OfficeAddressDetail rather than just the basic
     * info.
     */
    suspend fun updateOfficeAddressBasicInfo(info: OfficeAddressBasicInfo): OfficeAddressDetail {
        with(info) {
            return runCheckResponse(
                api.updateOfficeAddressBasicInfo(
                    id, bcode, zipcode, address, roadAddress, detail, buildNo, alias, square, personCount, contactName, "OFFICE", phone, subPhone, contactEmail
                )
            )
        }
    }

    /**
     * Keyed by scheduleId, unlike the cleaning and etc updates, which are keyed by
     * officeAddressId. The caution guide travels in the same api call as the garbage options, and
     * regularAllYn is forwarded unchanged.
     */
    suspend fun requestUpdateOfficeGarbageInfo(
        scheduleId: Int,
        regularAllYn: Boolean,
        optionsOfGarbage: List<String>,
        guideOfGarbage: String,
        cautionGuide: String
    ): EditableAlertBox =
        runCheckResponse(
            api.requestUpdateOfficeGarbageCautionInfo(
                scheduleId, regularAllYn, optionsOfGarbage, guideOfGarbage, cautionGuide
            )
        )

    /**
     * Sends only dalroTorMemo through the api's cleaning-memo call, keyed by the office address
     * rather than a schedule.
     */
    suspend fun requestUpdateOfficeCleaningInfo(officeAddressId: Int, dalroTorMemo: String): EditableAlertBox =
        runCheckResponse(
            api.requestUpdateOfficeCleaningMemo(officeAddressId, dalroTorMemo)
        )

    /**
     * The nullable guide texts and both passwords are forwarded unchanged, including nulls. The
     * typed gate and entrance values go to the api as is, with none of the string defaults that
     * updateOfficeAddressInfo applies.
     */
    suspend fun requestUpdateOfficeGateInfo(
        scheduleId: Int,
        gateType: GateType,
        openEntranceType: EntranceType,
        openEntranceMeetingMessage: String?,
        openEntranceGuide: String?,
        openExitType: String?,
        openExitGuide: String?,
        publicPwd: String?,
        privatePwd: String?
    ): EditableAlertBox =
        runCheckResponse(
            api.requestUpdateOfficeGateInfo(
                scheduleId,
                gateType,
                openEntranceType,
                openEntranceMeetingMessage,
                openEntranceGuide,
                openExitType,
                openExitGuide,
                publicPwd,
                privatePwd
            )
        )

    /**
     * Keyed by officeAddressId. freeParkingType is the typed FreeParkingType here, whereas
     * updateOfficeAddressInfo sends a string with an UNKNOWN fallback.
     */
    suspend fun requestUpdateOfficeEtcInfo(
        officeAddressId: Int,
        cctvIsExistYn: Boolean,
        freeParkingType: FreeParkingType,
        parkMemo: String?,
        etcMemo: String?
    ): EditableAlertBox =
        runCheckResponse(
            api.requestUpdateOfficeEtcInfo(
                officeAddressId,
                cctvIsExistYn,
                freeParkingType,
                parkMemo,
                etcMemo
            )
        )

    suspend fun getOfficeGarbageOptions(): List<OfficeGarbageOption> =
        runCheckResponse(api.getOfficeGarbageOptions())

    suspend fun getOfficeDalroTor(): List<DalroTor> =
        runCheckResponse(api.getOfficeDalroTor())

    /**
     * Exposed as getNotIncludeService, although the api call it makes is
     * getNotIncludeServiceMessages.
     */
    suspend fun getNotIncludeService(): Messages =
        runCheckResponse(api.getNotIncludeServiceMessages())

    suspend fun getOfficePaymentList(): List<OfficeCard> =
        runCheckResponse(api.getOfficePaymentList())

    /**
     * Returns Unit, so whatever runCheckResponse yields is discarded. The same holds for every
     * other method here that declares no return type.
     */
    suspend fun setMainOfficePayment(paymentId: Int) {
        runCheckResponse(api.setMainOfficePayment(paymentId))
    }

    /**
     * Filters cards by CallType, unlike getOfficePaymentList, which sends no arguments.
     */
    suspend fun getOfficeReservationPaymentList(type: CallType): List<OfficeCard> =
        runCheckResponse(api.getOfficeReservationPaymentList(type))
    /**
     * Takes a reservation id rather than the payment id that setMainOfficePayment uses.
     */
    suspend fun setMainPaymentFromReservation(reservationId: Int) {
        runCheckResponse(api.setMainPaymentFromReservation(reservationId))
    }

    /**
     * Card number, expiry, identification and password are all Strings passed by position.
     * Swapping any two still compiles, so the order must match the api exactly.
     */
    suspend fun createOfficePayment(
        cardNo: String,
        cardExpiration: String,
        identification: String,
        cardPw: String,
        type: OfficeCard.CardType
    ) {
        runCheckResponse(
            api.createOfficePayment(
                cardNo,
                cardExpiration,
                identification,
                cardPw,
                type
            )
        )
    }

    suspend fun removeOfficePayment(paymentId: Int) {
        runCheckResponse(api.removeOfficePayment(paymentId))
    }


    suspend fun getOfficeServiceIntroductionData(): OfficeServiceIntroductionData =
        runCheckResponse(api.getOfficeServiceIntroductionData())

    suspend fun getOfficeInfo(): RaldeNixInfo =
        runCheckResponse(api.getOfficeInfo())

    suspend fun removeOfficeAddress(addressId: Int) {
        runCheckResponse(api.removeOfficeAddress(addressId))
    }

    /**
     * text, page and size are forwarded unchanged; no paging bounds are checked here.
     */
    suspend fun searchOfficeAddress(text: String, page: Int, size: Int): List<Address> =
        runCheckResponse(api.searchOfficeAddress(text, page, size))

    suspend fun createRaldeNix(companyName: String, contactName: String): CreateRaldeNixResponse =
        runCheckResponse(api.createRaldeNix(companyName, contactName))

    suspend fun getOfficeAgreementItems(): List<OfficeAgreementItem> =
        runCheckResponse(api.getOfficeAgreementItems())

    /**
     * type is a raw Int and agreements a list of strings, both sent without any checks here.
     */
    suspend fun setOfficeAgreement(
        type: Int,
        agreements: List<String>
    ) {
        runCheckResponse(api.setOfficeAgreement(type, agreements))
    }

    /**
     * Only a ClassCastException is turned into a guide carrying just addressId with both other
     * fields null. Any other exception from the call or from runCheckResponse still reaches the
     * caller.
     */
    suspend fun getOfficeDoorGuide(addressId: Int): OfficeDoorGuide {
        return try {
            runCheckResponse(api.getOfficeDoorGuide(addressId))
        } catch (e: ClassCastException) {
            // fall back to an empty guide when the response can't be cast
            OfficeDoorGuide(addressId, null, null)
        }
    }

    /**
     * Either password may be null and is forwarded as null. The result is the whole OfficeAddInfo,
     * not an OfficeDoorGuide.
     */
    suspend fun updateOfficeDoorGuide(addressId: Int, publicPassword: String?, privatePassword: String?): OfficeAddInfo =
        runCheckResponse(api.updateOfficeDoorGuide(addressId, publicPassword, privatePassword))

    /**
     * Visit Schedule
     */
    suspend fun getOfficePaymentHistory(officeAddressId: Int): List<OfficePaymentHistory> =
        runCheckResponse(api.getOfficePaymentHistory(officeAddressId))

    /**
     * Exposed as getRegularPriceGuide but calls getGarleLiaPriceGuide. No coupon is sent, unlike
     * the one-time guide below.
     */
    suspend fun getRegularPriceGuide(
        officeAddressId: Int,
        monthlyHours: Int
    ): GarleLiaPriceGuide = runCheckResponse(api.getGarleLiaPriceGuide(officeAddressId, monthlyHours))

    /**
     * couponId is optional, and a null value is forwarded to the api as null.
     */
    suspend fun getOfficeOnetimePriceGuide(
        officeAddressId: Int,
        monthlyHours: Int,
        couponId: Int?
    ): PriceGuide = runCheckResponse(api.getOfficeOnetimePriceGuide(officeAddressId, monthlyHours, couponId))

    // 정기 방문 서비스 예상 금액
    suspend fun getRegularPrice(
        officeAddressId: Int,
        monthlyHours: Int,
        couponId: Int?
    ): OfficeReservationPrice = runCheckResponse(api.getGarleLiaPrice(officeAddressId, monthlyHours, couponId))


    // 1회성 방문 서비스 예상 금액
    suspend fun getOfficeOnetimePrice(
        officeAddressId: Int,
        monthlyHours: Int,
        couponId: Int?
    ): OfficeReservationPrice = runCheckResponse(api.getOfficeOnetimePrice(officeAddressId, monthlyHours, couponId))

    // 정기 방문 서비스 결제 금액
    suspend fun getRegularPaymentPrice(
        officeAddressId: Int,
        monthlyHours: Int,
        couponId: Int?,
        startAt: String,
        dayOfWeeks: Array<Int>,
        period: Period
    ): OfficeReservationPrice = runCheckResponse(
        api.getGarleLiaPaymentPrice(
            officeAddressId,
            monthlyHours,
            couponId,
            startAt,
            dayOfWeeks,
            period
        )
    )

    // 1회성 방문 서비스 결제 금액
    suspend fun getOfficeOnetimePaymentPrice(
        officeAddressId: Int,
        monthlyHours: Int,
        couponId: Int?
    ): OfficeReservationPrice = runCheckResponse(api.getOfficeOnetimePaymentPrice(officeAddressId, monthlyHours, couponId))

    // 정기 방문 서비스 결제 상세 요약 정보
    suspend fun getRegularPaymentSummary(
        officeAddressId: Int,
        monthlyHours: Int,
        startAt: String,
        dayOfWeeks: Array<Int>,
        period: Period
    ): GarleLiaPaymentSummary = runCheckResponse(
        api.getGarleLiaSummary(
            officeAddressId,
            monthlyHours,
            startAt,
            dayOfWeeks,
            period
        )
    )

    /**
     * Uses runCheckNullableResponse, so this method may return null. Callers must handle null
     * before reading any call info.
     */
    suspend fun getOfficeLastReservationCallInfo(
        officeAddressId: Int,
        contractType: OfficeContractType
    ): OfficeLastReservationCallInfo? =
        runCheckNullableResponse(api.getOfficeLastReservationCallInfo(officeAddressId, contractType))

    /**
     * workWeek, period and monthlyHours are forwarded unchanged. The one-time variant,
     * getOfficeOnetimeWorkTimes, takes only the address and monthlyHours.
     */
    suspend fun getOfficeWorkTimes(
        officeAddressId: Int,
        workWeek: Array<Int>,
        period: Period,
        monthlyHours: Int
    ): OfficeWorkTimeResponse = runCheckResponse(api.getOfficeWorkTimes(officeAddressId, workWeek, period, monthlyHours))

    // Visit 서비스 신청 가능 날짜
    suspend fun getOfficeAvailableReservationDates(
        workWeek: Array<Int>,
        officeAddressId: Int,
        monthlyHours: Int
    ): ReservationDate =
        runCheckResponse(api.getOfficeAvailableReservationDates(workWeek, officeAddressId, monthlyHours))

    // Visit 서비스 신청 가능 시작 시간
    suspend fun getOfficeAvailableReservationTimes(
        workWeek: Array<Int>,
        officeAddressId: Int
    ): OfficeReservationStartTime =
        runCheckResponse(api.getOfficeAvailableReservationTimes(workWeek, officeAddressId))

    /**
     * Keyed only by CallType, while getOfficeWarningMessage also needs an officeAddressId.
     */
    suspend fun getOfficePaymentWarningMessage(type: CallType): OfficeWarningMessageWithHighlightResponse =
        runCheckResponse( api.getOfficePaymentWarningMessage(type))

    suspend fun getOfficeWarningMessage(officeAddressId: Int, type: CallType): OfficeWarningMessageResponse =
        runCheckResponse(api.getOfficeWarningMessage(officeAddressId, type))

    suspend fun getOfficeReservationSummaryCautions(type: CallType): OfficeReservationSummaryCaution =
        runCheckResponse(api.getOfficeReservationSummaryCautions(type))

    suspend fun getOfficeReservationStatusMessage(type: CallType): OfficeReservationStatusMessageResponse =
        runCheckResponse(api.getOfficeReservationStatusMessage(type))

    /**
     * Pins the location to LocationType.OFFICE.type, so callers supply only the intro code, which
     * may be null.
     */
    suspend fun getOfficeFullIntro(introCode: String?): OfficeFullIntro =
        runCheckResponse(
            api.getFullIntro(LocationType.OFFICE.type, introCode)
        )

    /**
     * Unpacks the call info into the api's positional list. dayOfWeek and garbageTypes are
     * converted with toTypedArray because the api call takes arrays. The order must track the api
     * declaration, since neighbouring arguments of the same type would swap without a compile
     * error.
     */
    suspend fun createGarleLiaReservationCall(info: GarleLiaReservationCallInfo): CreateGarleLiaReservationResponse =
        with(info) {
            // officeAddressId comes first here, while createOfficeOnetimeReservationCall puts
            // startAt first; each follows its own api signature.
            runCheckResponse(
                api.createOfficeReservationCall(
                    officeAddressId,
                    startAt,
                    workTime,
                    dayOfWeek.toTypedArray(),
                    garbageTypes.toTypedArray(),
                    garbageMemo,
                    cautionMemo,
                    dalroTorMemo,
                    gateType,
                    entranceType,
                    entranceMeetingMemo,
                    entranceEtcMemo,
                    exitType,
                    exitDesc,
                    commonEntrancePw,
                    officeEntrancePw,
                    cctvYn,
                    freeParkingType,
                    parkMemo,
                    etcMemo,
                    period,
                    couponId,
                    managerId
                )
            )
        }

    /**
     * 1회성 시작 날짜 선택
     */
    suspend fun getOfficeOnetimeWorkTimes(officeAddressId: Int, monthlyHours: Int): OfficeWorkTimeResponse =
        runCheckResponse(api.getOfficeOnetimeWorkTimes(officeAddressId, monthlyHours))

    /**
     * One-time dates depend on the address and monthlyHours only, unlike
     * getOfficeAvailableReservationDates, which also takes workWeek.
     */
    suspend fun getOfficeOnetimeReservationDate(officeAddressId: Int, monthlyHours: Int): ReservationDate =
        runCheckResponse(api.getOfficeOnetimeReservationDate(officeAddressId, monthlyHours))

    suspend fun getOfficeOnetimeStartTime(officeAddressId: Int, monthlyHours: Int): OfficeReservationStartTime =
        runCheckResponse(api.getOfficeOnetimeStartTime(officeAddressId, monthlyHours))

    /**
     * Takes only the address and returns the one-time work time response type, not the
     * WorkTimePriceText that getOfficeDefaultWorkTime returns.
     */
    suspend fun getOfficeOnetimeDefaultWorkTime(officeAddressId: Int): OfficeOnetimeWorkTimeResponse =
        runCheckResponse(api.getOfficeOnetimeDefaultWorkTime(officeAddressId))

    /**
     * Unlike the regular call, no dayOfWeek or period is sent. Parking goes as freeParkYn and
     * freeParkMemo rather than freeParkingType and parkMemo, and only garbageTypes needs an array
     * conversion.
     */
    suspend fun createOfficeOnetimeReservationCall(info: OfficeOnetimeReservationCallInfo): CreateOfficeOnetimeReservationResponse =
        with(info) {
            runCheckResponse(
                api.createOfficeOnetimeReservationCall(
                    startAt,
                    officeAddressId,
                    couponId,
                    managerId,
                    workTime,
                    garbageTypes.toTypedArray(),
                    garbageMemo,
                    cautionMemo,
                    dalroTorMemo,
                    gateType,
                    entranceType,
                    entranceMeetingMemo,
                    entranceDesc,
                    exitType,
                    exitDesc,
                    commonEntrancePw,
                    officeEntrancePw,
                    cctvYn,
                    freeParkYn,
                    freeParkMemo,
                    etcMemo
                )
            )
        }

    suspend fun getScheduleReview(scheduleId: Int): OfficeReviewInfo? =
        runCheckResponse(api.getScheduleReviewInfo(scheduleId))

    /**
     * score is sent as a String, and the call is keyed by reviewId, not by the schedule id used in
     * getScheduleReview.
     */
    suspend fun requestUpdateScheduleReview(reviewId: Int, score: String, content: String) {
        runCheckResponse(api.requestUpdateScheduleReview(reviewId, score, content))
    }

    // Schedule Detail
    suspend fun getOfficeDetail(scheduleId: Int): OfficeSchedule =
        runCheckResponse(api.getOfficeDetail(scheduleId))

    /**
     * One-time modification lookups are keyed by scheduleId alone, where the creation-time lookups
     * above use the address and monthlyHours.
     */
    suspend fun getOfficeOnetimeModifyStartDate(scheduleId: Int): ReservationDate =
        runCheckResponse(api.getOfficeOnetimeModifyStartDate(scheduleId))

    suspend fun getOfficeOnetimeModifyStartTimes(scheduleId: Int): OfficeReservationStartTime =
        runCheckResponse(api.getOfficeOnetimeModifyStartTimes(scheduleId))

    /**
     * startAt is the caller's String, forwarded without parsing. The api's ScheduleId result is
     * returned to the caller.
     */
    suspend fun changeOfficeOnetimeSchedule(scheduleId: Int, startAt: String): ScheduleId =
        runCheckResponse(api.changeOfficeOnetimeSchedule(scheduleId, startAt))

    /**
     * favoriteMemberId is a String while scheduleId is an Int, so the two cannot be swapped by
     * mistake.
     */
    suspend fun changeOfficeScheduleManager(scheduleId: Int, favoriteMemberId: String): ScheduleId =
        runCheckResponse(api.changeOfficeScheduleManager(scheduleId, favoriteMemberId))

    suspend fun getOfficeSafePhoneNumber(scheduleId: Int): String =
        runCheckResponse(api.getOfficeSafePhoneNumber(scheduleId))

    /**
     * reason is forwarded unchanged, and the result is discarded.
     */
    suspend fun requestScheduleExpiration(scheduleId: Int, reason: String) {
        runCheckResponse(api.requestScheduleExpiration(scheduleId, reason))
    }

    /**
     * type only chooses which button's popup to return. The api call itself carries just
     * scheduleId.
     */
    suspend fun getOfficeCancelSchedulePopup(
        scheduleId: Int,
        type: OfficeEditableButtonType
    ): OfficeNormalEditableButtonPopup? =
        runCheckResponse(api.getOfficeCancelSchedulePopup(scheduleId))
            .run {
                // The cast asserts the cancel subtype and smart-casts this so buttons can be read.
                // Any other subtype throws a ClassCastException, which nothing here catches,
                // unlike in getOfficeDoorGuide.
                this as OfficeEditableConditionForCancel
                // Compares each button's type string with the enum constant's name and takes the
                // first match. With no matching button, or a match whose popup is null, the method
                // returns null. A constant named X matches only a button whose type is exactly X,
                // case included.
                buttons.find { it.type == type.name }?.popup
            }


    suspend fun cancelOfficeSchedule(
        scheduleId: Int,
        cancelReasonYn: Boolean,
        cancelReasonCode: String?,
        cancelReason: String?
    ) {
        // cancelReasonCode and cancelReason may be null and are forwarded alongside cancelReasonYn
        // without any consistency check between them.
        runCheckResponse(api.cancelOfficeSchedule(scheduleId, cancelReasonYn, cancelReasonCode, cancelReason))
    }

    /**
     * Always looks for the CHANGE_DATETIME button, so other change buttons in the response are
     * ignored.
     */
    suspend fun getOfficeChangeSchedulePopup(scheduleId: Int): OfficeNormalEditableButtonPopup? =
        runCheckResponse(api.getOfficeChangeSchedulePopup(scheduleId))
            .run {
                // Throws a ClassCastException if the response is not the change subtype.
                this as OfficeEditableConditionForChange
                buttons.find { it.type == "CHANGE_DATETIME" }?.popup
            }

    /**
     * Returns the popup of the first EXPIRATION button, or null when there is none. The popup type
     * here is OfficeExpirationButtonPopup rather than the normal popup.
     */
    suspend fun getOfficeExpirationPopup(scheduleId: Int): OfficeExpirationButtonPopup? =
        runCheckResponse(api.getOfficeExpirationPopup(scheduleId))
            .run {
                // Throws a ClassCastException if the response is not the expiration subtype.
                this as OfficeEditableConditionForExpiration
                buttons.find {
                    it.type == "EXPIRATION"
                }?.popup
            }

    /**
     * Returns the base OfficeEditableCondition without narrowing it, so callers must check the
     * subtype themselves before reading buttons.
     */
    suspend fun getOfficeEditableCondition(scheduleId: Int): OfficeEditableCondition =
        runCheckResponse(api.getOfficeEditableCondition(scheduleId))

    /**
     * Sends no arguments, and the result is discarded like the other Unit-returning calls.
     */
    suspend fun createInvoicePayment() {
        runCheckResponse(api.createInvoicePayment())
    }
}
