/*
 * Draws a four-step progress row (ready, moving, cleaning, complete) for a ScheduleHeader and
 * styles each step's icon and label as checked or unchecked from the header's status. The view
 * pads itself horizontally on creation and inflates its own binding into itself.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.databinding.ScheduleStepBinding
import app.resources.ColorResources
import app.res2.FontResourceIds
import app.schedule.ScheduleHeader
import app.util.toPx
import kr.co.prinovo.user.network.model.ScheduleStatus

class ScheduleStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Runs before the binding property below is initialised and keeps the current top and bottom
     * padding while setting 16 on each side.
     */
    init {
        setPadding(16.toPx(context), paddingTop, 16.toPx(context), paddingBottom)
    }

    private val binding = ScheduleStepBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A checked icon is sized 16 square and an unchecked one 8, and isEnabled is set to the
     * checked flag.
     */
    private fun applyIconState(view: ImageView, checked: Boolean) {
        val size = 8.toPx(view.context)
        val checkedSize = 16.toPx(view.context)
        view.layoutParams = view.layoutParams.apply {
            width = if(checked) checkedSize else size
            height = if(checked) checkedSize else size
        }
        view.isEnabled = checked
    }

    /**
     * Checked labels use the bl_main colour with the semibold font, and unchecked ones use b_0_20
     * with the regular font.
     */
    private fun applyLabelState(textView: TextView, checked: Boolean){
        val grayColor = ContextCompat.getColor(textView.context, ColorResources.b_0_20)
        val primaryColor = ContextCompat.getColor(textView.context, ColorResources.bl_main)
        textView.setTextColor(if(checked) primaryColor else grayColor)
        textView.setTypeface(ResourcesCompat.getFont(context, if(checked) FontResourceIds.pretendard_semibold else FontResourceIds.pretendard_regular))
    }

    fun setUi(item: ScheduleHeader) {
        binding.run {
            // The ready step is checked when the status is MATCHED, or when the status reports
            // not-matched and matchedLayoutYn is set. For example, status COMPLETED checks the
            // complete step and leaves moving and cleaning small and grey.
            applyIconState(iconScheduleReadyStep, item.status == ScheduleStatus.MATCHED || (item.status.isNotMatched() && item.matchedLayoutYn))
            applyLabelState(tvScheduleReadyStep, item.status == ScheduleStatus.MATCHED || (item.status.isNotMatched() && item.matchedLayoutYn))

            applyIconState(iconScheduleMovingStep, item.status == ScheduleStatus.MOVING)
            applyLabelState(tvScheduleMovingStep, item.status == ScheduleStatus.MOVING)

            applyIconState(iconScheduleCleaningStep, item.status == ScheduleStatus.STARTED)
            applyLabelState(tvScheduleCleaningStep, item.status == ScheduleStatus.STARTED)

            applyIconState(iconScheduleCompleteStep, item.status == ScheduleStatus.COMPLETED)
            applyLabelState(tvScheduleCompleteStep, item.status == ScheduleStatus.COMPLETED)
        }
    }
}
