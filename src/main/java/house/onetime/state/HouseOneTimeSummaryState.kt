/*
 * Immutable summary state for a one-time house booking, holding titles, manager choice, address,
 * free, paid and garbage work types, guides, notices and pricing, with collections kept in
 * read-only lists.
 */
package house.onetime.state

import app.common.ErrorStateAware
import app.house.manager.ManagerSelection
import kr.co.prinovo.user.network.model.address.AddressSummary
import kr.co.prinovo.user.network.model.reservation.WorkType

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults give empty titles and lists, zero price and a null addressId, so a default instance
 * reports an error.
 */
data class HouseOneTimeSummaryState(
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
     * A null cartSize or notice URL is not an error.
     */
    override fun isUnexpectedStateError(): Boolean {
        return addressId == null
    }
}
