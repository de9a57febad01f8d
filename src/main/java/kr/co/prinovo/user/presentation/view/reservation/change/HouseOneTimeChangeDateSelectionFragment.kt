/*
 * Screen for moving a one-time schedule to a new date and time, with an optional switch of manager
 * and a choice of what happens if that manager cannot take it. Picks come back from two launched
 * picker activities into the activity-scoped ChangeScheduleViewModel, whose LiveData then drives
 * the date and time rows, the option checkboxes and the Next caption. ScheduleChangeViewModel,
 * scoped to this fragment, supplies the title, the option labels and the confirmation data. Next
 * checks the pick, the comment and the option, then shows either a not-available dialog, whose
 * answer returns as a fragment result, or a confirmation dialog that calls changeOneTime; the
 * success message ends the activity.
 */
package kr.co.prinovo.user.presentation.view.reservation.change

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.reservation.di.CalendarParam
import app.reservation.di.ReservationType
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import app.common.SnackbarHelper
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentChangeDateSelectionBinding
import app.locationtype.getDateTextForReservation
import app.locationtype.getTimeTextForReservation
import app.dialog2.DialogContent
import app.dialog2.showDialogSafely
import app.event.AppEventBus
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kr.co.prinovo.common.widget.CheckboxDonutTextView
import kr.co.prinovo.common.widget.CommonButton
import kr.co.prinovo.common.widget.InputFullBoxField
import kr.co.prinovo.user.network.model.ChangeSchedule
import kr.co.prinovo.user.network.model.reservation.ScheduleManager
import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity
import app.resources.LiveDataObserver
import app.house.manager.ReservationType as ScheduleType
import app.house.manager.ScheduleDate
import app.house.manager.getDate
import app.house.manager.getTime
import resources.R
import app.schedule2.ManagerEvent
import app.schedule2.RefreshListEvent
import app.schedule2.getRegularFeeLabel
import app.reservation.servicetime.ChangeScheduleViewModel
import app.reservation.servicetime.ConfirmChangeScheduleDialog
import app.reservation.servicetime.ScheduleChangeViewModel
import app.di.dialog.DialogHelper
import app.util.getSelectedDateString
import app.util.getSelectedTimeString
import app.util.scrollToTarget
import app.util.visible

