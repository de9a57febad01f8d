/*
 * Runs the screen where a regular office reservation's weekdays, interval, service duration, visit
 * time and start date are chosen. All of these values live in the activity-scoped
 * OfficeReservationViewModel. Weekday taps go through the week adapter, the interval through a
 * period dialog and the duration through WorkTimeDialog. Time and date are picked in separate
 * activities whose results come back through two launchers, and a picked time leads straight into
 * the date calendar. Each change to the selected reservation date refreshes the titles and the
 * week grid. The shared bottom button is enabled only when isReservationReady holds, and on tap it
 * validates and then sets the next navigation destination.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.servicecondition

import app.common.setChangeFontSpannableStringBuilder
import app.common.newSpannableStringBuilder
import analytics.AnalyticsManager
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import booking.ReservationType
import booking.ServiceCondition
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentServiceConditionBinding
import decoration.SpaceItemDecoration
import app.dialog2.MessageDialog
import app.dialog2.showDialogSafely
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.widget.SectionTitleView
import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel
import observer.FunctionObserver
import res.R
import schedule.ScheduleType
import app.house.manager.getDate
import app.house.manager.getDayOfWeekList
import app.house.manager.getPeriod
import app.house.manager.getTime
import selection.PeriodSelectionDialog
import app.reservation.servicetime.ServiceTimeDialog
import selection.WeekAdapter
import app.chat3.showSnackbar
import tooltip.TooltipViewModel
import ui.NavigationAnimation
import ui.NavigationDestination
import app.common.animationGone
import ui.minuteToDisplayString
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import app.util.collectLatestWithViewLifeCycle
import app.util.getSelectedDateString
import app.util.getSelectedTimeString
import app.util.maybeSetText
import app.util.showToolTipAnimation
import app.util.toPx
import app.util.vibrate
import worktime.WorkTimeDialog

@AndroidEntryPoint
class GarleLiaDateSelectionFragment :
    Hilt_GarleLiaDateSelectionFragment<FragmentServiceConditionBinding>() {

    companion object

    /**
     * Obtained with activityViewModels, so the fragment shares the hosting activity's instance,
     * and the bottom button state set here belongs to that activity.
     */
    private val viewModel: OfficeReservationViewModel by activityViewModels()

    /**
     * Scoped to this fragment alone; it supplies and records whether the biweekly interval tooltip
     * has been seen.
     */
    private val tooltipViewModel: TooltipViewModel by viewModels(ownerProducer = { this })

    /**
     * Lazy, so the adapter is built on first use by setupWeekList or the date observer, after the
     * view model can be reached.
     */
    private val weekAdapter by lazy {
        WeekAdapter { day: Int ->
            AnalyticsManager.addEvent("사무실_요일선택")

            // Reads the current selection to decide whether changing the weekday would discard
            // anything already chosen.
            val currentReservationDateUi = viewModel.selectedReservationDateUi.value
            val startDate = currentReservationDateUi?.getDate()
            val startTime = currentReservationDateUi?.getTime()

            // The day is applied directly only when no date and no time are set and the duration
            // still equals the default. For example, once a time has been picked, a tap goes
            // through the confirmation dialog instead.
            if (startDate == null && startTime == null &&
                viewModel.defaultWorkTime == viewModel.workTime.value
            ) {
                viewModel.setSelectedDayOfWeek(day)
            } else {
                // The dialog resets the date, time and duration on confirm, so an earlier
                // selection is never silently invalidated.
                showChangeDayDialog(day)
            }
        }
    }

    /**
     * Holds the last snackbar shown by the private showSnackbar so the next one can dismiss it
     * first; showSelectDayWarning does not store its snackbar here.
     */
    private var snackbar: Snackbar? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val timeSelectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleTimeResult(result)
    }

    private val dateSelectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleDateResult(result)
    }


    /**
     * Does nothing unless the result is RESULT_OK and carries a LocalTime under
     * "EXTRA_SCHEDULE_TIME". API 33 and above use the typed getSerializableExtra overload; older
     * versions cast the untyped result.
     */
    private fun handleTimeResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val selectedTime = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("EXTRA_SCHEDULE_TIME", LocalTime::class.java)
                } else {
                    data.getSerializableExtra("EXTRA_SCHEDULE_TIME") as? LocalTime
                }
            }
            selectedTime?.let {
                viewModel.setReservationTime(it)
                // The time is already stored at this point, so a null duration returns from
                // handleTimeResult with the title unchanged and the calendar not opened.
                val workTime = viewModel.workTime.value ?: return
                // The title is built from the start time together with the service duration in
                // minutes.
                val timeString = getSelectedTimeString(it, workTime)
                viewBinding.dsvStartTime.setTitle(timeString)
                viewBinding.dsvStartTime.setUiOfDataSet(true)
                // Readiness is rechecked after the time is stored, because time is one of the four
                // required values.
                viewModel.setEnableOfReservationButton(isReservationReady())

                val selectedDate =
                    viewModel.selectedReservationDateUi.value?.getDate()

                // Price detail is shown only when a start date already exists, since the expected
                // price is requested after a date is picked.
                if (selectedDate != null) {
                    viewModel.setVisibleOfReservationButton(true)
                    viewModel.setDetailVisibleOfReservationButton(true)
                }
                // Chains straight into the start-date calendar, which may itself return early if
                // the address or weekdays are missing.
                openDateSelection()
            }
        }
    }

    /**
     * Reads a LocalDate under "EXTRA_SCHEDULE_DATE" with the same API-level split as
     * handleTimeResult.
     */
    private fun handleDateResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val selectedDate = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("EXTRA_SCHEDULE_DATE", LocalDate::class.java)
                } else {
                    data.getSerializableExtra("EXTRA_SCHEDULE_DATE") as? LocalDate
                }
            }
            selectedDate?.let {
                viewModel.setReservationDate(it)
                val dateString = getSelectedDateString(it)
                viewBinding.dsvStartDate.setTitle(dateString)
                viewBinding.dsvStartDate.setUiOfDataSet(true)
                // The expected regular price is requested only once a start date is known.
                viewModel.getExpectedRegularPrice()
                viewModel.setVisibleOfReservationButton(true)
            }
            // Runs for any RESULT_OK, even without a date extra, so the button state always
            // reflects the view model.
            viewModel.setEnableOfReservationButton(isReservationReady())
        }
    }

    /**
     * Returns true only for ScheduleType.OFFICE_REGULAR with a non-empty weekday list, a start
     * date and a start time. For example, weekdays [1], a date set and no time gives false. Any
     * other schedule type, including a null value, gives false.
     */
    private fun isReservationReady(): Boolean {
        val reservationDateUi = viewModel.selectedReservationDateUi.value
        val startDate = reservationDateUi?.getDate()
        val startTime = reservationDateUi?.getTime()
        val dayOfWeekList = reservationDateUi?.getDayOfWeekList()

        return when (viewModel.scheduleType.value) {
            ScheduleType.OFFICE_REGULAR -> {
                dayOfWeekList != null && dayOfWeekList.isNotEmpty() && startDate != null && startTime != null
            }
            else -> false
        }
    }

    /**
     * Rebuilds both row titles from the view model, falling back to placeholder strings for unset
     * values. The duration falls back to 0 when it is absent.
     */
    private fun updateSelectionTitles() {
        val reservationDateUi = viewModel.selectedReservationDateUi.value
        val startTime = reservationDateUi?.getTime()
        val workTime = viewModel.workTime.value ?: 0
        val startDate = reservationDateUi?.getDate()

        viewBinding.dsvStartTime.setTitle(
            startTime?.let {
                getSelectedTimeString(it, workTime)
            } ?: getString(R.string.txt_visit_time)
        )

        viewBinding.dsvStartDate.setTitle(
            startDate?.let {
                getSelectedDateString(it)
            } ?: getString(R.string.title_start_date_regular_reservation)
        )

        // The set-data styling follows whether each value exists, so a reset in
        // showChangeDayDialog returns both rows to their placeholder look.
        viewBinding.dsvStartTime.setUiOfDataSet(startTime != null)
        viewBinding.dsvStartDate.setUiOfDataSet(startDate != null)
    }

    override val layoutResId: Int = R.layout.fragment_service_condition

    /**
     * Wires every view-model stream to the views, bound to viewLifecycleOwner so updates stop when
     * the view is destroyed.
     */
    override fun observeViewModel() {
        observeLoadingAndDialog(this, viewModel)

        viewModel.selectedReservationDateUi.observe(viewLifecycleOwner) { scheduleDate ->
            updateSelectionTitles()
            viewBinding.tvRegularInterval.maybeSetText(scheduleDate.getPeriod()?.title)
            // Keeps the adapter's highlighted days in step with the view model, including after a
            // confirmed change in showChangeDayDialog.
            weekAdapter.setSelectedWeekList(scheduleDate.getDayOfWeekList())
        }

        // Only a true value opens the error dialog; false is ignored.
        viewModel.failExpectedPrice.observe(viewLifecycleOwner, FunctionObserver { response ->
            if (response) {
                showErrorDialog()
            }
        })

        // Every duration change rewrites the service-time row title and marks that row as set.
        viewModel.workTime.observe(viewLifecycleOwner) { time ->
            viewBinding.dsvServiceTime.setTitle(time.minuteToDisplayString())
            viewBinding.dsvServiceTime.setUiOfDataSet(true)
        }
    }

    /**
     * Collects the tooltip flag only while the view is RESUMED. The animation runs while the flag
     * is unset, and setupRegularInterval sets it.
     */
    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()

        collectLatestWithViewLifeCycle(
            this,
            tooltipViewModel.haveSeenPeriodTooltip,
            Lifecycle.State.RESUMED
        ) { hasSeen ->
            if (hasSeen.not()) {
                viewBinding.tooltipBiweekly.showToolTipAnimation()
            }
        }
    }

    /**
     * Hides the price detail, and OK finishes the whole activity, ending the reservation flow.
     */
    private fun showErrorDialog() {
        viewModel.setDetailVisibleOfReservationButton(false)
        MessageDialog(requireContext()).show {
            description(text = "오류가 발생했습니다. 확인 후 다시 시도해주세요")
            positiveButton(R.string.common_ok) {
                requireActivity().finish()
            }
        }
    }

    /**
     * Returns silently unless the selected date UI, the address id and the weekday list all exist.
     * The duration defaults to 0, and the current start date is passed so the calendar can
     * preselect it.
     */
    private fun openDateSelection() {
        val reservationDateUi = viewModel.selectedReservationDateUi.value ?: return
        val addressId = viewModel.addressId.value ?: return
        val dayOfWeekList = reservationDateUi.getDayOfWeekList() ?: return
        val workTime = viewModel.workTime.value ?: 0
        val params = ServiceCondition.Params(addressId, dayOfWeekList, workTime)

        val intent = DateSelectionCalendarActivity.newIntent(
            requireContext(),
            reservationDateUi.getDate(),
            ReservationType.OFFICE_REGULAR,
            params,
            ScheduleType.OFFICE_REGULAR
        )
        dateSelectionLauncher.launch(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsManager.addEvent("사무실_날짜시간선택화면", mapOf("call_type" to "regular"))
    }


    /**
     * initFlow runs in onCreate, once per fragment instance and before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.initFlow()
    }

    /**
     * Refreshes the titles on every resume, for example after returning from the time or date
     * activity.
     */
    override fun onResume() {
        super.onResume()
        updateSelectionTitles()
    }

    /**
     * Has the same preconditions as openDateSelection, and passes the current start time so the
     * picker can preselect it.
     */
    private fun openTimeSelection() {
        val addressId = viewModel.addressId.value ?: return
        val reservationDateUi = viewModel.selectedReservationDateUi.value ?: return
        val dayOfWeekList = reservationDateUi.getDayOfWeekList() ?: return
        val workTime = viewModel.workTime.value ?: 0
        val params = ServiceCondition.Params(addressId, dayOfWeekList, workTime)

        val intent = TimeSelectionActivity.newIntent(
            requireContext(),
            viewModel.selectedReservationDateUi.value?.getTime(),
            ReservationType.OFFICE_REGULAR,
            params
        )
        timeSelectionLauncher.launch(intent)
    }

    /**
     * Configures the bottom button shared through the activity view model. The edit button is
     * hidden, the filled button is disabled and enablement comes from isReservationReady.
     */
    private fun bindReservationButton() {
        viewModel.run {
            setVisibleReservationEditButton(false)

            setVisibleOfReservationButton(true)
            setEnableOfFilledButton(false)
            setEnableOfReservationButton(isReservationReady())

            // Only an exact price of 0 hides the detail. A null reservationBottomUi or price takes
            // the else branch and shows it.
            if (reservationBottomUi.value?.price == 0) {
                setDetailVisibleOfReservationButton(false)
            } else {
                setDetailVisibleOfReservationButton(true)

            }

            setActionOfReservationButton {
                AnalyticsManager.addEvent("사무실_날짜시간선택화면다음버튼", mapOf("call_type" to "regular"))

                // An empty message means the date and time passed validation; otherwise the
                // message is shown and navigation does not happen.
                val message = checkSelectedReservationDateAndTime()
                if (message.isNotEmpty()) {
                    showSnackbar(message)
                } else {
                    // A rebook jumps to the summary screen without an animation, and a new booking
                    // goes to service options with PullRight. Both paths clear the edit button's
                    // action.
                    if (isRebook) {
                        setNavigationDestinationId(
                            NavigationDestination(
                                R.id.officeReservationSummaryFragment
                            )
                        )
                        setActionReservationEditButton(null)
                    } else {
                        setNavigationDestinationId(
                            NavigationDestination(
                                R.id.serviceOptionFragment,
                                NavigationAnimation.PullRight
                            )
                        )
                        setActionReservationEditButton(null)
                    }
                }
            }

        }
    }

    /**
     * Tapping the interval row hides the tooltip and persists that it was seen before opening the
     * period picker.
     */
    private fun setupRegularInterval() {
        viewBinding.regularIntervalLayout.onDebouncedClick {
            animationGone(viewBinding.tooltipBiweekly)
            tooltipViewModel.setHaveSeenPeriodTooltip()

            PeriodSelectionDialog(requireContext()) { period ->
                viewModel.setPeriod(period)
                // Every chosen period is stored, but Period.NONE is not logged.
                if (period != Period.NONE)
                    AnalyticsManager.addEvent("사무실_매주격주선택", mapOf("type" to period.title))
            }.show()
        }
    }

    /**
     * setUI() 내부에는 간단한 동작 순서 - UI 로직
     */
    override fun setUi() {
        // Steps run in this order: section titles, the three selection rows with their initial
        // titles and listeners, then the button, interval, week grid, info icon and tooltip
        // styling.
        setupSectionTitles()
        setupClickListeners()
        bindReservationButton()
        setupRegularInterval()
        setupWeekList()
        setupServiceTimeIcon()
        setupTooltipBiweekly()
    }

    private fun setupWeekList() {
        // Weekdays are laid out in a five-column grid; the decoration receives 54 converted to
        // pixels and the span count 5.
        with(viewBinding.rvWeek) {
            adapter = weekAdapter
            layoutManager = GridLayoutManager(context, 5)
            addItemDecoration(
                SpaceItemDecoration(
                    toPx(54, requireContext()),
                    5
                )
            )
        }
    }

    /**
     * Each of the three rows refuses to act until at least one weekday is selected, and shows the
     * select-day warning instead.
     */
    private fun setupClickListeners() {
        viewBinding.dsvServiceTime.run {
            setTitle(getString(R.string.title_service_time))
            setSubTitle(getString(R.string.title_service_time))
            setBtnClickListener {
                AnalyticsManager.addEvent("사무실_서비스시간변경", mapOf("call_type" to "regular"))
                val daysOfWeek =
                    viewModel.selectedReservationDateUi.value?.getDayOfWeekList()

                if (daysOfWeek != null && daysOfWeek.isNotEmpty()) {
                    // A missing period, address id or duration returns from the click listener, so
                    // the duration dialog is not shown.
                    val period = viewModel.selectedReservationDateUi.value?.getPeriod()
                        ?: return@setBtnClickListener

                    WorkTimeDialog().apply {
                        setAddressId(viewModel.addressId.value ?: return@setBtnClickListener)
                        setDaysOfWeek(daysOfWeek.toTypedArray())
                        setPeriod(period)
                        setCurrentWorkTime(
                            viewModel.workTime.value ?: return@setBtnClickListener
                        )
                        // A new duration is stored, then both the expected regular price and the
                        // payment price are fetched again, since both depend on it.
                        setClickListener {
                            viewModel.setWorkTime(it)
                            viewModel.getExpectedRegularPrice()
                            viewModel.getGarleLiaPaymentPrice()
                        }
                    }.showDialogSafely(childFragmentManager)
                } else {
                    showSelectDayWarning()
                }
            }
        }

        viewBinding.dsvStartTime.run {
            setTitle(getString(R.string.txt_visit_time))
            setSubTitle(getString(R.string.txt_visit_time))
            setBtnClickListener {
                AnalyticsManager.addEvent("사무실_방문시간선택버튼", mapOf("call_type" to "regular"))
                val daysOfWeek =
                    viewModel.selectedReservationDateUi.value?.getDayOfWeekList()

                if (daysOfWeek != null && daysOfWeek.isNotEmpty()) {
                    openTimeSelection()
                } else {
                    showSelectDayWarning()
                }
            }
        }

        viewBinding.dsvStartDate.run {
            setTitle(getString(R.string.title_start_date_regular_reservation))
            setSubTitle(getString(R.string.title_start_date_regular_reservation))
            setBtnClickListener {
                AnalyticsManager.addEvent("사무실_시작날짜선택버튼", mapOf("call_type" to "regular"))
                val daysOfWeek =
                    viewModel.selectedReservationDateUi.value?.getDayOfWeekList()

                if (daysOfWeek != null && daysOfWeek.isNotEmpty()) {
                    // The date row adds a view-model check; a non-empty message blocks the
                    // calendar and is shown as a snackbar.
                    val message = viewModel.checkSelectedReservationDate()
                    if (message.isNotEmpty()) {
                        showSnackbar(message)
                    } else {
                        openDateSelection()
                    }
                } else {
                    showSelectDayWarning()
                }
            }
        }
    }

    private fun setupServiceTimeIcon() {
        viewBinding.ivServiceTime.onDebouncedClick {
            showServiceTimeDialog()
        }
    }

    /**
     * Styles the biweekly tooltip once; when it appears is decided by the flow collected in
     * observeOnViewLifecycle.
     */
    private fun setupTooltipBiweekly() {
        viewBinding.tooltipBiweekly.run {
            setTooltipColor(R.color.Surface_Tertiary)
            setTooltipText(getString(R.string.txt_biweekly_tooltip))
            setTooltipTextColor(R.color.white)
        }
    }

    /**
     * Confirming applies the new weekday, restores the default duration when one exists, and
     * clears the chosen date and time. Cancel leaves everything unchanged.
     */
    private fun showChangeDayDialog(selectedDay: Int) {
        MessageDialog(requireContext()).show {
            title(R.string.dialog_choose_again)
            positiveButton {
                viewModel.setSelectedDayOfWeek(selectedDay)

                viewModel.defaultWorkTime?.let { defaultWorkTime ->
                    viewModel.setWorkTime(
                        defaultWorkTime
                    )
                }
                viewModel.resetServiceDateTime()
                dismiss()
            }
            negativeButton(R.string.common_cancel) { dismiss() }
        }
    }

    /**
     * Dismisses the tracked snackbar before showing a new one, so messages do not stack, and
     * vibrates for 100 ms.
     */
    private fun showSnackbar(message: String) {
        snackbar?.dismiss()
        snackbar = showSnackbar(
            viewBinding.rootLayout,
            message
        )
        vibrate(requireContext(), 100L)
    }

    /**
     * Both section titles use style T2. In the subtitle, the highlight substring is colored deep
     * blue and set in the semibold font.
     */
    private fun setupSectionTitles() = with(viewBinding) {
        weekTitle.sectionType = SectionTitleView.SectionType.T2
        weekTitle.setTitle(getString(R.string.period_2))
        titlePeriod.sectionType = SectionTitleView.SectionType.T2
        titlePeriod.setTitle(getString(R.string.date_of_time))

        val highlightString = getString(R.string.txt_service_condition_subtitle_highlight)
        val wholeString = getString(R.string.txt_service_condition_subtitle)
        val spannableStringBuilder = newSpannableStringBuilder(
            requireContext(),
            wholeString,
            R.color.deep_blue,
            highlightString
        )

        tvSubtitle.text = setChangeFontSpannableStringBuilder(
            requireContext(),
            spannableStringBuilder,
            wholeString,
            R.font.pretendard_semibold,
            highlightString
        )
    }

    /**
     * Shows the warning through the shared helper directly, so it is not tracked in snackbar and
     * is not dismissed by the next message.
     */
    private fun showSelectDayWarning() {
        showSnackbar(viewBinding.rootLayout, getString(R.string.txt_select_service_day))
        vibrate(requireContext(), 100L)
    }

    /**
     * Opens an informational service-time dialog in the child fragment manager.
     */
    private fun showServiceTimeDialog() {
        ServiceTimeDialog().showDialogSafely(childFragmentManager)
    }
}
