package app.garlelia

import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import app.coupon.model.BaseCoupon
import app.address.OfficeAddressEntranceData
import app.address.OfficeAddressExtraInfoData
import app.house.manager.CouponSelection
import app.house.manager.OfficeCardSelection
import app.office.OfficeCouponParams
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.office.OfficeWarningMessageWithHighlight
import kr.co.prinovo.user.network.model.reservation.OfficeReservationPrice
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.ImmutableList

/**
 * Every property has a default, so GarleLiaPayState() is a valid starting state: the nullable
 * fields start as null, workTime starts at 0, no coupon is selected and the coupon sheet is
 * hidden. Being a data class, it is changed by building a new instance with copy(), and two states
 * are equal when all properties match.
 */
data class GarleLiaPayState(
    val addressId: Int? = null,
    val workTime: Int = 0,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val daysOfWeek: ImmutableList<Int>? = null,
    val period: Period? = null,

    val optionsOfGarbage: ImmutableList<OfficeGarbageOption> = persistentListOf(),
    val guideOfDisposeGarbage: String? = null,
    val guideAfterEnteringTheRoom: String? = null,
    val guideOfDalroTor: String? = null,
    val officeAddressEntranceData: OfficeAddressEntranceData = OfficeAddressEntranceData(),
    val officeAddressExtraInfoData: OfficeAddressExtraInfoData = OfficeAddressExtraInfoData(),

    val payment: OfficeCardSelection? = null,

    val priceInfo: OfficeReservationPrice? = null,
    val couponUi: CouponSelection = CouponSelection.NoCoupon,
    val couponParams: OfficeCouponParams? = null,
    val couponList: List<BaseCoupon>? = null,
    val warningMessage: OfficeWarningMessageWithHighlight? = null,
    val nextGarleLiaReservationPaymentDate: String? = null,
    val isRebooking: Boolean = false,

    val couponDialogState: HouseScheduleSheetState = HouseScheduleSheetState.Hide
)
