/*
 * Holds immutable UI state for a regular house-service summary: titles, chosen manager, address,
 * free, paid and garbage work types, guides, reservation notices and link, total price and cart
 * size. Through ErrorStateAware it reports an unexpected error while no address id is set.
 */
package house.state

import app.common.ErrorStateAware
import app.house.manager.ManagerSelection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.address.AddressSummary
import kr.co.prinovo.user.network.model.reservation.WorkType

data class HouseRegularSummaryState(
    val bigTitle: String = "",
    val smallTitle: String = "",
    val managerUi: ManagerSelection = ManagerSelection.SmartMatching,
    val addressId: Int? = null,
    val addressSummary: AddressSummary = AddressSummary(),
    val freeWorkTypes: ImmutableList<WorkType.FreeType> = persistentListOf(),
    val paidWorkTypes: ImmutableList<WorkType.PaidType> = persistentListOf(),
    val guideOfDisposeGarbage: String? = null,
    val guideAfterEnteringTheRoom: String? = null,
    val optionsOfGarbage: ImmutableList<WorkType.GarbageType> = persistentListOf(),
    val reservationNotices: ImmutableList<String> = persistentListOf(),
    val reservationLinkText: String = "",
    val reservationNoticeUrl: String? = null,
    val totalPrice: Int = 0,
    val cartSize: Int? = null
) : ErrorStateAware {
    /**
     * Only addressId is checked, so a default-built state reports an error until a copy supplies
     * an id, while every other field may keep its default.
     */
    override fun isUnexpectedStateError(): Boolean {
        return addressId == null
    }
}
