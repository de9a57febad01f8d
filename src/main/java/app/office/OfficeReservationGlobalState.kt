/*
 * Immutable snapshot of an office reservation being built: address, schedule type, visit date and
 * time, recurrence, price, coupon choice, garbage options, entry guides, and rebooking and edit
 * flags. Every field has a default, so a no-argument instance is the empty starting state, and
 * changes are made with copy(). ImmutableList fields keep these lists from being changed in place
 * once shared.
 */
package app.office

import app.address.OfficeAddressEntranceData
import app.address.OfficeAddressExtraInfoData
import app.house.manager.CouponSelection
import app.house.manager.ReservationType
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import kr.co.prinovo.user.network.model.reservation.OfficeReservationPrice

data class OfficeReservationGlobalState(
    val addressId: Int? = null,
    val scheduleType: ReservationType? = null,
    val workTime: Int = 0,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val period: Period = Period.EVERY_WEEK,
    val daysOfWeek: ImmutableList<Int> = persistentListOf(),
    val reservationPrice: OfficeReservationPrice? = null,
    val couponUi: CouponSelection = CouponSelection.NoCoupon,
    val optionsOfGarbage: ImmutableList<OfficeGarbageOption> = persistentListOf(),
    val guideOfDisposeGarbage: String? = null,
    val guideAfterEnteringTheRoom: String? = null,
    val guideOfDalroTor: String? = null,
    val officeAddressEntranceData: OfficeAddressEntranceData = OfficeAddressEntranceData(),
    val officeAddressExtraInfoData: OfficeAddressExtraInfoData = OfficeAddressExtraInfoData(),
    val nextGarleLiaReservationPaymentDate: String? = null,
    val isRebooking: Boolean = false,
    val isEditMode: Boolean = false,
)
