/*
 * Inflates the partial-service layout into its parent and fills it from a HouseSchedule with an
 * optional message to the user and a composed work box. It also records which divider sits on top:
 * the message divider when a message exists, otherwise the service-option divider. Callers can
 * then hide that divider with hideTopDivider, which has no effect until updateUi has run at least
 * once.
 */
package app.reservation.house2

import app.databinding.ServicePartialBinding
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import app.util.gone
import app.util.visible
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kr.co.prinovo.user.network.model.reservation.HouseSchedule

class PartialServiceView(val context: Activity, val parent: ViewGroup) {

    private val binding: ServicePartialBinding

    /**
     * Null until updateTopDivider runs; afterwards it points at whichever divider is currently
     * topmost.
     */
    private var topDivider: View? = null

    init {
        // Passing true attaches the inflated view to parent at once, so callers never add it
        // themselves.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            context.layoutInflater,
            LayoutIds.view_partial_service,
            parent,
            true
        ) as ServicePartialBinding
    }


    fun updateUi(schedule: HouseSchedule) {
        val binding = this.binding
        // With no work detail box, the message layout and work box keep whatever an earlier call
        // set, and only the divider is refreshed.
        if (schedule.scheduleWorkDetailBox != null) {
            val msgToUser = schedule.msgToUser
            // Blank counts as missing, so a message of only spaces hides the message layout.
            val msgToUserIsBlank = msgToUser == null || msgToUser.isBlank()
            if (!msgToUserIsBlank) {
                val layoutMsgToUser = binding.layoutMsgToUser
                layoutMsgToUser.visible()
                binding.tvMsgToUser.setText(schedule.msgToUser)
            } else {
                val layoutMsgToUser2 = binding.layoutMsgToUser
                layoutMsgToUser2.gone()
            }
            // Each call replaces the previously composed work box, rendered inside the app theme.
            binding.cvServiceBox.setContent {
                PrinoVoTheme {
                    ScheduleWorkBox(schedule.scheduleWorkDetailBox)
                }
            }
        }
        // This runs even without a work detail box, so the divider always follows the current
        // message.
        updateTopDivider(schedule)
    }

    private fun updateTopDivider(schedule: HouseSchedule) {
        val msgToUser = schedule.msgToUser
        val msgToUserIsBlank = msgToUser == null || msgToUser.isBlank()
        if (!msgToUserIsBlank) {
            binding.layoutMsgToUserDivider.getRoot().visible()
            topDivider = binding.layoutMsgToUserDivider.getRoot()
        } else {
            val root = binding.layoutMsgToUserDivider.getRoot()
            root.gone()
            // With no message the service-option divider becomes the top one; its visibility is
            // not changed here.
            topDivider = binding.layoutServiceOptionDivider.getRoot()
        }

    }

    /**
     * Hides the divider last recorded by updateTopDivider and restores nothing itself.
     */
    fun hideTopDivider() {
        val topDivider = this.topDivider
        if (topDivider != null) {
            topDivider.gone()
        }
    }
}
