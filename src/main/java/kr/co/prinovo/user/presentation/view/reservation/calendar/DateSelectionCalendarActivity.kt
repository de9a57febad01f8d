/*
 * Lets the user pick one visit date on a month calendar. The view model supplies the date range,
 * the available and reserved dates and the selected date; the range observer sets up the calendar,
 * and each change of selection redraws every day cell and updates the bottom button. bindDay works
 * out a day's look and clickability from the view model each time a cell binds, and tapping an
 * available day calls setSelectedDate, which reaches onDateSelected through the observer.
 */
package kr.co.prinovo.user.presentation.view.reservation.calendar

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import app.binding.ItemCalendarDayBinding
import app.common.observeLoadingAndDialog
import app.databinding.CalendarDateSelectionBinding
import app.reservation.di.CalendarParam
import app.reservation.di.MonthViewHolder
import app.reservation.di.ReservationCalendarViewModel
import app.reservation.di.ReservationType
import app.reservation.di.TimeSlotViewHolder
import app.res2.DrawableRes
import app.res2.LayoutIds
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.R
import app.house.manager.ReservationType as ScheduleType

/**
 * Month calendar of the dates the server offers (ReservationCalendarViewModel.availableDates,
 * from the first to the last of them). Reserved dates carry a dot, other dates are disabled. The
 * picked date goes back to the caller under EXTRA_SCHEDULE_DATE on the launching intent.
 */
class DateSelectionCalendarActivity : HiltDateSelectionCalendarActivity() {

    private val viewModel: ReservationCalendarViewModel by viewModels()

    @get:JvmName("calendarBinding") private val binding get() = viewDataBinding as CalendarDateSelectionBinding

    override val layoutResId = LayoutIds.activity_date_selection_calendar

    override fun onPostCreateHook() {
        observeLoadingAndDialog(this, viewModel)
        // Each new range runs setupCalendar again with the new first and last months.
        viewModel.dateRange.observe(this) { (start, end) -> setupCalendar(start, end) }
        viewModel.selectedDate.observe(this) { onDateSelected(it) }
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        binding.tvTitle.setText(R.string.date_to_visit)
        binding.roundBottom.setButtonTitle(getString(R.string.common_select))
        binding.roundBottom.setButtonEnabled(false)
        binding.roundBottom.setOnButtonClickListener {
            // With no selection the click does nothing; the button also stays disabled until an
            // available date is picked.
            val date = viewModel.selectedDate.value ?: return@setOnButtonClickListener
            // Writing into the launching intent keeps its other extras, such as
            // EXTRA_SCHEDULE_TIME, in the returned data and replaces only the date.
            intent.putExtra("EXTRA_SCHEDULE_DATE", date)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.viewCalendar.dayViewResource = LayoutIds.item_calendar_day
        binding.viewCalendar.monthHeaderResource = R.layout.calendar_header
        // The day binder reads the view model on each bind, so notifyCalendarChanged is enough to
        // refresh every cell after a selection.
        binding.viewCalendar.dayBinder = object : MonthDayBinder<TimeSlotViewHolder> {
            override fun create(view: View) = TimeSlotViewHolder(view)
            override fun bind(container: TimeSlotViewHolder, data: CalendarDay) = bindDay(container.binding, data)
        }
        binding.viewCalendar.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewHolder> {
            override fun create(view: View) = MonthViewHolder(view)
            override fun bind(container: MonthViewHolder, data: CalendarMonth) {
                // yyyy.MM gives a four-digit year and a two-digit month, with a leading zero below
                // 10.
                container.textView.text = data.yearMonth.format(DateTimeFormatter.ofPattern("yyyy.MM"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.logViewPage()
    }

    private fun setupCalendar(start: LocalDate, end: LocalDate) {
        // Weeks start on Sunday, and the calendar spans whole months, from the month of the first
        // date to the month of the last.
        binding.viewCalendar.setup(start.yearMonth, end.yearMonth, DayOfWeek.SUNDAY)
        // Opens on the month of the preselected date, or on the month of the range's start when
        // there is none.
        binding.viewCalendar.scrollToMonth((viewModel.selectedDate.value ?: start).yearMonth)
    }

    /**
     * Until the available dates load (null), every day counts as unavailable.
     */
    private fun isAvailable(date: LocalDate) = viewModel.availableDates?.contains(date) == true

    private fun bindDay(day: ItemCalendarDayBinding, data: CalendarDay) {
        val date = data.date
        val inMonth = data.position == DayPosition.MonthDate
        // Days from neighbouring months keep their space but are hidden; INVISIBLE rather than
        // GONE keeps the grid aligned.
        day.root.visibility = if (inMonth) View.VISIBLE else View.INVISIBLE
        day.dayText.text = date.dayOfMonth.toString()
        val available = inMonth && isAvailable(date)
        // A selected date that is not available gets no highlight, for example a preselected visit
        // date that the server no longer offers.
        val selected = available && date == viewModel.selectedDate.value
        // LocalDate.now() is read on every bind, in the device's default time zone.
        day.todayText.visibility = if (date == LocalDate.now()) View.VISIBLE else View.GONE
        // The reserved-date dot shows whether or not the day is available.
        day.imgBlueCircle.visibility =
            if (viewModel.reservedDates?.contains(date) == true) View.VISIBLE else View.GONE
        day.roundBgView.setImageResource(DrawableRes.bg_blue_filled_circle_2)
        day.roundBgView.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        day.dayText.setTextColor(if (available) Color.BLACK else Color.LTGRAY)
        day.root.isEnabled = available
        // The listener checks available again, so a tap never selects an unavailable day.
        day.root.setOnClickListener { if (available) viewModel.setSelectedDate(date) }
    }

    private fun onDateSelected(date: LocalDate?) {
        // Redraws every day so the old highlight clears and the new one shows.
        binding.viewCalendar.notifyCalendarChanged()
        // The button stays off when the selected date is not among the available ones, such as a
        // preselected date the server no longer offers.
        binding.roundBottom.setButtonEnabled(date != null && isAvailable(date))
        if (date == null) {
            binding.roundBottom.setDaySelectionGone()
        } else {
            // M.d drops leading zeros and the weekday is the short Korean name, giving for example
            // "3.5 (수)".
            binding.roundBottom.setDaySelection(
                "${date.format(DateTimeFormatter.ofPattern("M.d"))} (${date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.KOREAN)})"
            )
        }
    }

    companion object {
        /**
         * The visit date and time come back unchanged unless a date is picked; scheduleType is
         * the booking kind the calendar serves (one-time, regular, office...).
         */
        fun newIntent(
            context: Context,
            visitDate: LocalDate?,
            visitTime: LocalTime?,
            reservationType: ReservationType,
            param: CalendarParam,
            scheduleType: ScheduleType? = null
        ): Intent = Intent(context, DateSelectionCalendarActivity::class.java)
            .putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            .putExtra("EXTRA_CALENDAR_TYPE", reservationType)
            .putExtra("EXTRA_CALENDAR_PARAM", param)
            .apply {
                // Null values put no extra at all rather than a null one.
                visitDate?.let { putExtra("EXTRA_SCHEDULE_DATE", it) }
                visitTime?.let { putExtra("EXTRA_SCHEDULE_TIME", it) }
                scheduleType?.let { putExtra("EXTRA_SCHEDULE_TYPE", it) }
            }
    }
}
