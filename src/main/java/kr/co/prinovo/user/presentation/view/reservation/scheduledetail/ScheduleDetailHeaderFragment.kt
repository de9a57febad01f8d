/*
 * Fills a schedule detail header from a ScheduleHeader and picks one of three presentations by its
 * match state. The not-matched and adjustment states share the layoutNotMatchedContent views and
 * differ only in which date views they show. The matched state uses layoutMatchedContent with a
 * step indicator. Every path then rebuilds the action buttons and the caution text, so calling
 * setUiOfHeader again resets these views from the new header.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail

import android.view.View
import android.widget.RelativeLayout
import app.common.onDebouncedClick
import app.databinding.ScheduleDetailHeaderBinding
import app.resources.ColorResources
import app.res2.LayoutIds
import app.res2.ViewIds
import app.schedule.MatchState
import app.schedule.ScheduleActionButton
import app.schedule.ScheduleHeader
import app.schedule.setUi
import app.util.gone
import app.util.loadImage
import app.util.setDpMargin
import app.util.toPx
import app.util.visible
import kr.co.prinovo.common.widget.RoundIconButton

class ScheduleDetailHeaderFragment : Hilt_ScheduleDetailHeaderFragment<ScheduleDetailHeaderBinding>() {

    override val layoutId: Int get() = LayoutIds.view_schedule_detail_header

    override fun setUi() {

    }

    /**
     * Each branch hides the content layout it does not use, so the header can switch state on
     * repeated calls without leaving stale views.
     */
    fun setUiOfHeader(scheduleHeader: ScheduleHeader) {
        when (scheduleHeader.headerType) {
            MatchState.NOT_MATCHED -> showNotMatchedHeader(scheduleHeader)
            MatchState.ADJUSTMENT -> showAdjustmentHeader(scheduleHeader)
            MatchState.MATCHED -> showMatchedHeader(scheduleHeader)
        }
    }

    private fun showAdjustmentHeader(item: ScheduleHeader) {
        binding.run {
            layoutNotMatchedContent.root.visible()
            layoutMatchedContent.root.gone()
            bindAdjustmentContent(item)
            setActionButtons(item.actionButtons)
            setMatchedCaution(item.bottomDesc)
        }
    }

    /**
     * Adjustment reuses the not-matched layout but shows the before/changed date pair and hides
     * the single date lines that bindNotMatchedContent shows, so both binders must set these
     * visibilities explicitly.
     */
    private fun bindAdjustmentContent(item: ScheduleHeader) {
        binding.layoutNotMatchedContent.run {
            viewModifyDate.visible()
            tvBeforeDate.text = item.originDateTime
            tvChangedDate.text = item.changedDateTime

            // The regular-service start line is hidden when that date is null, so a value from an
            // earlier header does not stay on screen.
            if (item.startDateForModificationOfRegularService != null) {
                tvStartDateForModification.visible()
                tvStartDateForModification.text = item.startDateForModificationOfRegularService
            } else {
                tvStartDateForModification.gone()
            }

            tvDate.gone()
            tvTimeAndStartDate.gone()
            imgManager.loadImage(item.managerProfile.orEmpty(), item.managerDefaultRes)
            tvDesc.text = item.textUnderProfile
            // If either day list is null, the text size and the combine shape position keep
            // whatever was set before.
            if(item.modifyDayOfWeek == null || item.daysOfWeek == null) return@run
            // Two short day lists fit at the larger size: daysOfWeek of 2 and modifyDayOfWeek of 3
            // give 23 sp text with offsets -7/-8, while either list at 4 or more gives 18 sp with
            // -5/-6.
            if(item.daysOfWeek.size <= 3 && item.modifyDayOfWeek.size <= 3){
                tvBeforeDate.setTextSize(23.0f)
                tvChangedDate.setTextSize(23.0f)
                setCombineShapeMargins(-7, -8)
            }else {
                tvBeforeDate.setTextSize(18.0f)
                tvChangedDate.setTextSize(18.0f)
                setCombineShapeMargins(-5, -6)
            }
        }
    }

    private fun showMatchedHeader(item: ScheduleHeader) {
        binding.run {
            layoutNotMatchedContent.root.gone()
            layoutMatchedContent.root.visible()
            bindMatchedContent(item)
            setActionButtons(item.actionButtons)
            setMatchedCaution(item.bottomDesc)
        }
    }

    /**
     * Unlike the not-matched path, the description is hidden when it is null or blank, and the
     * step view is refreshed from the same header.
     */
    private fun bindMatchedContent(item: ScheduleHeader) {
        binding.layoutMatchedContent.run {
            tvDate.visible()
            tvTimeAndStartDate.visible()
            tvDate.text = item.date
            tvTimeAndStartDate.text = item.timeAndStartDate
            imgManager.loadImage(item.managerProfile.orEmpty(), item.managerDefaultRes)
            tvDesc.text = item.textUnderProfile
            tvDesc.visibility = if (item.textUnderProfile.isNullOrBlank()) View.GONE else View.VISIBLE
            scheduleStep.visible()
            scheduleStep.setUi(item)
        }
    }

    private fun showNotMatchedHeader(item: ScheduleHeader) {
        binding.run {
            layoutNotMatchedContent.root.visible()
            layoutMatchedContent.root.gone()
            bindNotMatchedContent(item)
            setActionButtons(item.actionButtons)
            setMatchedCaution(item.bottomDesc)
        }
    }


    /**
     * Reverses the adjustment setup on the shared layout by hiding the modify-date block and
     * showing the single date and time lines.
     */
    private fun bindNotMatchedContent(item: ScheduleHeader) {
        binding.layoutNotMatchedContent.run {
            viewModifyDate.gone()
            tvDate.visible()
            tvTimeAndStartDate.visible()
            tvDate.text = item.date
            tvTimeAndStartDate.text = item.timeAndStartDate
            imgManager.loadImage(item.managerProfile.orEmpty(), item.managerDefaultRes)
            tvDesc.text = item.textUnderProfile
        }

    }

    /**
     * All button views are hidden first, so an empty list, or any size other than 1 or 2, shows no
     * buttons. One item uses the full-width oneButton, and two items use the left and right pair
     * inside layoutButton.
     */
    private fun setActionButtons(actionButtons: List<ScheduleActionButton>) {
        binding.run {
            layoutButton.gone()
            oneButton.gone()
            leftButton.gone()
            rightButton.gone()

            if (actionButtons.isEmpty()) return
            when (actionButtons.size) {
                1 -> {
                    oneButton.visible()
                    actionButtons[0].type.setUi(oneButton)
                    oneButton.onDebouncedClick { invokeFirstAction(actionButtons, it) }

                }

                2 -> {
                    layoutButton.visible()
                    leftButton.visible()
                    rightButton.visible()
                    actionButtons[0].type.setUi(leftButton)
                    actionButtons[1].type.setUi(rightButton)
                    // Left runs the first action and right runs the second, in the same order used
                    // to style them above.
                    leftButton.onDebouncedClick { invokeLeftAction(actionButtons, it) }
                    rightButton.onDebouncedClick { invokeSecondAction(actionButtons, it) }
                }
            }
        }
    }

    private fun invokeFirstAction(list: List<ScheduleActionButton>, button: RoundIconButton) =
        list[0].action.invoke()

    private fun invokeLeftAction(list: List<ScheduleActionButton>, button: RoundIconButton) =
        list[0].action.invoke()

    private fun invokeSecondAction(list: List<ScheduleActionButton>, button: RoundIconButton) =
        list[1].action.invoke()

    /**
     * A null or blank caution hides the text and sets the divider's top margin to 24. A shown
     * caution is tinted b_0_40 and pushes the divider's top margin to 57.
     */
    private fun setMatchedCaution(text: String?) = binding.tvMatchedCaution.apply {
        if (text.isNullOrBlank()) {
            gone()
            binding.dividerView.setDpMargin(0, 24, 0, 0)
        } else {
            setText(text)
            visible()
            setDrawableTint(ColorResources.b_0_40)
            binding.dividerView.setDpMargin(0, 57, 0, 0)
        }
    }

    // Places the combine shape between the before and changed dates with the given vertical offsets.
    private fun setCombineShapeMargins(top: Int, bottom: Int) {
        // A new LayoutParams replaces the shape's existing params, so both vertical rules and the
        // left margin of 1 must be added again on every call. The offsets are converted with toPx,
        // and requireContext() needs the fragment to be attached.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(1.toPx(requireContext()), top.toPx(requireContext()), 0, bottom.toPx(requireContext()))
        binding.layoutNotMatchedContent.run {
            params.addRule(RelativeLayout.BELOW, ViewIds.tvBeforeDate)
            params.addRule(RelativeLayout.ABOVE, ViewIds.tvChangedDate)
        }
        binding.layoutNotMatchedContent.combineShape.layoutParams = params
    }
}
