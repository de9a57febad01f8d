/*
 * Holds the screen state for a one-time office payment: the address, the visit date, time and work
 * time, the garbage and entry guides, the chosen card, the price, and the coupon choice, list and
 * dialog. Because it is a data class, a change is made through copy() into a new instance.
 */
package presentation.officepay

import app.address.OfficeAddressEntranceData
import app.address.OfficeAddressExtraInfoData
import app.coupon.model.BaseCoupon
import app.house.manager.CouponSelection
import app.house.manager.OfficeCardSelection
import app.office.OfficeCouponParams
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.office.OfficeWarningMessageWithHighlight
import kr.co.prinovo.user.network.model.reservation.OfficeReservationPrice
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleSheetState
import java.time.LocalDate
import java.time.LocalTime

/**
 * Every field has a default, so a bare instance means nothing has been chosen or loaded yet. Its
 * defaults are null values, a workTime of 0, an empty persistent list, NoCoupon and a hidden
 * coupon dialog. A null couponList stays distinct from an empty one.
 */
data class OfficeOneTimePayState(
    val addressId: Int? = null,
    val workTime: Int = 0,
    val visitDate: LocalDate?  = null,
    val visitTime: LocalTime? = null,
    val optionsOfGarbage: ImmutableList<OfficeGarbageOption> = persistentListOf(),
    val guideOfDisposeGarbage: String? = null,
    val guideAfterEnteringTheRoom: String? = null,
    val guideOfDalroTor: String? = null,
    val officeAddressEntranceData: OfficeAddressEntranceData = OfficeAddressEntranceData(),
    val officeAddressExtraInfoData: OfficeAddressExtraInfoData = OfficeAddressExtraInfoData(),
    val payment: OfficeCardSelection? = null,
    val priceInfo: OfficeReservationPrice? = null,
    val couponUi: CouponSelection  = CouponSelection.NoCoupon,
    val couponParams: OfficeCouponParams? = null,
    val couponList: List<BaseCoupon>? = null,
    val warningMessage: OfficeWarningMessageWithHighlight? = null,
    val couponDialogState: HouseScheduleSheetState = HouseScheduleSheetState.Hide
)
