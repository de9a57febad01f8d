/*
 * Shows the manager's message to the user in its own container. It has no modify button, since no
 * change callback is passed to the base class, and getFocusReviewFromManager exposes that
 * container to callers.
 */
package app.reservation.house2

import android.view.ViewGroup
import android.widget.LinearLayout
import app.databinding.MsgToUserBinding
import app.res2.LayoutIds
import app.util.gone
import app.util.visible
import changeschedule.BindingScheduleViewHolder
import kr.co.prinovo.user.network.model.reservation.HouseSchedule

/**
 * 매니저가 고객에게 남긴 메세지
 */
class MsgToUserViewHolder(
    parent: ViewGroup
) : BindingScheduleViewHolder<MsgToUserBinding, HouseSchedule>(parent, LayoutIds.view_msg_to_user) {

    override fun updateUi(data: HouseSchedule) {
        bindMsgToUser(data)
    }

    private fun bindMsgToUser(data: HouseSchedule) {
        when {
            // Because this uses isNullOrBlank, a whitespace-only message such as "  " hides the
            // whole container instead of showing empty text.
            data.msgToUser.isNullOrBlank() -> {
                binding.layoutMsgToUser.gone()
            }
            else -> {
                binding.layoutMsgToUser.visible()
                binding.tvMsgToUser.text = data.msgToUser
            }
        }
    }

    fun getFocusReviewFromManager(): LinearLayout {
        return binding.layoutMsgToUser
    }
}
