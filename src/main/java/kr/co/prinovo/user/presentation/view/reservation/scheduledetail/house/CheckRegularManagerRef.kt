/*
 * No-argument function object that asks the held view model to run checkForChangingRegularManager
 * each time it is invoked.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

internal class CheckRegularManagerRef(private val viewModel: HouseScheduleDetailViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.checkForChangingRegularManager()
    }
}
