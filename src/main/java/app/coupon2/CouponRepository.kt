/*
 * Wraps the coupon network calls in suspend functions that either register a coupon code or fetch
 * the coupons available for house, office, menu and storage services. Each method unpacks its
 * arguments or params object into the named arguments of the matching CouponApi call, then passes
 * the result through runCheckResponse before returning it. The class holds no state beyond the
 * injected api, so its methods can be called in any order.
 */
package app.coupon2

import app.coupon.HouseCouponParams
import app.network.runCheckResponse
import app.office.OfficeCouponParams
import kr.co.prinovo.user.network.coroutine.coupon.CouponApi
import kr.co.prinovo.user.network.model.coupon.AddCouponResponse
import kr.co.prinovo.user.network.model.coupon.AddMelreVioResponse
import kr.co.prinovo.user.network.model.coupon.CouponResponse
import kr.co.prinovo.user.network.model.coupon.MenuCouponCompleteListResponse
import kr.co.prinovo.user.network.model.coupon.MenuCouponResponse
import kr.co.prinovo.user.network.model.store.MelreVioList
import store.pay.MelreVioParams

class CouponRepository(
    private val couponApi: CouponApi,
) {

    /**
     * A null paidWorkTypes stays null through the safe call, and a non-null one is handed over as
     * a mutable list.
     */
    suspend fun addHouseCoupon(couponCode: String, couponInfo: HouseCouponParams): AddCouponResponse = couponApi.addHouseCoupon(
        code = couponCode,
        serviceType = couponInfo.serviceType,
        onetimeYn = couponInfo.onetimeYn,
        oneRoomYn = couponInfo.oneRoomYn,
        addressId = couponInfo.addressId,
        startAt = couponInfo.startAt,
        serviceCount = couponInfo.serviceCount,
        workTimeUser = couponInfo.workTimeUser,
        paidWorkTypes = couponInfo.paidWorkTypes?.toMutableList(),
        isHood = couponInfo.isHood,
    ).runCheckResponse()

    /**
     * Needs no params object because the schedule detail id, sent as callScheduleId, identifies
     * the booking.
     */
    suspend fun addHouseCouponFromScheduleDetail(couponCode: String, scheduleDetailId: Int): AddCouponResponse = couponApi.addHouseCouponFromScheduleDetail(
        code = couponCode,
        callScheduleId = scheduleDetailId,
    ).runCheckResponse()

    /**
     * The checked response is discarded and Unit is returned, so callers learn only that the call
     * completed.
     */
    suspend fun addMenuCoupon(couponCode: String) {
        couponApi.addMenuCoupon(couponCode).runCheckResponse()
    }

    /**
     * Arguments are passed by position, so their order must follow CouponApi.addOfficeCoupon's
     * parameters; same-typed values could be swapped without a compile error.
     */
    suspend fun addOfficeCoupon(couponCode: String, couponInfo: OfficeCouponParams): AddCouponResponse =
        couponApi.addOfficeCoupon(couponCode, couponInfo.oneTimeYn, couponInfo.addressId, couponInfo.startAt, couponInfo.workTime)
            .runCheckResponse()

    suspend fun addMelreVio(couponCode: String, couponInfo: MelreVioParams): AddMelreVioResponse = couponApi.addMelreVio(
        code = couponCode,
        addressId = couponInfo.addressId,
        groupStorageIds = couponInfo.groupStorageIds
    ).runCheckResponse()

    /**
     * Maps the same fields as addHouseCoupon except the code, so changes to HouseCouponParams
     * should touch both.
     */
    suspend fun getHouseCouponList(couponInfo: HouseCouponParams): CouponResponse = couponApi.getHouseCouponList(
        serviceType = couponInfo.serviceType,
        onetimeYn = couponInfo.onetimeYn,
        addressId = couponInfo.addressId,
        startAt = couponInfo.startAt,
        serviceCount = couponInfo.serviceCount,
        workTimeUser = couponInfo.workTimeUser,
        paidWorkTypes = couponInfo.paidWorkTypes?.toMutableList(),
        oneRoomYn = couponInfo.oneRoomYn,
        isHood = couponInfo.isHood,
    ).runCheckResponse()

    suspend fun getHouseScheduleDetailCouponList(scheduleDetailId: Int): CouponResponse = couponApi.getHouseScheduleDetailCouponList(
        callScheduleId = scheduleDetailId,
    ).runCheckResponse()

    suspend fun getMenuCouponCompleteList(): MenuCouponCompleteListResponse = couponApi.getMenuCouponCompleteList().runCheckResponse()

    suspend fun getMenuCouponList(): MenuCouponResponse = couponApi.getMenuCouponList().runCheckResponse()

    /**
     * The params field oneTimeYn is sent as the onetimeYn parameter.
     */
    suspend fun getOfficeCouponList(couponInfo: OfficeCouponParams): CouponResponse = couponApi.getOfficeCouponList(
        onetimeYn = couponInfo.oneTimeYn,
        addressId = couponInfo.addressId,
        startAt = couponInfo.startAt,
        workTime = couponInfo.workTime,
    ).runCheckResponse()

    /**
     * A null groupStorageIds is sent as an empty list, while a null addressId is forwarded as
     * null.
     */
    suspend fun getMelreVioList(addressId: Int?, groupStorageIds: List<Long>?): MelreVioList = couponApi.getMelreVioList(
        addressId = addressId,
        groupStorageIds = groupStorageIds.orEmpty(),
    ).runCheckResponse()

}
