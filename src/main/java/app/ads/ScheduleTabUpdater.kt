/*
 * Stores the given completed-schedule extra tab list in the repository's store. A null list clears
 * the stored tab instead, while an empty list is still saved.
 */
package app.ads

import kr.co.prinovo.user.network.model.myschedule.ScheduleCompletedExtraTab

object ScheduleTabUpdater {
    suspend fun update(
        repository: UserSessionRepository,
        scheduleCompletedList: List<ScheduleCompletedExtraTab>?
    ) {
        val userStore = repository.store
        if (scheduleCompletedList == null) {
            userStore.clearScheduleCompletedExtraTab()
        } else {
            userStore.setScheduleCompletedTab(scheduleCompletedList)
        }
    }
}
