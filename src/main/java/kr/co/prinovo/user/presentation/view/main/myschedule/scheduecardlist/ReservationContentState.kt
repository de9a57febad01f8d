/*
 * Models the reservation content area as loading, loaded content or error. Because the class is
 * sealed, a when over it can cover each case without an else branch.
 */
package kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist

import kr.co.prinovo.user.network.model.myschedule.ActionSection
import kr.co.prinovo.user.network.model.myschedule.ScheduleSection
import kr.co.prinovo.user.network.model.myschedule.SectionDescription
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

sealed class ReservationContentState {

    data object Loading : ReservationContentState()

    /**
     * With every default used, Content means a loaded result that has no actions, no schedules and
     * no description.
     */
    data class Content(
        val actionItems: ImmutableList<ActionSection> = persistentListOf(),
        val scheduleItems: ImmutableList<ScheduleSection> = persistentListOf(),
        val descriptionSection: SectionDescription? = null
    ) : ReservationContentState()

    data object Error : ReservationContentState()
}
