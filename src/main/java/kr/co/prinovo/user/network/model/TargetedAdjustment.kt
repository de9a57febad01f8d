/*
 * Models a proposed time change for a schedule and shows the dialogs to accept or reject it. The
 * start string is parsed once, at construction. getTargetedAdjustmentDisplayTime combines that
 * start with workingMin into a date and time-range label. Each companion function shows a
 * MessageDialog whose positive button passes this object and the listener to
 * HouseScheduleDetailViewModel and then dismisses the dialog. TargetAdjustmentListener is the
 * callback type handed through that call.
 */
package kr.co.prinovo.user.network.model

import app.common.DateUtils
import app.dialog2.MessageDialog
import app.res2.StringResources
import android.content.Context
import kr.co.prinovo.user.model.ScheduleData
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailViewModel

class TargetedAdjustment(
    val scheduleId: Int,
    targetedAdjustmentStartAt: String,
    val afterType: ScheduleData.AfterType,
    private val workingMin: Int
) {
    // 타임지정 날짜/시간을 서버에서 내려오는 형태대로 변경
    private val targetedAdjustmentDate = DateUtils.dateTimeFromApiResponse(targetedAdjustmentStartAt)

    // 수락/거절 결과 - true : 수락, false : 거절
    var accept: Boolean = false

    companion object {
        fun acceptAdjustment(
            context: Context,
            scheduleViewModel: HouseScheduleDetailViewModel,
            targetedAdjustment: TargetedAdjustment,
            listener: TargetAdjustmentListener
        ) {
            MessageDialog(context).show {
                // The accept dialog titles itself with the proposed time and adds an explanatory
                // description, while the reject dialog shows only a title.
                title(text = targetedAdjustment.getTargetedAdjustmentDisplayTime())
                description(StringResources.desc_targeted_adjustment_accept)
                positiveButton {
                    scheduleViewModel.targetedAdjustmentAccept(targetedAdjustment, listener)
                    dismiss()
                }
                negativeButton(StringResources.common_cancel)
            }
        }

        fun rejectAdjustment(
            context: Context,
            scheduleViewModel: HouseScheduleDetailViewModel,
            targetedAdjustment: TargetedAdjustment,
            listener: TargetAdjustmentListener
        ) {
            MessageDialog(context).show {
                // An AFTER_CANCEL after type uses the cancel dialog title, and every other type
                // uses the targeted-adjustment reject title.
                title(when (targetedAdjustment.afterType) {
                    ScheduleData.AfterType.AFTER_CANCEL -> StringResources.dialog_cancel
                    else -> StringResources.title_targeted_adjustment_reject
                })
                positiveButton {
                    scheduleViewModel.targetedAdjustmentReject(targetedAdjustment, listener)
                    dismiss()
                }
                negativeButton(StringResources.common_cancel)
            }
        }
    }

    fun getTargetedAdjustmentDisplayTime(): String {
        val date = DateUtils.toString(targetedAdjustmentDate, "M.d(E)")
        // The start and workingMin give the two ends of the range, which are joined as start~end
        // by the %s~%s pattern.
        val time = DateUtils.getTimeToString(targetedAdjustmentDate, workingMin, "%s~%s")
        // The M.d(E) date has no year; date and range are joined with a single space.
        return "%s %s".format(date, time)
    }

    interface TargetAdjustmentListener {
        fun onTargetedAdjustmentAccepted(targetedAdjustment: TargetedAdjustment)
        fun onTargetedAdjustmentRejected(targetedAdjustment: TargetedAdjustment)
    }
}
