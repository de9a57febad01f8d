/*
 * Fills the regular-service card from a house schedule. updateUi first runs the companion
 * predicate and returns early on rejection; otherwise bindSchedule sets the section title, the
 * day-and-time line, the manager label and the manager-change button. Tapping the button records
 * an analytics event and then calls the listener the owner passed to the constructor.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsManager
import app.common.DateUtils
import app.common.onDebouncedClick
import app.databinding.ViewCallTypeBinding
import app.res2.DrawableRes
import app.res2.LayoutIds
import app.res2.StringResources
import changeschedule.ScheduleViewHolder
import kr.co.prinovo.common.widget.SectionTitleView
import kr.co.prinovo.common.widget.SquareIconButton
import kr.co.prinovo.user.network.model.ScheduleStatus
import kr.co.prinovo.user.network.model.reservation.HouseSchedule
import logging.AppLog

// Shows the regular service schedule and its manager, with a button to request a manager change
class CallTypeView(
    val parent: ViewGroup, val changeRegularManagerListener: () -> Unit
) : ScheduleViewHolder<HouseSchedule>(parent, LayoutIds.view_call_type) {

    private val context = parent.context

    override fun updateUi(data: HouseSchedule) {
        // A rejected schedule binds nothing, so the views keep whatever they showed before.
        if (!isShowingCallTypeView(data)) return

        bindSchedule(data)
    }

    private fun bindSchedule(schedule: HouseSchedule) {
        val binding = binding as ViewCallTypeBinding

        binding.tvSectionTitle.apply {
            setTitle(this@CallTypeView.context.getString(StringResources.title_regular_service))
            sectionType = SectionTitleView.SectionType.T2
        }

        // When the day list is empty, tvCallTime is left untouched rather than cleared.
        val daysOfWeek = schedule.getDaysOfWeek()
        if (daysOfWeek.isNotEmpty()) {
            // For example, with period title "P", start "10:00" and end "14:00", the text is "P
            // <days> 10:00~14:00", where getWeekName joins the days with ",". A null period gives
            // an empty prefix, so the text then starts with a space.
            val dayOfWeekText = StringBuilder(schedule.period?.title ?: "")
                .append(" ")
                .append(DateUtils.getWeekName(daysOfWeek, ",", false))
                .append(
                    String.format(
                        " %s~%s", schedule.startTime, schedule.endTime
                    )
                )
            AppLog.debug("daysOfWeek " + daysOfWeek[0])
            binding.tvCallTime.text = dayOfWeekText.toString()
        }
        // A null or empty manager name shows the matching label; any other name goes through the
        // fmt_manager_ser format string.
        binding.tvCallTypeManagerName.text = if (schedule.manager?.name.isNullOrEmpty()) {
            context.getString(StringResources.label_matching)
        } else {
            context.getString(StringResources.fmt_manager_ser, schedule.manager?.name)
        }

        binding.tvManagerChange.apply {
            setSecondTitle(this@CallTypeView.context.getString(StringResources.label_change_manager))
            setLeftIcon(this@CallTypeView.context.getDrawable(DrawableRes.ic_exchange_s16))
            // The change button is shown only while the status is MATCHED and is hidden otherwise.
            visibility = if (schedule.status == ScheduleStatus.MATCHED) View.VISIBLE else View.GONE
            onDebouncedClick {
                onManagerChangeClicked(it)
            }
        }
    }


    private fun onManagerChangeClicked(btn: SquareIconButton) {
        // The analytics event is logged before the listener is called.
        AnalyticsManager.addEvent("매니저 변경요청 버튼")
        changeRegularManagerListener.invoke()
    }

    companion object {
        /**
         * Passes only for schedules that are not one-time layouts and whose status either has a
         * manager profile or is NOT_MATCHED or CANCELED.
         */
        fun isShowingCallTypeView(schedule: HouseSchedule) =
            !schedule.onetimeLayoutYn && (schedule.status.haveManagerProfile() || schedule.status == ScheduleStatus.NOT_MATCHED || schedule.status == ScheduleStatus.CANCELED)
    }
}
