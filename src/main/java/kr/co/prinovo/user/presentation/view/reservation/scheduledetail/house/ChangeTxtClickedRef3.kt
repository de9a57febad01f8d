/*
 * Adapts HouseScheduleDetailActivity.onChangeTxtClicked to Function1 and hands the received
 * ScheduleChangeRequest to the stored activity unchanged.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.model.ScheduleChangeRequest

internal class ChangeTxtClickedRef3(private val activity: HouseScheduleDetailActivity) :
    Function1<ScheduleChangeRequest, Unit> {
    override fun invoke(it: ScheduleChangeRequest) {
        activity.onChangeTxtClicked(it)
    }
}