@AndroidEntryPoint
class HouseOneTimeChangeDateSelectionFragment :
    Hilt_HouseOneTimeChangeDateSelectionFragment<FragmentChangeDateSelectionBinding>() {

    override val layoutResId: Int = R.layout.fragment_change_date_selection

    /**
     * Shared with the host activity, so every screen in it reads and writes the same selected
     * date, time, manager, action and comment.
     */
    private val selectionViewModel: ChangeScheduleViewModel by activityViewModels()

    /**
     * ownerProducer returning this scopes the instance to this fragment, so it is not shared with
     * other fragments of the activity, unlike selectionViewModel.
     */
    private val changeViewModel: ScheduleChangeViewModel by viewModels<ScheduleChangeViewModel>(
        ownerProducer = { this },
    )

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED; registering later throws.
     */
    private val dateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleDateResult(it)
        }

    private val timeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleTimeResult(it)
        }

    /**
     * Both view models report loading and dialogs through the same helper; the rest wires each
     * LiveData to one UI update.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(this, selectionViewModel)
        observeLoadingAndDialog(this, changeViewModel)

        changeViewModel.changeManagerTargetFailRematchLabel.observe(this) { label ->
            setRematchingLabel(label)
        }
        changeViewModel.changeManagerTargetFailCancelLabel.observe(this) { label ->
            setCancelLabel(label)
        }

        // A null ScheduleDate returns early and leaves the rows as they are; only a non-null value
        // can set or clear them.
        selectionViewModel.selectedReservationDateUi.observe(this) {
            showSelectedDateTime(it ?: return@observe)
        }
        // Null is treated as false, so the caption above Next shows only for an explicit true.
        selectionViewModel.selectedDifferentWeekday.observe(this) {
            updateNextButton(it == true)
        }
        selectionViewModel.selectedModifyAction.observe(this) { action ->
            applyChangeOption(action)
        }
        // A success message from the change call ends the whole activity through
        // finishWithMessage.
        selectionViewModel.messageWhenSuccessForChange.observe(this,
            LiveDataObserver {
                onSuccessMessage(it)
            })

        selectionViewModel.goScrollTop.observe(this, LiveDataObserver {
            binding.scrollView.scrollTo(0, 0)
        })
    }

    /**
     * The manager section and the fragment-result listener are set up before the click handlers,
     * so a later NotAvailableChangingDialog answer is always caught.
     */
    override fun setUi() {
        applyStatusBarPadding()
        applyNavigationBarPadding()
        bindManager()
        registerResultListeners()

        binding.tvDaySelectionTitle.text = changeViewModel.getTitle(selectionViewModel.scheduleForChange)

        binding.dsvStartDate.setBtnClickListener { onDateButtonClicked() }
        binding.dsvStartTime.setBtnClickListener { onTimeButtonClicked() }
        binding.checkOptionRematching.onDebouncedClick { onRematchingChecked(it) }
        binding.checkOptionCancel.onDebouncedClick { onCancelChecked(it) }
        // Each keystroke stores the comment in the shared view model; while the comment field
        // shows an error, typing also clears the red title of the option section.
        binding.etChangeComment.setInputFieldChangeEvent(object: InputFullBoxField.InputChangeListener {
            override fun change(text: String) {
                selectionViewModel.setComment(text)
                if(!binding.etChangeComment.errorMsg.isNullOrEmpty()) {
                    showCheckOptionError(false)
                }
            }

        })

        // Next starts disabled; only its top caption is changed later, by updateNextButton.
        binding.btnNext.setBtnEnabled(false)
        binding.btnNext.setDebouncedClickListener { onNextClicked(it) }
    }

    /**
     * Runs only when the schedule already has a manager; otherwise the manager group and the
     * extra-info layout keep their layout visibility and the option flow never starts.
     */
    private fun bindManager() =
        binding.run {
            selectionViewModel.scheduleForChange.manager?.let { manager ->
                groupManagerChoice.visible()
                // Picking a concrete manager sets NONE, which shows both options so one must be
                // chosen; picking null sets FORCE_REMATCHING, which hides the options and the
                // comment. initialize is called after the action is set.
                viewManagerChoice.setData(manager) { targetManager ->
                    selectionViewModel.setManager(targetManager)
                    if (targetManager != null) {
                        selectionViewModel.setModifyAction(ChangeSchedule.Type.NONE)
                    } else {
                        selectionViewModel.setModifyAction(ChangeSchedule.Type.FORCE_REMATCHING)
                    }
                    selectionViewModel.initialize()
                    with(binding) {
                        showManagerChangedSnackbar(targetManager, this)
                    }
                }
                layoutExtraInfo.visible()
            }
        }

    /**
     * A null manager falls back to a fixed string as the format argument. The ?. on make means no
     * snackbar shows when the helper returns null.
     */
    private fun showManagerChangedSnackbar(
        manager: ScheduleManager?,
        binding: FragmentChangeDateSelectionBinding,
    ) {
        SnackbarHelper.make(
            parent = binding.rootLayout,
            text = getString(
                R.string.desc_change_manager,
                manager?.name ?: "다른"
            ),
            duration = Snackbar.LENGTH_SHORT,
        )?.show()
    }

    /**
     * fullScroll is deferred by 300 ms so it runs after the expand call in applyChangeOption has
     * started changing the content height; scrolling at once would use the old height.
     */
    private fun scrollToBottomDelayed() {
        binding.scrollView.postDelayed({
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }, 300)
    }

    /**
     * The listener sits on the activity's fragment manager, where NotAvailableChangingDialog is
     * shown, and is tied to this fragment's lifecycle, so results arrive only while it is at least
     * STARTED.
     */
    private fun registerResultListeners() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "NOT_AVAILABLE_CHANGING_RESULT_KEY",
            this
        ) { _, bundle ->
            val actionName =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "ACTION_TYPE",
                        NotAvailableChangingDialog.ChangeAction::class.java,
                    )
                } else {
                    bundle.getParcelable<Parcelable>("ACTION_TYPE") as? NotAvailableChangingDialog.ChangeAction
                }
            // Null or any other action is ignored.
            when (actionName) {
                NotAvailableChangingDialog.ChangeAction.CHANGE_DATE -> {
                    // CHANGE_DATE resets the selection and asks for a scroll to the top so the
                    // user picks again; CLOSE hands ending to the view model.
                    selectionViewModel.init()
                    selectionViewModel.moveScrollToTop()
                }

                NotAvailableChangingDialog.ChangeAction.CLOSE -> {
                    selectionViewModel.close()
                }

                else -> {
                    // Nothing
                }
            }
        }
    }

    /**
     * The start date string is parsed with a date-and-time pattern; LocalDate.parse keeps only the
     * date part, and a string in any other format throws DateTimeParseException here.
     */
    private fun onDateButtonClicked() {
        val param =
            CalendarParam.ChangeOneTimeCalendarParam(
                scheduleId = selectionViewModel.scheduleForChange.scheduleId,
                reservedDate = LocalDate.parse(
                    selectionViewModel.scheduleForChange.getStartDateString(),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
                ),
                serviceTime = selectionViewModel.serviceMinutes.value?.minutes ?: 0,
                targetManagerId = selectionViewModel.selectedManager.value?.id
            )
        // The current selection, if any, is passed so the calendar opens on it; the result goes to
        // handleDateResult.
        dateLauncher.launch(
            DateSelectionCalendarActivity.newIntent(
                requireContext(),
                selectionViewModel.selectedReservationDateUi.value?.getDate(),
                selectionViewModel.selectedReservationDateUi.value?.getTime(),
                ReservationType.CHANGE_HOUSE_ONETIME,
                param,
                ScheduleType.ONETIME,
            )
        )
    }

    private fun onTimeButtonClicked() {
        openTimeSelection()
    }

    /**
     * Both option handlers only set the action; the checkbox state itself is redrawn by
     * applyChangeOption when selectedModifyAction emits.
     */
    private fun onRematchingChecked(it: CheckboxDonutTextView) {
        selectionViewModel.setModifyAction(ChangeSchedule.Type.AFTER_REMATCHING)
        showCheckOptionError(false)
    }

    private fun onCancelChecked(it: CheckboxDonutTextView) {
        selectionViewModel.setModifyAction(ChangeSchedule.Type.AFTER_CANCEL)
        showCheckOptionError(false)
    }

    /**
     * false sets an empty title, which hides the red prompt while keeping the same colour.
     */
    private fun showCheckOptionError(isError: Boolean) {
        binding.sectionCheckOption.setSmallTitle(
            title = if (isError) getString(R.string.common_select) else "",
            color = ContextCompat.getColor(requireContext(), R.color.rd_main)
        )
    }

    private fun onNextClicked(it: MaterialButton) {
        submitChange()
    }

    /**
     * The date and time rows are updated separately, so a date with no time yet shows the date as
     * set and the time row as unset.
     */
    private fun showSelectedDateTime(scheduleDate: ScheduleDate) {
        val date = scheduleDate.getDate()
        val time = scheduleDate.getTime()

        if (date == null) {
            clearStartDate()
        } else {
            showStartDate(date)
        }

        if (time == null) {
            clearStartTime()
        } else {
            showStartTime(time)
        }
    }

    private fun showStartDate(date: LocalDate) {
        binding.dsvStartDate.setTitle(getSelectedDateString(date))
        binding.dsvStartDate.setUiOfDataSet(true)
    }

    /**
     * The time label also takes the schedule's workTime, so the shown text depends on the booking
     * length as well as the start.
     */
    private fun showStartTime(time: LocalTime) {
        binding.dsvStartTime.setTitle(
            getSelectedTimeString(
                time,
                selectionViewModel.scheduleForChange.workTime,
            )
        )
        binding.dsvStartTime.setUiOfDataSet(true)
    }

    private fun clearStartDate() {
        binding.dsvStartDate.setUiOfDataSet(false)
    }

    private fun clearStartTime() {
        binding.dsvStartTime.setUiOfDataSet(false)
    }

    /**
     * Any result other than RESULT_OK, a missing intent, or an extra that is not a LocalTime
     * leaves the stored time unchanged.
     */
    private fun handleTimeResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // API 33+ offers a type-safe getter; older versions need a cast
            val time = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("EXTRA_SCHEDULE_TIME", LocalTime::class.java)
                } else {
                    data.getSerializableExtra("EXTRA_SCHEDULE_TIME") as? LocalTime
                }
            }
            if (time != null) {
                selectionViewModel.setChangeTime(time)
            }
        }
    }

    /**
     * A valid date is stored first, then the time picker opens at once, so openTimeSelection sees
     * the new date only if setChangeDate updates selectedReservationDateUi synchronously.
     */
    private fun handleDateResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val date = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("EXTRA_SCHEDULE_DATE", LocalDate::class.java)
                } else {
                    data.getSerializableExtra("EXTRA_SCHEDULE_DATE") as? LocalDate
                }
            }
            if (date != null) {
                selectionViewModel.setChangeDate(date)
                openTimeSelection()
            }
        }
    }

    private fun openTimeSelection() {
        // A time can only be picked for a chosen date; without one an error dialog shows and
        // nothing launches.
        val currentDate = selectionViewModel.selectedReservationDateUi.value?.getDate()
        if (currentDate == null) {
            DialogHelper.showCommon(
                requireContext(), DialogContent(
                    titleRes = R.string.error_change_date,
                ),
            )
            return
        }

        // Unlike the date picker's parameter, this one also carries addressId and uses the newly
        // selected date rather than the booked one.
        val param =
            CalendarParam.ChangeOneTimeCalendarParam(
                addressId = selectionViewModel.scheduleForChange.addressId,
                scheduleId = selectionViewModel.scheduleForChange.scheduleId,
                reservedDate = currentDate,
                serviceTime = selectionViewModel.scheduleForChange.workTime,
                targetManagerId = selectionViewModel.selectedManager.value?.id
            )
        timeLauncher.launch(
            TimeSelectionActivity.newIntent(
                requireContext(),
                selectionViewModel.selectedReservationDateUi.value?.getTime(),
                ReservationType.CHANGE_HOUSE_ONETIME,
                param,
            )
        )
    }

    /**
     * Validation runs in order: date and time present, not the same start as the booking, then,
     * for a schedule with a manager and a non-forced action, a comment and then an option. Each
     * failure stops at the first problem.
     */
    private fun submitChange() {
        val date = selectionViewModel.selectedReservationDateUi.value?.getDate()
        val time = selectionViewModel.selectedReservationDateUi.value?.getTime()

        // Dismissing the error dialog scrolls back to the top where the date and time rows are.
        if (date == null || time == null) {
            DialogHelper.showCommon(
                requireContext(),
                DialogContent(
                    titleRes = R.string.error_title_date_and_time,
                    descriptionRes = R.string.error_change_date_and_time,
                ),
            ) {
                binding.scrollView.scrollTo(0, 0)
            }
            return
        }

        // The new start is built as date text, a space and time text and compared with the booked
        // start in yyyy-MM-dd HH:mm; they are equal only when both helpers emit those exact
        // formats, and then the change is refused through NotAvailableChangingDialog.
        val changeDateTime = getDateTextForReservation(date) + " " + getTimeTextForReservation(time)
        if (selectionViewModel.needToCheckChangingDate() && changeDateTime == selectionViewModel.scheduleForChange.getStartDateString(
                "yyyy-MM-dd HH:mm"
            )) {
            NotAvailableChangingDialog().showDialogSafely(requireActivity().supportFragmentManager)
        } else if(selectionViewModel.scheduleForChange.manager != null) {
            // FORCE_REMATCHING skips the comment and option checks because applyChangeOption hides
            // both for that action.
            if(selectionViewModel.selectedModifyAction.value != ChangeSchedule.Type.FORCE_REMATCHING) {
                if(selectionViewModel.selectedComment.value.isNullOrEmpty()) {
                    binding.etChangeComment.setErrorMsg(getString(R.string.error_required_input))
                    binding.scrollView.scrollToTarget(binding.changeRoot, binding.etChangeComment)
                    return
                }

                // A null action passes this check; only an explicit NONE is rejected.
                if (selectionViewModel.selectedModifyAction.value == ChangeSchedule.Type.NONE) {
                    showCheckOptionError(true)
                    binding.scrollView.scrollToTarget(binding.changeRoot, binding.sectionCheckOption)
                    return
                }

                // The dialog appears only when getConfirmChangeData returns non-null; otherwise
                // Next does nothing visible. Confirming calls changeOneTime, whose success message
                // later reaches onSuccessMessage.
                selectionViewModel.selectedReservationDateUi.value?.let { scheduleDate ->
                    val confirmChangeData =
                        changeViewModel.getConfirmChangeData(
                            scheduleDate,
                            selectionViewModel.scheduleForChange.workTime,
                            selectionViewModel.scheduleForChange.scheduleType
                        )
                    if (confirmChangeData != null) {
                        val dialog = ConfirmChangeScheduleDialog()
                        dialog.setConfirmChangeData(confirmChangeData)
                        dialog.clickAction = {
                            selectionViewModel.changeOneTime()
                        }
                        dialog.showDialogSafely(requireActivity().supportFragmentManager)
                    }
                }
            } else {
                // Forced rematching goes straight to the same confirmation path without the
                // comment or option checks.
                selectionViewModel.selectedReservationDateUi.value?.let { scheduleDate ->
                    val confirmChangeData = changeViewModel.getConfirmChangeData(
                        scheduleDate,
                        selectionViewModel.scheduleForChange.workTime,
                        selectionViewModel.scheduleForChange.scheduleType
                    )
                    if (confirmChangeData != null) {
                        val dialog = ConfirmChangeScheduleDialog()
                        dialog.setConfirmChangeData(confirmChangeData)
                        dialog.clickAction = {
                            selectionViewModel.changeOneTime()
                        }
                        dialog.showDialogSafely(requireActivity().supportFragmentManager)
                    }
                }
            }
        } else {
            // A schedule with no manager has no option section, so only the date and time checks
            // above apply.
            selectionViewModel.selectedReservationDateUi.value?.let { scheduleDate ->
                val confirmChangeData = changeViewModel.getConfirmChangeData(
                    scheduleDate,
                    selectionViewModel.scheduleForChange.workTime,
                    selectionViewModel.scheduleForChange.scheduleType
                )
                if (confirmChangeData != null) {
                    val dialog = ConfirmChangeScheduleDialog()
                    dialog.setConfirmChangeData(confirmChangeData)
                    dialog.clickAction = {
                        selectionViewModel.changeOneTime()
                    }
                    dialog.showDialogSafely(requireActivity().supportFragmentManager)
                }
            }
        }
    }

    /**
     * true shows a caption built from the two weekday strings, the second passed as the
     * highlighted part; false or null removes the caption.
     */
    private fun updateNextButton(shouldAllowNext: Boolean) {
        binding.btnNext.setButtonTopUi(
            if (shouldAllowNext) {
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
        )
    }

    private fun setRematchingLabel(label: String) {
        binding.tvChangeOptionRematching.text = label
    }

    private fun setCancelLabel(label: String) {
        binding.tvChangeOptionCancel.text = label
    }


    /**
     * Both boxes are unchecked first so a stale check never survives an action change; null keeps
     * them unchecked with the comment shown.
     */
    private fun applyChangeOption(action: ChangeSchedule.Type?) {
        binding.checkOptionRematching.setChecked(false)
        binding.checkOptionCancel.setChecked(false)

        // The comment block is shown for every action except FORCE_REMATCHING, including null.
        val optionVisible = action != ChangeSchedule.Type.FORCE_REMATCHING

        binding.dividerChangeComment.isVisible = optionVisible
        binding.dividerBgChangeComment.isVisible = optionVisible
        binding.titleChangeComment.isVisible = optionVisible
        binding.etChangeComment.isVisible = optionVisible
        when (action) {
            ChangeSchedule.Type.FORCE_REMATCHING -> {
                setCheckOptionVisible(false)
                // The field text is cleared when hiding the comment, so a forced rematch has no
                // comment left in the field.
                binding.etChangeComment.setText("")
            }

            // The chosen option expands and the other collapses, so at most one detail panel is
            // open; then the view scrolls down to show it.
            ChangeSchedule.Type.AFTER_REMATCHING -> {
                binding.checkOptionRematching.setChecked(true)
                binding.checkOptionCancel.setChecked(false)

                if (!binding.expandOptionRematching.isExpanded) {
                    binding.expandOptionRematching.expand(true)
                }
                if (binding.expandOptionCancel.isExpanded) {
                    binding.expandOptionCancel.collapse()
                }
                scrollToBottomDelayed()
            }

            ChangeSchedule.Type.AFTER_CANCEL -> {
                binding.checkOptionRematching.setChecked(false)
                binding.checkOptionCancel.setChecked(true)

                if (binding.expandOptionRematching.isExpanded) {
                    binding.expandOptionRematching.collapse()
                }
                if (!binding.expandOptionCancel.isExpanded) {
                    binding.expandOptionCancel.expand(true)
                }
                scrollToBottomDelayed()
            }

            // NONE shows both options with neither checked, which submitChange then reports as a
            // missing choice.
            ChangeSchedule.Type.NONE -> {
                setCheckOptionVisible(true)
            }
            else -> {
                // Nothing
            }
        }
    }

    private fun setCheckOptionVisible(isVisible: Boolean) {
        with(binding) {
            sectionCheckOption.isVisible = isVisible

            checkOptionRematching.isVisible = isVisible
            expandOptionRematching.isVisible = isVisible

            checkOptionCancel.isVisible = isVisible
            expandOptionCancel.isVisible = isVisible
        }
    }

    /**
     * The list refresh event is always posted; the manager message only when it has non-whitespace
     * text.
     */
    private fun postToastEvent(message: String?) {
        AppEventBus.post(RefreshListEvent)
        if (!message.isNullOrBlank()) {
            AppEventBus.post(ManagerEvent.MessageEvent(message))
        }
    }

    private fun onSuccessMessage(it: String?) {
        finishWithMessage(it)
    }

    /**
     * The result and finish happen at once, while the bus events are posted 100 ms later through
     * the root view.
     */
    private fun finishWithMessage(message: String?) {
        binding.root.postDelayed({
            postToastEvent(message)
        }, 100)

        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

}
