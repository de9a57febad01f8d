/*
 * Forwards each page index it is invoked with to the view model as an UpdateCurrentWeekPage
 * action, suspending only for that submission.
 */
package kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist

private class WeekPageCollector(
    private val viewModel: ScheduleCardListViewModel,
) : suspend (Int) -> Unit {
    override suspend operator fun invoke(page: Int) {
        viewModel.submitViewModelAction(
            ScheduleCardListAction.UpdateCurrentWeekPage(page),
        )
    }
}
