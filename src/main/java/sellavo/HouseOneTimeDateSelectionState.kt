/*
 * Holds the state of choosing a date and time for a one-time house visit, including flags for
 * which change buttons are enabled.
 */
package sellavo

import app.common.ErrorStateAware
import app.house.manager.ManagerSelection
import app.house.manager.ReservationType
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.user.network.model.reservation.PriceGuidePromotion

data class HouseOneTimeDateSelectionState(
    val addressId: Int? = null,
    val scheduleType: ReservationType? = null,
    val managerUi: ManagerSelection = ManagerSelection.NoneManager, //매니저가 배정되었는가?
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val changeServiceTimeButtonEnabled: Boolean = true,
    val changeVisitDateButtonEnabled: Boolean = true,
    val changeVisitTimeButtonEnabled: Boolean = true,
    val workTime: Int = 0,
    val workTimeUser: Int = 0,
    val priceGuidePromotion: PriceGuidePromotion? = null,
) : ErrorStateAware {
    /**
     * The default instance has no addressId and so counts as an unexpected error until an address
     * is given.
     */
    override fun isUnexpectedStateError(): Boolean = addressId == null
}
