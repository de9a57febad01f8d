/*
 * Zero-argument function object that calls onChangeRegularManager on the held activity each time
 * it is invoked.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

internal class ChangeRegularManagerRef(private val activity: HouseScheduleDetailActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.onChangeRegularManager()
    }
}
