/*
 * Holds the state of the screen for picking a regular visit schedule. It covers the chosen
 * weekdays, warning week numbers, repeat period, first visit date and time, work time and an
 * optional price promotion, plus flags that enable each change control. The defaults start with an
 * every-week period and no address, date or time.
 */
package app.reservation.flow

import app.house.manager.ManagerSelection
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.reservation.PriceGuidePromotion
import kotlinx.collections.immutable.ImmutableList

data class OneRoomFlowRegularDateSelectionState(
    val addressId:Int? = null,
    val managerUi: ManagerSelection = ManagerSelection.NoneManager,
    val daysOfWeek:ImmutableList<Int> = kotlinx.collections.immutable.persistentListOf(),
    val warningWeekNums:ImmutableList<Int> = kotlinx.collections.immutable.persistentListOf(),
    val period: Period = Period.EVERY_WEEK,
    val showPeriodTooltip:Boolean = false,

    val visitDate:LocalDate? = null,
    val visitTime:LocalTime? = null,

    val changeDayOfWeekEnabled:Boolean = true,
    val changeServiceTimeButtonEnabled:Boolean = true,
    val changeVisitDateButtonEnabled:Boolean = true,
    val changeVisitTimeButtonEnabled:Boolean = true,

    val workTime:Int = 0,
    val priceGuidePromotion: PriceGuidePromotion? = null
)
