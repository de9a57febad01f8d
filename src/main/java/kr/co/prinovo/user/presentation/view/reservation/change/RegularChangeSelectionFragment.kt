/*
 * Lets the user change a recurring booking: the period and weekdays, service length, start time,
 * start date, an optional manager, a comment and what happens to later visits. Picks are written
 * into the activity-scoped change view model, either directly or through the results of the
 * calendar and time activities, and the LiveData observers redraw the summary rows from it. The
 * Next button runs a fixed chain of checks, then a confirmation dialog, and that dialog calls
 * changeRegular. A success message from the view model finishes the activity and posts refresh
 * events to the app event bus.
 */
package kr.co.prinovo.user.presentation.view.reservation.change

import app.common.getTitleOfPeriodAndWeekdays
import app.di.dialog.DialogHelper
import android.app.Activity
import android.os.Build
import android.os.Parcelable
import android.widget.ScrollView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.event.AppEventBus
import app.reservation.di.CalendarParam
import app.reservation.di.ReservationType
import com.google.android.material.snackbar.Snackbar
import app.common.NavAnimations
import app.common.SnackbarHelper
import app.common.ifNotNull
import app.common.DateUtils.minuteToDisplayString
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RegularChangeDateBinding
import app.locationtype.getDateTextForReservation
import app.locationtype.getTimeTextForReservation
import app.dialog2.DialogContent
import app.dialog2.showDialogSafely
import app.schedule2.RefreshListEvent
import app.schedule2.RefreshScheduleEvent
import app.schedule2.getRegularFeeLabel
import app.util.getSelectedDateString
import app.util.getSelectedTimeString
import app.util.gone
import app.util.scrollToTarget
import app.util.visible
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.widget.CommonButton
import kr.co.prinovo.common.widget.InputFullBoxField
import kr.co.prinovo.user.network.model.ChangeSchedule
import kr.co.prinovo.user.network.model.ServiceMinutes
import kr.co.prinovo.user.network.model.reservation.ScheduleManager
import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity
import app.resources.LiveDataObserver
import res.R
import app.reservation.servicetime.ChangeScheduleViewModel
import app.reservation.servicetime.ChangeScheduleViewModel2
import app.reservation.servicetime.ConfirmChangeScheduleDialog
import app.reservation.servicetime.ServiceTimeDialog
import app.house.manager.ReservationType as ScheduleType
import app.house.manager.ScheduleDate
import app.house.manager.ScheduleTypeConverter.convertToCallType
import app.house.manager.getDate
import app.house.manager.getDayOfWeekList
import app.house.manager.getPeriod
import app.house.manager.getTime
import serviceinfo.ServiceTimeGuideDialog
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import app.uievent.UiEvent

