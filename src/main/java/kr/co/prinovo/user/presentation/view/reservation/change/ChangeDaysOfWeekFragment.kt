/*
 * Lets the user choose a repeat period (every week or biweekly) and the weekdays for a reservation
 * being changed. It first copies the current period and weekdays from the activity-scoped schedule
 * view model into a fragment-scoped selection view model, updating the period and week grids to
 * match. Taps on either grid go to the selection view model. Changes to its selected weekdays then
 * set the confirm button's label and enabled state. Confirming writes the period and weekdays back
 * to the shared view model and pops the back stack.
 */
package kr.co.prinovo.user.presentation.view.reservation.change

import app.common.getTitleOfPeriodAndWeekdays
import address.ChangeDaysView
import address.GridItem
import address.OfficeAddressAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.common.DisplayUtils
import app.common.ifNotNull
import app.databinding.ChangeDaysOfWeekBinding
import app.decor.GridItemDecoration
import app.house.manager.getDayOfWeekList
import app.house.manager.getPeriod
import app.locationtype.getMessageTooMuchWeekdays
import app.reservation.servicetime.ChangeScheduleViewModel
import app.reservation.servicetime.WeekdaySelectionViewModel
import app.res2.DrawableRes
import app.res2.LayoutIds
import app.servicetime.DayOfWeekAdapter
import app.chat3.showSnackbar
import app.util.findNavControllerSafely
import app.util.gone
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.ScreenTransition

