/*
 * Holds every choice made while building a reservation as one value of read-only properties:
 * address, schedule type, manager, period, days and times, work options, cart, price, coupon,
 * address-check answers and reservation token. Every property has a default, so an instance can be
 * built with no arguments and then changed through the data class copy function, which yields a
 * new value instead of altering the old one.
 */
package app.di.reservation

import app.address.AddressEntranceData
import app.address.AddressExtraData
import app.address.AddressInformationData
import addresscheck.ConfirmAction
import app.house.manager.CouponSelection
import app.house.cart.ReservationFlowCart
import app.house.manager.ManagerSelection
import app.house.manager.ReservationToken
import app.house.manager.ReservationType
import app.house.manager.RoomFacility
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.network.model.reservation.WorkType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import java.time.LocalDate
import java.time.LocalTime

/**
 * Nullable properties start as null, collections start empty and workTime, workTimeUser and
 * remainCouponSize start at 0, while period, serviceType, managerUi and couponUi start at
 * EVERY_WEEK, FULL, UnSelectedManager and NoCoupon. The generated equals and hashCode compare all
 * 26 properties.
 */
data class ReservationGlobalState(
    val addressId: Int? = null,
    val scheduleType: ReservationType? = null,
    val managerUi: ManagerSelection = ManagerSelection.UnSelectedManager,
    val period: Period = Period.EVERY_WEEK,
    val workTime: Int = 0,
    val workTimeUser: Int = 0,
    val serviceType: RoomFacility = RoomFacility.FULL,
    val daysOfWeek: ImmutableList<Int> = persistentListOf(),
    val guideOfDisposeGarbage: String? = null,
    val guideAfterEnteringTheRoom: String? = null,
    val optionsOfGarbage: ImmutableList<WorkType.GarbageType> = persistentListOf(),
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val showOptionStoreDisplays: Boolean = false,
    val reservationFlowCart: ReservationFlowCart = persistentMapOf(),
    val reservationPrice: ReservationPrice? = null,
    val couponUi: CouponSelection = CouponSelection.NoCoupon,
    val remainCouponSize: Int = 0,
    val addressFirstConfirmYn: Boolean = false,
    val addressCheckConfirmDialogResult: ConfirmAction? = null,
    val freeWorkTypes: ImmutableList<WorkType.FreeType> = persistentListOf(),
    val paidWorkTypes: ImmutableList<WorkType.PaidType> = persistentListOf(),
    val addressInformationData: AddressInformationData = AddressInformationData(),
    val addressEntranceData: AddressEntranceData = AddressEntranceData(),
    val addressExtraData: AddressExtraData = AddressExtraData(),
    val reservationToken: ReservationToken? = null
)
