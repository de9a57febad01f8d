/*
 * Shows an office schedule's msgToUser text in the view_msg_to_user layout. updateUi casts the
 * inherited binding to MsgToUserBinding, so that layout must generate this binding type or the
 * cast fails.
 */
package changeschedule

import android.view.ViewGroup
import app.databinding.MsgToUserBinding
import app.res2.LayoutIds
import kr.co.prinovo.user.network.model.reservation.OfficeSchedule

class OfficeScheduleViewHolder(
    parent: ViewGroup
) : ScheduleViewHolder<OfficeSchedule>(
    parent,
    LayoutIds.view_msg_to_user
) {
    override fun updateUi(data: OfficeSchedule) {
        val binding = binding as MsgToUserBinding
        binding.tvMsgToUser.text = data.msgToUser
    }
}