@AndroidEntryPoint
class ChangeDaysOfWeekFragment :
    Hilt_ChangeDaysOfWeekFragment<ChangeDaysOfWeekBinding>(),
    ChangeDaysView {
    /**
     * Shared with the activity: supplies the reservation being edited and receives the confirmed
     * period and weekdays.
     */
    private val changeViewModel: ChangeScheduleViewModel by activityViewModels()
    /**
     * Holds only this screen's in-progress choice, so nothing reaches the shared view model until
     * confirm.
     */
    private val daysOfWeekViewModel: WeekdaySelectionViewModel by viewModels()
    /**
     * Item order must match EVERY_WEEK = 0 and BIWEEKLY = 1, because those constants are used as
     * check indices into this list.
     */
    private val periodItems = listOf(
        GridItem(
            DrawableRes.ic_weekly_s48,
            Period.EVERY_WEEK.title
        ),
        GridItem(
            DrawableRes.ic_biweekly_s48,
            Period.BIWEEKLY.title
        )
    )
    private val weekAdapter by lazy { DayOfWeekAdapter { weekdays -> toggleWeekday(weekdays) } }
    private val periodAdapter by lazy { OfficeAddressAdapter(this).apply { updateItems(periodItems) } }
    private val warningMessage by lazy { getMessageTooMuchWeekdays(requireContext()) }

    companion object {
        const val EVERY_WEEK = 0
        const val BIWEEKLY = 1
        /**
         * Once the selected weekday count reaches this value, showWeekWarning is called after a
         * tap.
         */
        const val WARNING_WEEK_COUNT = 3
    }

    override val layoutResId: Int get() = LayoutIds.fragment_change_days_of_week

    override fun setUi() = with(contentBinding) {
        applyStatusBarPadding()
        applyNavigationBarPadding()

        setupWeekList()
        setupPeriodList()

        // Stays disabled until updateSelection finds a valid selection.
        btnConfirm.setButtonEnabled(false)
        btnConfirm.setOnButtonClickListener { onConfirmClick() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Any period other than EVERY_WEEK checks the biweekly item.
        changeViewModel.selectedReservationDateUi.value?.getPeriod()?.let {
            daysOfWeekViewModel.setPeriod(it)
            periodAdapter.setIndexOfItemCheck(if (it == Period.EVERY_WEEK) EVERY_WEEK else BIWEEKLY)
        }

        changeViewModel.selectedReservationDateUi.value?.getDayOfWeekList()?.let {
            daysOfWeekViewModel.setWeekdays(it)
            weekAdapter.setSelectedWeekList(it)
        }

        with(daysOfWeekViewModel) {
            selectedWeekDays.observe(this@ChangeDaysOfWeekFragment, ::updateSelection)
            warningWeekDays.observe(this@ChangeDaysOfWeekFragment, ::showWarning)
        }
    }

    /**
     * Picking a period clears the weekdays and hides the warning. It also resets isShowingWarning
     * so the snackbar can appear again. The period is found by matching the item title; if no
     * title matches, the check moves but nothing else changes.
     */
    override fun onClickItem(
        position: Int,
        item: GridItem
    ) {
        periodAdapter.setIndexOfItemCheck(position)
        Period.values().firstOrNull { it.title == item.title }?.let {
            daysOfWeekViewModel.setPeriod(it)

            contentBinding.layoutWarningWeekdays.gone()
            weekAdapter.setSelectedWeekList(emptyList())
            daysOfWeekViewModel.isShowingWarning = false
            daysOfWeekViewModel.setWeekdays(emptyList())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            applyNavigationIcon(ScreenTransition.CLOSE_B)
        }
    }

    private fun setupWeekList() = with(contentBinding) {
        rvWeek.adapter = weekAdapter
        // Five columns, matching the column count given to the decoration below.
        rvWeek.layoutManager = GridLayoutManager(rvWeek.context, 5)
        rvWeek.addItemDecoration(
            GridItemDecoration(
                DisplayUtils.dipToPixel(rvWeek.context, 54.toFloat()),
                5
            )
        )
    }

    private fun setupPeriodList() = with(contentBinding.rvPeriod) {
        adapter = periodAdapter
        addItemDecoration(
            GridItemDecoration(
                DisplayUtils.dipToPixel(context, 68.toFloat()),
                4
            )
        )
    }

    /**
     * With EVERY_WEEK a tap adds or removes that day. Any other period replaces the selection with
     * the tapped day. For example, with {1, 2} selected weekly, tapping 3 gives three days and
     * triggers the warning check.
     */
    private fun toggleWeekday(weekday: Int) {
        if (daysOfWeekViewModel.selectedPeriod.value == Period.EVERY_WEEK) {
            if (daysOfWeekViewModel.containWeekday(weekday)) {
                daysOfWeekViewModel.removeWeekdays(weekday)
            } else {
                daysOfWeekViewModel.addWeekdays(weekday)
            }
        } else {
            // Any other period keeps a single weekday
            daysOfWeekViewModel.clearWeekdays()
            daysOfWeekViewModel.addWeekdays(weekday)
        }

        // Reads the view model after the change, so the count includes this tap.
        if ((daysOfWeekViewModel.selectedWeekDays.value?.size ?: 0) >= WARNING_WEEK_COUNT) {
            showWeekWarning()
        }
        // The adapter is set from the view model's list rather than tracking taps itself, so the
        // grid always shows the stored selection.
        weekAdapter.setSelectedWeekList(daysOfWeekViewModel.selectedWeekDays.value ?: emptyList())
    }

    private fun showWeekWarning() {
        // Shows the snackbar at most once until onClickItem resets the flag.
        if (daysOfWeekViewModel.isShowingWarning.not()) {
            daysOfWeekViewModel.isShowingWarning = true
            showSnackbar(
                contentBinding.scrollView,
                warningMessage,
                bottomMargin = 135
            )
        }
    }

    private fun updateSelection(list: List<Int>?) {
        // The null assertion throws if the observed list is ever null.
        daysOfWeekViewModel.checkBusyWeek(list!!)

        contentBinding.btnConfirm.setDaySelection(getTitleOfPeriodAndWeekdays(
            daysOfWeekViewModel.selectedPeriod.value,
            daysOfWeekViewModel.selectedWeekDays.value
        ))
        contentBinding.btnConfirm.setButtonEnabled(daysOfWeekViewModel.checkIsValid())
    }

    private fun showWarning(message: String?) {
        // A null or blank message hides the warning row.
        contentBinding.layoutWarningWeekdays.isVisible = message.isNullOrBlank().not()
        contentBinding.tvWeekWarning.text = message ?: ""
    }

    private fun onConfirmClick() {
        // Navigates back only for a valid selection. If period or weekdays is null, ifNotNull
        // skips the write but the screen still closes.
        if (daysOfWeekViewModel.checkIsValid()) {
            ifNotNull(daysOfWeekViewModel.selectedPeriod.value, daysOfWeekViewModel.selectedWeekDays.value) { period, weekdays ->
                changeViewModel.setRegularPeriod(period, weekdays)
            }
            findNavControllerSafely()?.popBackStack()
        }
    }
}