@AndroidEntryPoint
class RegularChangeSelectionFragment :
    Hilt_RegularChangeSelectionFragment<RegularChangeDateBinding>() {
    /**
     * Scoped to the activity, so it holds the state that the weekday screen reached by navigation
     * also works on; managerViewModel below lives only as long as this fragment.
     */
    private val changeViewModel by activityViewModels<ChangeScheduleViewModel>()
    private val managerViewModel by viewModels<ChangeScheduleViewModel2>()
    override val layoutResId: Int get() = R.layout.fragment_regular_change_date_selection

    /**
     * Registered as a field initializer because launchers have to be registered before the
     * fragment is started. A cancelled result or a missing date leaves the view model unchanged.
     */
    private val dateSelectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // From API 33 the typed getSerializableExtra overload is used; older versions cast
            // with as?, so an extra of the wrong type also becomes null and is ignored.
            val selectedDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getSerializableExtra("EXTRA_SCHEDULE_DATE", LocalDate::class.java)
            } else {
                data?.getSerializableExtra("EXTRA_SCHEDULE_DATE") as? LocalDate
            }

            selectedDate?.let {
                changeViewModel.setChangeDate(selectedDate)
            }
        }
    }

    /**
     * Time comes first in this flow: a valid time is stored and then the date picker opens
     * straight away, so a single start-time tap walks the user through both choices.
     */
    private val timeSelectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val selectedTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getSerializableExtra("EXTRA_SCHEDULE_TIME", LocalTime::class.java)
            } else {
                data?.getSerializableExtra("EXTRA_SCHEDULE_TIME") as? LocalTime
            }

            selectedTime?.let {
                changeViewModel.setChangeTime(selectedTime)

                launchDateSelection()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(this, changeViewModel)
        observeLoadingAndDialog(this, managerViewModel)

        // These two labels fill the option texts for keeping the manager or rematching, shown when
        // the original schedule has a manager.
        managerViewModel.changeManagerTargetFailRematchLabel.observe(this) {
            viewBinding.tvChangeOptionRematching.text = it
        }

        managerViewModel.changeManagerTargetFailRemainLabel.observe(this) {
            viewBinding.tvChangeOptionRemain.text = it
        }

        changeViewModel.isChangedServiceTime.observe(viewLifecycleOwner, LiveDataObserver {
            viewBinding.tvWarningChangedServiceTime.isVisible = it
        })

        changeViewModel.selectedDifferentWeekday.observe(viewLifecycleOwner) {
            // Comparing with true treats a null value like false, so the caption about a different
            // weekday appears only on an explicit true.
            viewBinding.btnNext.buttonTopUi = if (it == true) {
                CommonButton.ButtonTopUi.Caption(
                    getRegularFeeLabel(
                        requireContext(),
                        getString(R.string.warning_recycler_weekday),
                        getString(R.string.warning_recycler_weekday_highlight),
                    )
                )
            } else {
                CommonButton.ButtonTopUi.GoneUi
            }
        }

        // One combined selection drives four rows; each missing piece puts its row back in the
        // empty state rather than keeping stale text.
        changeViewModel.selectedReservationDateUi.observe(viewLifecycleOwner) {
            val startDate = it?.getDate()
            val startTime = it?.getTime()
            val period = it?.getPeriod()
            val daysOfWeek = it?.getDayOfWeekList()

            with(viewBinding) {
                dsvDaysOfWeek.setTitle(getTitleOfPeriodAndWeekdays(period, daysOfWeek))

                if (startTime == null) {
                    clearStartTime()
                } else {
                    showSelectedTime(startTime)
                }

                if (startDate == null) {
                    clearStartDate()
                } else {
                    showSelectedDate(startDate)
                }
            }
        }

        // Both boxes are unchecked first, so after each emission at most one of them is checked.
        changeViewModel.selectedModifyAction.observe(viewLifecycleOwner) {
            with(viewBinding) {
                checkOptionRemaining.isChecked = false
                checkOptionRematching.isChecked = false
                when (it) {
                    // FORCE_REMATCHING is set when the user clears the manager choice, so the
                    // keep-or-rematch question is hidden.
                    ChangeSchedule.Type.FORCE_REMATCHING -> {
                        // 체크 UI 노출 안함
                        setOptionsVisible(false)
                    }

                    ChangeSchedule.Type.AFTER_REMAIN_REGULAR_ALL -> {
                        checkOptionRemaining.isChecked = true
                        // The chosen option's panel is opened and the other is closed, which keeps
                        // only one explanation visible.
                        if (!expandOptionRemaining.isExpanded) expandOptionRemaining.expand(true)
                        if (expandOptionRematching.isExpanded) expandOptionRematching.collapse()
                        scrollToBottomDelayed()
                    }

                    ChangeSchedule.Type.AFTER_REMATCHING_REGULAR_ALL -> {
                        checkOptionRematching.isChecked = true
                        if (expandOptionRemaining.isExpanded) expandOptionRemaining.collapse()
                        if (!expandOptionRematching.isExpanded) expandOptionRematching.expand(true)
                        scrollToBottomDelayed()
                    }

                    // NONE means no option is chosen yet; validateAndProceed rejects it when the
                    // schedule has a manager.
                    ChangeSchedule.Type.NONE -> {
                        // UI 모두 노출
                        setOptionsVisible(true)
                    }

                    else -> {
                        /* NOOP */
                    }
                }
            }
        }

        // Null is skipped. The row button is enabled only when hasBefore or hasNext is true, and
        // the title shows the minutes formatted by minuteToDisplayString.
        changeViewModel.serviceMinutes.observe(viewLifecycleOwner) {
            if (it != null) with(viewBinding) {
                dsvServiceTime.setBtnEnable(it.hasBefore || it.hasNext)
                dsvServiceTime.setTitle(minuteToDisplayString(it.minutes))
            }
        }

        // changeRegular, called from the confirmation dialog, ends here: a success message closes
        // the screen.
        changeViewModel.messageWhenSuccessForChange.observe(
            viewLifecycleOwner,
            LiveDataObserver { message ->
                finishWithMessage(message)
            })

        changeViewModel.goScrollTop.observe(viewLifecycleOwner, LiveDataObserver {
            viewBinding.scrollView.scrollTo(0, 0)
        })
    }

    /**
     * The manager section and the fragment result listener are set up before the rows get their
     * subtitles and click handlers.
     */
    override fun setUi() {
        initBaseUi()

        initBaseListener()

        setupManagerView()

        setupResultListener()

        setupView()

        with(viewBinding) {
            serviceTimeTitle.onDebouncedClick {
                showServiceTimeGuideDialog()
            }

            // Seeds the weekday row from the schedule being changed, before
            // selectedReservationDateUi first emits.
            ifNotNull(
                changeViewModel.scheduleForChange.period,
                changeViewModel.scheduleForChange.daysOfWeek,
            ) { period, daysOfWeek ->
                dsvDaysOfWeek.setTitle(getTitleOfPeriodAndWeekdays(period, daysOfWeek))
            }

            dsvDaysOfWeek.setBtnClickListener {
                navigateToChangeDaysOfWeek()
            }

            dsvServiceTime.onDebouncedClick {
                showServiceTimeDialog()
            }

            dsvStartTime.setBtnClickListener {
                launchTimeSelection()
            }

            dsvStartDate.setBtnClickListener {
                onStartDateClicked()
            }
            // Each keystroke is copied into the view model, which is the value validateAndProceed
            // checks for an empty comment.
            etChangeComment.setInputFieldChangeEvent(object : InputFullBoxField.InputChangeListener {
                override fun change(changed: String) {
                    changeViewModel.setComment(changed)

                    if (viewBinding.etChangeComment.errorMsg?.isNotEmpty() == true) {
                        setOptionSectionError(false)
                    }
                }
            })

            // Both checkboxes only set the modify action; the checked and expanded states come
            // back through the selectedModifyAction observer.
            checkOptionRemaining.onDebouncedClick {
                changeViewModel.setModifyAction(ChangeSchedule.Type.AFTER_REMAIN_REGULAR_ALL)
                setOptionSectionError(false)
            }

            checkOptionRematching.onDebouncedClick {
                changeViewModel.setModifyAction(ChangeSchedule.Type.AFTER_REMATCHING_REGULAR_ALL)
                setOptionSectionError(false)
            }

            btnNext.setDebouncedClickListener {
                validateAndProceed()
            }
        }
    }

    private fun setupView() {
        with(viewBinding) {
            dsvDaysOfWeek.setUiOfDataSet(true)
            dsvDaysOfWeek.setSubTitle(getString(R.string.title_service_period))
            dsvServiceTime.setUiOfDataSet(true)
            dsvServiceTime.setSubTitle(getString(R.string.title_service_time))

            dsvStartTime.setTitle(getString(R.string.txt_visit_time))

            dsvStartTime.setSubTitle(getString(R.string.txt_visit_time))

            dsvStartDate.setTitle(getString(R.string.date_to_visit))
            dsvStartDate.setSubTitle(getString(R.string.date_to_visit))
        }
    }

    /**
     * The manager picker, extra info and period title are made visible only when the schedule
     * being changed has a manager; without one they keep their layout state.
     */
    private fun setupManagerView() {
        with(viewBinding) {
            changeViewModel.scheduleForChange.manager?.let { manager ->
                groupManagerChoice.visible()
                viewManagerChoice.setData(manager) { selectedManager ->
                    onManagerSelected(selectedManager)
                }
                layoutExtraInfo.visible()
                sectionTitlePeriod.visible()
            }
        }
    }

    /**
     * A chosen manager gives NONE, which shows the options, and no manager gives FORCE_REMATCHING,
     * which hides them. initialize() runs after both setters. The snackbar uses the manager's
     * name, or a fixed fallback string when none is chosen.
     */
    private fun onManagerSelected(selectedManager: ScheduleManager?) {
        // 1. 사용자 선택값 반영
        changeViewModel.setManager(selectedManager)

        // 2. 선택 매니저 유무에 따른 액션 분기
        val action = if (selectedManager != null) {
            ChangeSchedule.Type.NONE
        } else {
            ChangeSchedule.Type.FORCE_REMATCHING
        }
        changeViewModel.setModifyAction(action)

        changeViewModel.initialize()

        // 3. 안내 메시지 표시
        val name = selectedManager?.name ?: "\ub2e4\ub978"
        SnackbarHelper.make(
            viewBinding.rootLayout,
            getString(R.string.desc_change_manager, name),
            Snackbar.LENGTH_SHORT
        )?.show()
    }

    private fun setOptionsVisible(visible: Boolean) {
        with(viewBinding) {
            sectionCheckOption.isVisible = visible
            checkOptionRemaining.isVisible = visible
            expandOptionRemaining.isVisible = visible
            checkOptionRematching.isVisible = visible
            expandOptionRematching.isVisible = visible
        }
    }

    /**
     * With the default true it shows the common select prompt in red; false passes an empty
     * string, which clears the prompt.
     */
    private fun setOptionSectionError(error: Boolean = true) {
        viewBinding.sectionCheckOption.setSmallTitle(
            if (error) getString(R.string.common_select) else "",
            ContextCompat.getColor(requireContext(), R.color.rd_main)
        )
    }

    /**
     * Listens on the activity's fragment manager, the same one validateAndProceed shows
     * NotAvailableChangingDialog on, so that dialog's button result arrives here. The view
     * lifecycle of this fragment bounds the listener.
     */
    private fun setupResultListener() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "NOT_AVAILABLE_CHANGING_RESULT_KEY",
            this
        ) { _, bundle ->
            val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The action is read with the typed getParcelable overload on API 33 and up and
                // with a cast below it; an unknown or missing action does nothing.
                bundle.getParcelable("ACTION_TYPE", NotAvailableChangingDialog.ChangeAction::class.java)
            } else {
                bundle.getParcelable<Parcelable>("ACTION_TYPE") as? NotAvailableChangingDialog.ChangeAction
            }
            when (action) {
                // CHANGE_DATE resets the selection and asks for a scroll to the top so the user
                // can pick again; CLOSE hands closing to the view model.
                NotAvailableChangingDialog.ChangeAction.CHANGE_DATE -> {
                    changeViewModel.init()
                    changeViewModel.moveScrollToTop()
                }
                NotAvailableChangingDialog.ChangeAction.CLOSE -> {
                    changeViewModel.close()
                }

                else -> {
                }
            }
        }
    }

    private fun navigateToChangeDaysOfWeek() {
        val options = NavAnimations.setPullAnim()
        val controller = findNavController()
        controller.navigate(R.id.changeDaysOfWeekFragment, null, options)
    }

    /**
     * Sends the current picks to the calendar. Missing values fall back to Period.EVERY_WEEK, an
     * empty weekday list and 0 for both minute fields, and the manager id may be null when none is
     * chosen.
     */
    private fun launchDateSelection() {
        val context = requireContext()
        val intent = DateSelectionCalendarActivity.newIntent(
            context,
            changeViewModel.selectedReservationDateUi.value?.getDate(),
            changeViewModel.selectedReservationDateUi.value?.getTime(),
            ReservationType.CHANGE_HOUSE_REGULAR,
            CalendarParam.ChangeRegularCalendarParam(
                changeViewModel.scheduleForChange.scheduleId,
                changeViewModel.selectedReservationDateUi.value?.getPeriod() ?: Period.EVERY_WEEK,
                changeViewModel.selectedReservationDateUi.value?.getDayOfWeekList() ?: emptyList(),
                changeViewModel.serviceMinutes.value?.workTimeUser ?: 0,
                changeViewModel.serviceMinutes.value?.minutes ?: 0,
                changeViewModel.selectedManager.value?.id,
                changeViewModel.scheduleForChange.callId,
            ),
            ScheduleType.REGULAR,
        )

        dateSelectionLauncher.launch(intent)
    }

    /**
     * Uses the same calendar parameters as launchDateSelection but only the current time, and the
     * result path then continues into the date picker.
     */
    private fun launchTimeSelection() {
        val context = requireContext()
        val intent = TimeSelectionActivity.newIntent(
            context,
            changeViewModel.selectedReservationDateUi.value?.getTime(),
            ReservationType.CHANGE_HOUSE_REGULAR,
            CalendarParam.ChangeRegularCalendarParam(
                changeViewModel.scheduleForChange.scheduleId,
                changeViewModel.selectedReservationDateUi.value?.getPeriod() ?: Period.EVERY_WEEK,
                changeViewModel.selectedReservationDateUi.value?.getDayOfWeekList() ?: emptyList(),
                changeViewModel.serviceMinutes.value?.workTimeUser ?: 0,
                changeViewModel.serviceMinutes.value?.minutes ?: 0,
                changeViewModel.selectedManager.value?.id,
                changeViewModel.scheduleForChange.callId,
            ),
        )

        timeSelectionLauncher.launch(intent)
    }

    /**
     * A date can't be picked before a time: without a time the user only gets the error dialog.
     */
    private fun onStartDateClicked() {
        if (changeViewModel.selectedReservationDateUi.value?.getTime() == null) {
            DialogHelper.showCommon(
                requireContext(),
                DialogContent(R.string.error_change_time)
            )
            return
        }
        launchDateSelection()
    }

    /**
     * Hiding the warning here means the changed-service-time notice goes away once the user opens
     * the dialog. The start date is sent as yyyy-MM-dd text, or null when no date is picked.
     */
    private fun showServiceTimeDialog() {
        viewBinding.tvWarningChangedServiceTime.gone()
        val daysOfWeek = changeViewModel.selectedReservationDateUi.value?.getDayOfWeekList()
        val startDate = changeViewModel.selectedReservationDateUi.value?.getDate()
        val period = changeViewModel.selectedReservationDateUi.value?.getPeriod()
        val scheduleId = changeViewModel.scheduleForChange.scheduleId
        val addressId = changeViewModel.scheduleForChange.addressId
        val callType = convertToCallType(changeViewModel.scheduleForChange.scheduleType)
        val managerId = changeViewModel.selectedManager.value?.id
        val serviceMinutes = changeViewModel.serviceMinutes.value
        val dialog = ServiceTimeDialog(
            addressId,
            callType,
            daysOfWeek,
            managerId,
            period,
            serviceMinutes,
            null,
            startDate?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
            scheduleId,
        )
        dialog.showDialogSafely(childFragmentManager)
    }

    private fun showServiceTimeGuideDialog() {
        ServiceTimeGuideDialog().showDialogSafely(childFragmentManager)
    }

    private fun showSelectedDate(startDate: LocalDate) {
        with(viewBinding) {
            dsvStartDate.setUiOfDataSet(true)

            dsvStartDate.setTitle(getSelectedDateString(startDate))
        }
    }

    /**
     * The title combines the start time with the service length, using 0 minutes when service
     * minutes aren't loaded yet.
     */
    private fun showSelectedTime(startTime: LocalTime) {
        with(viewBinding) {
            val serviceTime = changeViewModel.serviceMinutes.value?.minutes ?: 0

            dsvStartTime.setUiOfDataSet(true)

            dsvStartTime.setTitle(getSelectedTimeString(startTime, serviceTime))
        }
    }

    private fun clearStartDate() {
        viewBinding.dsvStartDate.setUiOfDataSet(false)
    }

    private fun clearStartTime() {
        viewBinding.dsvStartTime.setUiOfDataSet(false)
    }

    /**
     * Checks run in order and the first failure stops: missing period, date or time; a request
     * identical to the original; then, only for schedules with a manager, an empty comment or an
     * unchosen option. Only then is the confirmation shown.
     */
    private fun validateAndProceed() {
        val hasPeriodDaysOfWeek = changeViewModel.selectedReservationDateUi.value?.getPeriod()
        val startDate = changeViewModel.selectedReservationDateUi.value?.getDate()
        val startTime = changeViewModel.selectedReservationDateUi.value?.getTime()
        val selectServiceTime = changeViewModel.serviceMinutes.value?.minutes

        // Dismissing this dialog scrolls back to the top, where the period, time and date rows
        // are.
        if (hasPeriodDaysOfWeek == null || startDate == null || startTime == null) {
            DialogHelper.showCommon(
                requireContext(),
                DialogContent(
                    R.string.error_title_date_and_time,
                    descriptionRes = R.string.error_change_date_and_time,
                ),
            ) {
                viewBinding.scrollView.scrollTo(0, 0)
            }
            return
        }

        // The date and time are joined with a single space so the text can be compared with the
        // original start formatted as yyyy-MM-dd HH:mm.
        val startDateTime = getDateTextForReservation(startDate) + " " + getTimeTextForReservation(startTime)
        // When the view model says the check applies and the start date-time, period and service
        // minutes all equal the original schedule, the change is refused. For example, re-picking
        // the same time and date with the same period and length opens NotAvailableChangingDialog.
        // Weekdays are not compared.
        if (changeViewModel.needToCheckChangingDate() && startDateTime == changeViewModel.scheduleForChange.getStartDateString("yyyy-MM-dd HH:mm") && hasPeriodDaysOfWeek == changeViewModel.scheduleForChange.period && selectServiceTime == changeViewModel.scheduleForChange.workTime) {
            val dialog = NotAvailableChangingDialog()
            dialog.showDialogSafely(requireActivity().supportFragmentManager)
            return
        }

        if (changeViewModel.scheduleForChange.manager != null) {
            when {
                // The comment is checked before the option, so with both missing the user is sent
                // to the comment field first.
                changeViewModel.selectedComment.value.isNullOrEmpty() -> {
                    viewBinding.etChangeComment.setErrorMsg(getString(R.string.error_required_input))
                    viewBinding.scrollView.scrollToTarget(viewBinding.changeRoot, viewBinding.etChangeComment)
                    return
                }

                changeViewModel.selectedModifyAction.value == ChangeSchedule.Type.NONE -> {
                    setOptionSectionError()
                    viewBinding.scrollView.scrollToTarget(viewBinding.changeRoot, viewBinding.sectionCheckOption)
                    return
                }
            }
        }

        // Either value being null at this point quietly cancels the confirmation.
        showConfirmChangeDialog(
            changeViewModel.selectedReservationDateUi.value ?: return,
            changeViewModel.serviceMinutes.value ?: return,
        )
    }

    private fun showConfirmChangeDialog(
        dateSelection: ScheduleDate,
        servicePeriod: ServiceMinutes,
    ) {
        // getConfirmChangeData gets the original work time next to the new picks; when it returns
        // null no dialog is shown.
        val data = managerViewModel.getConfirmChangeData(
            dateSelection,
            changeViewModel.scheduleForChange.workTime,
            servicePeriod,
        ) ?: return
        val dialog = ConfirmChangeScheduleDialog().apply {
            setConfirmChangeData(data)
            // Only confirming submits the change; the outcome returns through
            // messageWhenSuccessForChange.
            clickAction = {
                changeViewModel.changeRegular()
            }
        }

        dialog.showDialogSafely(requireActivity().supportFragmentManager)
    }

    /**
     * RESULT_OK is set and the activity finished at once; the bus events are posted 100 ms later
     * through the root view's handler.
     */
    private fun finishWithMessage(message: String?) {
        viewBinding.root.postDelayed(
            {
                postSuccessEvents(message)
            },
            100,
        )
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * Both refresh events are always posted; a snackbar event is added only for a non-blank
     * message.
     */
    private fun postSuccessEvents(message: String?) {
        AppEventBus.post(RefreshScheduleEvent)
        AppEventBus.post(RefreshListEvent)
        if (!message.isNullOrBlank()) {
            AppEventBus.post(UiEvent.SnackbarEvent(message))
        }
    }

    /**
     * Delayed 300 ms so the scroll happens after the panel expansion started just before it in the
     * modify-action observer.
     */
    private fun scrollToBottomDelayed() {
        viewBinding.scrollView.postDelayed({
            scrollToBottomNow()
        }, 300)
    }

    private fun scrollToBottomNow() {
        viewBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
    }
}
