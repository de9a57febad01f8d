/*
 * Lets the user pick a new date and time for a one-time schedule and confirm the change. A date
 * chosen in the calendar activity is stored in the activity-scoped view model, and the time picker
 * then opens at once. LiveData observers redraw the date and time rows, the weekday warning and
 * the rematching or cancel option sections from that shared state. The next button runs the checks
 * in validateAndConfirm, which ends in a confirm dialog that calls changeOneTime. A success
 * message then finishes the host activity and posts list refresh events.
 */
package kr.co.prinovo.user.presentation.view.reservation.change

import app.di.dialog.DialogHelper
import android.app.Activity
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.reservation.di.CalendarParam.ChangeOneTimeCalendarParam
import app.reservation.di.ReservationType
import app.resources.LiveDataObserver
import app.reservation.servicetime.ConfirmChangeScheduleDialog
import app.reservation.servicetime.ScheduleChangeViewModel
import app.reservation.servicetime.ChangeScheduleViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.house.manager.ReservationType as ScheduleType
import app.house.manager.date
import app.house.manager.time
import app.dialog2.DialogContent
import app.dialog2.showDialogSafely
import app.resources5.ColorIds
import app.res2.LayoutIds
import app.res2.StringResources
import app.event.AppEventBus
import app.databinding.FragmentChangeDateSelectionBinding
import kr.co.prinovo.common.widget.CommonButton
import kr.co.prinovo.common.widget.InputFullBoxField
import kr.co.prinovo.user.network.model.ChangeSchedule
import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity
import app.util.getSelectedDateString
import app.util.getSelectedTimeString
import app.util.scrollToTarget
import app.util.visible
import app.schedule2.RefreshListEvent
import app.schedule2.getRegularFeeLabel
import app.common.SnackbarHelper
import app.util.observeLoadingAndDialog
import app.common.onDebouncedClick
import app.locationtype.getDateTextForReservation
import app.locationtype.getTimeTextForReservation
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import app.schedule2.ManagerEvent

/**
 * 일회성 날짜 및 시간을 변경하는 프래그먼트
 * 캘린더에서 일회성 날짜를 선택하면 이어서 시간 선택 화면을 띄운다.
 * 시간을 선택한 후, 유저가 체크할 변경 사항 정보를 확인하고, 확정하기를 눌러서 변경을 확정한다.
 */
