/*
 * Presents a BottomSheetDialog that asks whether to change a HouseSchedule for one day or for the
 * whole period. It reports the choice through onClickSelectedChangeType and then closes. The title
 * shows modifyAvailable.message and is hidden when the message is null or blank. The one-day label
 * embeds the schedule's start date in the "M.d(E)" pattern. Bottom padding grows by the
 * navigation-bar inset so the options stay clear of the system bar.
 */
package app.di.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.R
import app.common.onDebouncedClick
import date.toString
import app.databinding.SelectChangeDialogBinding
import app.util.visibleOrGone
import com.google.android.material.bottomsheet.BottomSheetDialog
import kr.co.prinovo.user.network.model.ModifyAvailable
import kr.co.prinovo.user.network.model.reservation.HouseSchedule

class ChangeTypeBottomSheet(
    context: Context,
    schedule: HouseSchedule,
    modifyAvailable: ModifyAvailable,
    private val onClickSelectedChangeType: (forAllPeriod: Boolean) -> Unit
) : BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme) {
    init {
        val binding = SelectChangeDialogBinding.inflate(LayoutInflater.from(context))

        setContentView(binding.root)

        binding.title.visibleOrGone(!modifyAvailable.message.isNullOrBlank())
        binding.title.text = modifyAvailable.message
        binding.txtOnedaySchedule.text = context.getString(
            R.string.txt_change_oneday_schedule,
            schedule.startDate.toString("M.d(E)"),
        )

        binding.txtOnedaySchedule.onDebouncedClick { onOneDayClicked() }
        binding.txtAllSchedule.onDebouncedClick { onAllScheduleClicked() }

        // Adds the navigation bar inset to the bottom padding.
        val initialPaddingBottom = binding.root.paddingBottom
        // initialPaddingBottom is captured once, outside the listener, so repeated inset
        // dispatches do not stack. With a base of 16 px and a 48 px bar, padding stays 64 px
        // rather than growing to 112 px. The insets are returned unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                initialPaddingBottom + bottomInset,
            )
            insets
        }
    }

    private fun onOneDayClicked() {
        selectChangeType(forAllPeriod = false)
    }

    private fun onAllScheduleClicked() {
        selectChangeType(forAllPeriod = true)
    }

    /**
     * The callback runs before dismiss, so the caller receives the choice while the dialog is
     * still showing.
     */
    private fun selectChangeType(forAllPeriod: Boolean) {
        onClickSelectedChangeType(forAllPeriod)
        dismiss()
    }
}
