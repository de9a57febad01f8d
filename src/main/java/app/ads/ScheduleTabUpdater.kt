package app.ads

object ScheduleTabUpdater {
    suspend fun update(
        repository: UserSessionRepository,
        scheduleCompletedList: List<Any>?
    ) {
        val userStore = repository.store
        // A null list clears the stored tab, but an empty list is still stored.
        if (scheduleCompletedList == null) {
            userStore.clearScheduleCompletedExtraTab()
        } else {
            userStore.setScheduleCompletedTab(scheduleCompletedList)
        }
    }
}
