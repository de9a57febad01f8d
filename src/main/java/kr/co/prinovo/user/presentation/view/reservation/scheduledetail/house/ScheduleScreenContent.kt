/*
 * Provides the screen's Compose content as a function object. Invoking it reads the activity's
 * view model and passes it to HouseScheduleDetailScreen along with two callbacks. One callback
 * opens the coupon list dialog for the current schedule; the other shows IxvaVioDialog for the
 * chosen coupon.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

import androidx.compose.runtime.Composable
import app.dialog2.showDialogSafely
import app.house.manager.CheckedUseCoupon
import app.house.manager.RoomFacility
import ixvavio.IxvaVioDialog

/**
 * A Composable that renders the content of this screen.
 */
class ScheduleScreenContent(private val activity: HouseScheduleDetailActivity) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val viewModel = activity.viewModel
        val onCallInfoClick: () -> Unit = { showCallInfo(activity) }
        val onManagerChangeClick: (CheckedUseCoupon) -> Unit = { show(activity, it) }

        HouseScheduleDetailScreen(viewModel, onCallInfoClick, onManagerChangeClick)
    }

    private fun showCallInfo(activity: HouseScheduleDetailActivity) {
        // Does nothing while the schedule LiveData holds no value.
        activity.viewModel.schedule.value?.let {
            val callType = it.callType
            // A null partialCleaning falls back to RoomFacility.FULL as the service type.
            val serviceType = it.partialCleaning?.serviceType ?: RoomFacility.FULL
            activity.showCouponListDialog(callType, serviceType, it.payment.useCouponDescription)
        }
    }

    private fun show(activity: HouseScheduleDetailActivity, coupon: CheckedUseCoupon) {
        val dialog = IxvaVioDialog.newInstance(coupon)
        showDialogSafely(dialog, activity.supportFragmentManager)
    }
}
