/*
 * Holds one immutable snapshot of a reservation flow's inputs, covering the address and its check
 * data, visit schedule, garbage options and guides, price, coupon, manager, cart, token and the
 * per-field error messages. Every property has a default, so the class can be built with no
 * arguments. A new state can then be made with the data-class copy, and the lists and cart are
 * immutable collection types.
 */
package app.reservation.house3

import addresscheck.ConfirmAction
import app.address.AddressEntranceData
import app.address.AddressExtraData
import app.address.AddressInformationData
import app.address.HouseNoticeType
import app.house.manager.CouponSelection
import app.house.manager.ManagerSelection
import app.house.manager.ReservationToken
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.house.cart.ReservationFlowCart
import kotlinx.collections.immutable.persistentMapOf
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.address.AddressSummary
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.network.model.reservation.WorkType.GarbageType

/**
 * A no-argument instance starts with nullable fields such as the address id, call type, visit date
 * and time, price and token set to null. Period starts as EVERY_WEEK, with no chosen days or
 * garbage options, NoCoupon, NoneManager, focus type NONE and an empty cart. The flags
 * isPriceCheck and addressAvailable start false and remainCouponSize starts at 0. The data-class
 * equals compares all of these properties.
 */
data class OneRoomGlobalState(
    val addressId: Int? = null,
    val callType: CallType? = null,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val period : Period = Period.EVERY_WEEK,
    val daysOfWeek : ImmutableList<Int> = persistentListOf(),
    val optionsOfGarbage: ImmutableList<GarbageType> = persistentListOf(),
    val guideOfDisposeGarbage: String? = null,
    val guideAfterEnteringTheRoom: String? = null,
    val reservationPrice: ReservationPrice? = null,
    val couponUi : CouponSelection = CouponSelection.NoCoupon,
    val remainCouponSize : Int = 0,
    val addressAvailable : Boolean = false,
    val addressSummary : AddressSummary = AddressSummary(),
    val manager : ManagerSelection = ManagerSelection.NoneManager,
    val addressCheckConfirmDialogResult : ConfirmAction? = null,
    val addressFocusType : HouseNoticeType = HouseNoticeType.NONE,
    val addressInformationData : AddressInformationData = AddressInformationData(),
    val addressEntranceData : AddressEntranceData = AddressEntranceData(),
    val addressExtraData : AddressExtraData = AddressExtraData(),
    val reservationFlowCart: ReservationFlowCart = persistentMapOf(),
    val isPriceCheck : Boolean = false,
    val reservationToken: ReservationToken? = null,
    val petErrorMessage: String? = null,
    val babyErrorMessage: String? = null,
    val cctvErrorMessage: String? = null,
    val freeParkingErrorMessage: String? = null,
    val freeParkingGuideErrorMessage: String? = null,
    val guideTypeErrorMessage: String? = null,
    val guideCommentErrorMessage: String? = null,
    val passwordErrorMessage: String? = null
)
