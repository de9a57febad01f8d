/*
 * Immutable snapshot of a partial reservation's inputs: option data, address, manager, work time,
 * visit date and time, cart, price, guides, coupon and token. Nullable fields start as null and
 * the rest start as false, zero, an empty map, a no-selection value or a default-constructed
 * object, so the no-argument instance is a blank reservation. Every field is a val, so changes
 * produce new instances through the data class copy function.
 */
package house.reservation

import app.address.AddressEntranceData
import app.address.AddressInformationData
import addresscheck.ConfirmAction
import app.house.manager.CouponSelection
import app.house.manager.ManagerSelection
import app.house.manager.ReservationToken
import app.house.option.PartialOptionData
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

/**
 * As a data class, two instances compare equal when all fields are equal, including the cart map
 * and the nested address data.
 */
data class HousePartialReservationGlobalState(
    val partialOptionData: PartialOptionData? = null,
    val addressId: Int? = null,
    val managerUi: ManagerSelection = ManagerSelection.NoneManager,
    val workTime: Int = 0,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,

    val reservationFlowCart: app.house.cart.ReservationFlowCart = persistentMapOf(),

    val addressCheckConfirmDialogResult: ConfirmAction? = null,
    val reservationPrice: ReservationPrice? = null,
    val guideOfDisposeGarbage: String? = null,
    val guideAfterEnteringTheRoom: String? = null,
    val addressFirstConfirmYn: Boolean = false,
    val addressInformationData: AddressInformationData = AddressInformationData(),
    val addressEntranceData: AddressEntranceData = AddressEntranceData(),
    val couponUi: CouponSelection = CouponSelection.NoCoupon,
    val remainCouponSize: Int = 0,
    val reservationToken: ReservationToken? = null,
    val isEditMode: Boolean = false,
    val guideLoaded: Boolean = false,
)
