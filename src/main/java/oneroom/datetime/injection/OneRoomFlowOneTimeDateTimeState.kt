/*
 * Holds state for picking a one-time visit date and time in the one-room flow: optional address,
 * date, time, work time and price promotion, plus flags enabling the date and time change buttons.
 */
package oneroom.datetime.injection

import app.house.manager.ManagerSelection
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.user.network.model.reservation.PriceGuidePromotion

data class OneRoomFlowOneTimeDateTimeState(
    val addressId: Int? = null,
    val managerUi: ManagerSelection = ManagerSelection.NoneManager,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val workTime: Int? = null,
    val priceGuidePromotion: PriceGuidePromotion? = null,
    val changeVisitDateButtonEnabled: Boolean = true,
    val changeVisitTimeButtonEnabled: Boolean = true
)