@AndroidEntryPoint
class ChangeDateSelectionFragment :
    Hilt_ChangeDateSelectionFragment<FragmentChangeDateSelectionBinding>(), ChangeDateCallbacks {
    /**
     * Scoped to the host activity, so the schedule being changed and every selection (date, time,
     * manager, comment, modify action) are shared with the activity and outlive this fragment's
     * view.
     */
    private val viewModel: ChangeScheduleViewModel by activityViewModels()
    /**
     * Scoped to this fragment and used only to build the screen title and the confirm dialog's
     * data.
     */
    private val helperModel: ScheduleChangeViewModel by viewModels()
    override val layoutResId = LayoutIds.fragment_change_date_selection

    // 날짜 선택 런쳐
    private val dateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing intent or extra yields null, and a null date makes the whole result a
            // no-op.
            val newDate = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33+ has the type-safe overload; older versions use the untyped call,
                    // where "as?" turns a wrong type into null instead of throwing.
                    data.getSerializableExtra("EXTRA_SCHEDULE_DATE", LocalDate::class.java)
                } else {
                    data.getSerializableExtra("EXTRA_SCHEDULE_DATE") as? LocalDate
                }
            }
            // The date is stored before launchTimeSelection runs because that method reads the
            // date back from selectedReservationDateUi and shows an error dialog if it is still
            // null.
            newDate?.let {
                viewModel.setChangeDate(it)
                launchTimeSelection()
            }
        }
    }
    // 시간 선택 런쳐
    private val timeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val newTime = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("EXTRA_SCHEDULE_TIME", LocalTime::class.java)
                } else {
                    data.getSerializableExtra("EXTRA_SCHEDULE_TIME") as? LocalTime
                }
            }
            // A cancelled picker or missing extra keeps the previously selected time.
            newTime?.let {
                viewModel.setChangeTime(it)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observeLoadingAndDialog(viewModel)

        // Date and time are handled separately, so a state with a date but no time shows the date
        // row as set and the time row as unset.
        viewModel.selectedReservationDateUi.observe(this) { data ->
            val date = data.date
            val time = data.time
            if (date == null) {
                hideStartDate()
            } else {
                showStartDate(date)
            }

            if (time == null) {
                hideStartTime()
            } else {
                showStartTime(time)
            }
        }

        // A null value counts as false, so the caption above the button is removed unless the flag
        // is exactly true.
        viewModel.selectedDifferentWeekday.observe(this) { different ->
            binding.btnNext.setButtonTopUi(
                if (different == true) {
                    getString(StringResources.warning_recycler_weekday).run {
                        val highlight =
                            getString(StringResources.warning_recycler_weekday_highlight)
                        // The caption is built from the full warning text plus its highlight
                        // substring.
                        val text = getRegularFeeLabel(requireContext(), this, highlight)
                        CommonButton.ButtonTopUi.Caption(text)
                    }
                } else {
                    CommonButton.ButtonTopUi.GoneUi
                }
            )
        }

        viewModel.selectedModifyAction.observe(this) { modifyAction ->
            binding.checkOptionRematching.setChecked(false)
            binding.checkOptionCancel.setChecked(false)

            // 강제 재매칭이 선택되었으면 코멘트 필드 자체를 안보여줌
            val isForceRematching = modifyAction == ChangeSchedule.Type.FORCE_REMATCHING
            // All four comment views are toggled together; hiding only some would leave a stray
            // divider or title.
            binding.apply {
                dividerChangeComment.visibility = if (isForceRematching) View.GONE else View.VISIBLE
                dividerBgChangeComment.visibility =
                    if (isForceRematching) View.GONE else View.VISIBLE
                titleChangeComment.visibility = if (isForceRematching) View.GONE else View.VISIBLE
                etChangeComment.visibility = if (isForceRematching) View.GONE else View.VISIBLE
            }

            // ui 변경
            when (modifyAction) {
                ChangeSchedule.Type.FORCE_REMATCHING -> {
                    // Forced rematching needs no option choice, so the option sections are hidden
                    // and any typed comment is emptied.
                    setOptionsVisible(false)
                    // 강제 재매칭일 때는 코멘트 필드 자체를 안보여준다
                    binding.etChangeComment.setText("")
                }

                ChangeSchedule.Type.AFTER_REMATCHING -> {
                    // 재매칭 선택
                    binding.checkOptionRematching.setChecked(true)
                    binding.checkOptionCancel.setChecked(false)
                    // Expand only when collapsed and collapse only when expanded, so repeated
                    // emissions do not replay the animation and at most one option panel is open.
                    if (!binding.expandOptionRematching.isExpanded) {
                        binding.expandOptionRematching.expand(animated = true)
                    }
                    if (binding.expandOptionCancel.isExpanded) {
                        binding.expandOptionCancel.collapse()
                    }
                    // The scroll is delayed until the expand animation ends so fullScroll sees the
                    // expanded height.
                    scheduleScrollDown()
                }

                ChangeSchedule.Type.AFTER_CANCEL -> {
                    // 해당 날짜만 변경 선택
                    binding.checkOptionRematching.setChecked(false)
                    binding.checkOptionCancel.setChecked(true)
                    if (binding.expandOptionRematching.isExpanded) {
                        binding.expandOptionRematching.collapse()
                    }
                    if (!binding.expandOptionCancel.isExpanded) {
                        binding.expandOptionCancel.expand(animated = true)
                    }
                    scheduleScrollDown()
                }

                ChangeSchedule.Type.NONE -> {
                    // NONE brings the option sections back, for example after leaving
                    // FORCE_REMATCHING by picking a manager again.
                    setOptionsVisible(true)
                }

                else -> {}
            }
        }

        // Fires after a successful change and closes the screen, passing the server message along.
        viewModel.messageWhenSuccessForChange.observe(this, LiveDataObserver { message: String? ->
            finishWithResult(message)
        })
        viewModel.goScrollTop.observe(this, LiveDataObserver { _: Unit ->
            binding.scrollView.scrollTo(0, 0)
        })
    }

    /**
     * 날짜 및 시간 선택 사항 확인 및 확정
     * 이전 일정과 날짜와 시간이 같은지 검사한 뒤 변경 확인 팝업을 띄운다.
     */
    private fun validateAndConfirm() {
        // Checks run in a fixed order and each failure returns early: missing date or time, same
        // date and time as before, then (only with a manager and no forced rematching) missing
        // comment and missing option.
        val date = viewModel.selectedReservationDateUi.value?.date
        val time = viewModel.selectedReservationDateUi.value?.time
        // 날짜와 시간을 선택하지 않았으면 팝업
        if (date == null || time == null) {
            DialogHelper.showCommon(
                requireContext(),
                DialogContent(
                    titleRes = StringResources.error_title_date_and_time,
                    descriptionRes = StringResources.error_change_date_and_time
                )
            ) {
                // On dismiss, scroll to the top where the date and time rows are.
                binding.scrollView.scrollTo(0, 0)
            }
        } else {
            val selectedDate = getDateTextForReservation(date)
            val selectedTime = getTimeTextForReservation(time)
            // Date and time texts are joined with one space; the same-date check only works if
            // this text matches the schedule's start formatted as "yyyy-MM-dd HH:mm".
            val selectedDateTime =
                "$selectedDate ${selectedTime}"

            // 이전 날짜와 시간이 같은 경우
            if (viewModel.needToCheckChangingDate()) {
                // A plain string comparison: an unchanged date and time blocks the change with a
                // dialog instead of sending a no-op request.
                if (selectedDateTime == viewModel.scheduleForChange.getStartDateString("yyyy-MM-dd HH:mm")) {
                    NotAvailableChangingDialog().showDialogSafely(requireActivity().supportFragmentManager)
                    return
                }
            }

            // 매니저가 있는 경우 코멘트와 옵션 선택 검사
            if (viewModel.scheduleForChange.manager != null && viewModel.selectedModifyAction.value != ChangeSchedule.Type.FORCE_REMATCHING) {
                if (viewModel.selectedComment.value.isNullOrEmpty()) {
                    binding.etChangeComment.setErrorMsg(getString(StringResources.error_required_input))
                    binding.scrollView.scrollToTarget(binding.changeRoot, binding.etChangeComment)
                    return
                }
                // NONE here means no option was picked; the section gets the red "select" marker
                // and is scrolled into view.
                if (viewModel.selectedModifyAction.value == ChangeSchedule.Type.NONE) {
                    setSelectedTitle(true)
                    binding.scrollView.scrollToTarget(
                        binding.changeRoot,
                        target = binding.sectionCheckOption,
                    )
                    return
                }
            }

            // 변경 확인 팝업 띄우기
            viewModel.selectedReservationDateUi.value?.let {
                // getConfirmChangeData may return null, in which case no dialog is shown and
                // nothing happens.
                helperModel.getConfirmChangeData(
                    it,
                    viewModel.scheduleForChange.workTime,
                    viewModel.scheduleForChange.scheduleType,
                )?.let {
                    ConfirmChangeScheduleDialog().apply {
                        setConfirmChangeData(it)
                        // Only confirming the dialog sends the change; success arrives through
                        // messageWhenSuccessForChange.
                        clickAction = {
                            viewModel.changeOneTime()
                        }
                    }.showDialogSafely(requireActivity().supportFragmentManager)
                }
            }
        }
    }

    /**
     * 시간 선택
     */
    private fun launchTimeSelection() {
        // Called both after a date result and from the time row, so a tap on the time row before
        // any date is chosen lands in this guard.
        val selectedDate = viewModel.selectedReservationDateUi.value?.date
        if (selectedDate == null) {
            DialogHelper.showCommon(
                requireContext(),
                DialogContent(titleRes = StringResources.error_change_date)
            )
            return
        }
        val scheduleId = viewModel.scheduleForChange.scheduleId
        // The schedule's workTime is passed as the duration here, while the date picker is given
        // serviceMinutes.
        val reservedTime = viewModel.scheduleForChange.workTime
        val addressId = viewModel.scheduleForChange.addressId
        val selectedMangerId = viewModel.selectedManager.value?.id
        val params = ChangeOneTimeCalendarParam(
            scheduleId,
            selectedDate,
            reservedTime,
            addressId,
            selectedMangerId
        )
        // The current time, possibly null, is passed along with the schedule parameters.
        val selectedTime = viewModel.selectedReservationDateUi.value?.time
        val intent = TimeSelectionActivity.newIntent(
            requireContext(),
            selectedTime,
            ReservationType.CHANGE_HOUSE_ONETIME,
            params
        )
        timeLauncher.launch(intent)
    }

    private fun finishWithResult(message: String?) {
        // The activity finishes right away. RefreshListEvent and the message are posted 100 ms later,
        // and the message is sent only when it is not blank.
        binding.root.postDelayed({
            AppEventBus.post(RefreshListEvent)
            if (!message.isNullOrBlank()) {
                AppEventBus.post(
                    ManagerEvent.MessageEvent(
                        message
                    )
                )
            }
        }, 100)
        // RESULT_OK is set before finish so the caller receives it; the delayed events run after
        // the activity has already started finishing.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * Scrolls to the bottom once an option panel has finished expanding.
     */
    private fun scheduleScrollDown() {
        binding.scrollView.postDelayed({
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }, EXPAND_ANIMATION_DURATION)
    }

    /**
     * Shown only when the schedule has a manager. Choosing a manager sets NONE so an option must
     * be picked, while choosing none sets FORCE_REMATCHING.
     */
    private fun setupManagerChoice() {
        binding.run {
            viewModel.scheduleForChange.manager?.let {
                groupManagerChoice.visible()
                viewManagerChoice.setData(it) { manager ->
                    // none이면 강제 재매칭
                    viewModel.setManager(manager)
                    viewModel.setModifyAction(
                        if (manager != null) ChangeSchedule.Type.NONE else ChangeSchedule.Type.FORCE_REMATCHING
                    )
                    viewModel.initialize()
                    // The snackbar names the chosen manager, or uses the literal fallback when
                    // none was chosen.
                    SnackbarHelper.make(
                        rootLayout,
                        getString(StringResources.desc_change_manager, manager?.name ?: "다른"),
                        Snackbar.LENGTH_SHORT
                    )?.show()
                }
                layoutExtraInfo.visible()
            }
        }
    }

    /**
     * true shows the common "select" label in rd_main color on the option section; false clears it
     * with an empty string.
     */
    private fun setSelectedTitle(selected: Boolean) {
        binding.sectionCheckOption.setSmallTitle(
            if (selected) getString(StringResources.common_select) else "",
            ContextCompat.getColor(
                requireContext(),
                ColorIds.rd_main
            )
        )
    }

    /**
     * All five option views share one visibility so the section never shows half-hidden.
     */
    private fun setOptionsVisible(visible: Boolean) {
        val vis = if (visible) View.VISIBLE else View.GONE
        binding.sectionCheckOption.visibility = vis
        binding.checkOptionRematching.visibility = vis
        binding.expandOptionRematching.visibility = vis
        binding.checkOptionCancel.visibility = vis
        binding.expandOptionCancel.visibility = vis
    }

    private fun showStartDate(
        startDate: LocalDate,
    ) {
        binding.apply {
            dsvStartDate.setTitle(getSelectedDateString(startDate))
            dsvStartDate.setUiOfDataSet(true)
        }
    }

    private fun showStartTime(startTime: LocalTime) {
        binding.run {
            // workTime is passed with the start time, so the shown time text depends on the
            // schedule's work duration.
            dsvStartTime.setTitle(
                getSelectedTimeString(
                    startTime,
                    viewModel.scheduleForChange.workTime
                )
            )
            dsvStartTime.setUiOfDataSet(true)
        }
    }

    private fun hideStartDate() {
        binding.apply {
            // Only the set/unset look changes; the previous title text is not cleared.
            dsvStartDate.setUiOfDataSet(false)
        }
    }

    private fun hideStartTime() {
        binding.apply {
            dsvStartTime.setUiOfDataSet(false)
        }
    }

    /**
     * Wires every control once; the state they change is drawn by the observers in
     * observeViewModel.
     */
    override fun setUi() {
        listenSameDateWarning()
        setupManagerChoice()

        binding.apply {
            tvDaySelectionTitle.text = helperModel.getTitle(viewModel.scheduleForChange)
            dsvStartDate.setBtnClickListener {
                val scheduleId = viewModel.scheduleForChange.scheduleId
                // The schedule start is parsed with a date-time pattern and only its date is kept;
                // a string in another format makes LocalDate.parse throw a DateTimeParseException.
                val reservedDate = LocalDate.parse(
                    viewModel.scheduleForChange.getStartDateString(),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
                )
                val selectedMangerId = viewModel.selectedManager.value?.id
                // With no service minutes loaded yet, 0 is passed as the duration.
                val reservedTime = viewModel.serviceMinutes.value?.minutes ?: 0
                // Unlike the time picker's parameters, no address id is passed here, and the
                // manager id goes by name.
                val params = ChangeOneTimeCalendarParam(
                    scheduleId,
                    reservedDate,
                    reservedTime,
                    targetManagerId = selectedMangerId,
                )
                val selectedDate = viewModel.selectedReservationDateUi.value?.date
                // The current date and time are passed so the calendar knows the existing
                // selection; both may be null.
                dateLauncher.launch(
                    DateSelectionCalendarActivity.newIntent(
                        context = requireContext(),
                        visitDate = selectedDate,
                        visitTime = viewModel.selectedReservationDateUi.value?.time,
                        reservationType = ReservationType.CHANGE_HOUSE_ONETIME,
                        param = params,
                        scheduleType = ScheduleType.ONETIME,
                    )
                )
            }
            dsvStartTime.setBtnClickListener {
                launchTimeSelection()
            }

            // Tapping an option only updates the view model; checking and expanding happen in the
            // selectedModifyAction observer. The red "select" marker is cleared.
            checkOptionRematching.onDebouncedClick {
                viewModel.setModifyAction(ChangeSchedule.Type.AFTER_REMATCHING)
                setSelectedTitle(false)
            }

            checkOptionCancel.onDebouncedClick {
                viewModel.setModifyAction(ChangeSchedule.Type.AFTER_CANCEL)
                setSelectedTitle(false)
            }

            // Every edit is stored in the view model at once, so validateAndConfirm reads the
            // latest text.
            etChangeComment.setInputFieldChangeEvent(object : InputFullBoxField.InputChangeListener {
                override fun change(text: String) {
                    viewModel.setComment(text)
                    val errorText = etChangeComment.errorMsg
                    // If the field is showing the required-input error, the option section marker
                    // is also cleared; the field's own error message is left as is.
                    if (!errorText.isNullOrEmpty()) {
                        // 직전에 에러가 있던 상태라면 옵션 선택 영역 제목 표시를 지운다
                        setSelectedTitle(false)
                    }
                }
            })

            // The button starts disabled.
            btnNext.setBtnEnabled(false)
            btnNext.setDebouncedClickListener {
                validateAndConfirm()
            }
        }
    }

    /**
     * Resets the view model's selection via init, then asks it to scroll back to the top.
     */
    override fun onClickAnotherDate() {
        viewModel.init()
        viewModel.moveScrollToTop()
    }

    override fun onClickClose() {
        viewModel.close()
    }

    companion object {
        /**
         * Milliseconds; scheduleScrollDown waits this long so the scroll starts after the panel
         * expand animation.
         */
        const val EXPAND_ANIMATION_DURATION = 300L
    }
}
