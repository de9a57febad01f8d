/*
 * Lets the user pick a new date and time for a one-time office schedule and submit the change,
 * with the screen drawn in Compose and every decision left to OfficeChangeViewModel. Taps in the
 * Compose screen become ChangeScheduleDestination values: picking a date or time opens a picker
 * for a result, and submitting asks the view model to validate. A successful date pick stores the
 * date and opens the time picker at once, so the two pickers run as one flow. Validation outcomes
 * come back as LiveData events that open the error, not-available or confirm dialogs, or close the
 * screen. Confirming runs the change, and success finishes the activity with RESULT_OK.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.change

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.reservation.di.CalendarParam
import app.reservation.di.ReservationType
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LayoutComposeBinding
import app.dialog2.DialogContent
import app.dialog2.showDialogSafely
import app.event.AppEventBus
import app.di.dialog.DialogHelper
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity
import kr.co.prinovo.user.presentation.view.reservation.change.NotAvailableChangingDialog
import kr.co.prinovo.user.presentation.view.reservation.change.NotAvailableChangingDialog.ChangeAction
import app.resources.LiveDataObserver
import app.office2.OfficeScheduleForChange
import app.house.manager.ReservationType as ScheduleType
import resources.R
import app.schedule2.RefreshListEvent
import app.reservation.servicetime.ConfirmChangeData
import app.reservation.servicetime.ConfirmChangeScheduleDialog
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
class OfficeChangeScheduleActivity : Hilt_OfficeChangeScheduleActivity() {

    private val viewModel: OfficeChangeViewModel by viewModels()
    override val layoutResId: Int = R.layout.layout_compose

    /**
     * Both launchers are created while fields are initialised, because registerForActivityResult
     * has to be called before the activity reaches STARTED.
     */
    private val dateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleDateResult(it)
    }

    private val timeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleTimeResult(it)
    }

    private fun finishWithSuccess() {
        val composeBinding = viewDataBinding as LayoutComposeBinding
        // The refresh event is scheduled on the root view about 100 ms later. setResult and finish
        // below run first, so the caller gets RESULT_OK before any RefreshListEvent goes out.
        composeBinding.root.postDelayed(
            {
                postSuccessEvent()
            },
            100
        )
        setResult(RESULT_OK)
        finish()
    }

    private fun postSuccessEvent() {
        AppEventBus.post(RefreshListEvent)
    }

    private fun setComposeContent() {
        val composeBinding = viewDataBinding as LayoutComposeBinding

        // The screen reports taps through one callback, and every ChangeScheduleDestination case
        // maps to a single activity action. Submit only starts validation; what happens next
        // arrives through the observers set up in onPostCreateHook.
        composeBinding.composeView.setContent {
            PrinoVoTheme {
                OfficeChangeScheduleScreen(viewModel) { clickListener ->
                    when (clickListener) {
                        is ChangeScheduleDestination.SelectDate -> {
                            launchDateSelection()
                        }

                        is ChangeScheduleDestination.Submit -> {
                            viewModel.checkValidate()
                        }

                        is ChangeScheduleDestination.SelectTime -> {
                            launchTimeSelection()
                        }
                    }
                }
            }
        }
    }

    private fun registerResultListener() {
        // NotAvailableChangingDialog reports the user's choice under this request key. Because the
        // activity is passed as lifecycle owner, results are delivered only while it is at least
        // STARTED.
        supportFragmentManager.setFragmentResultListener(
            "NOT_AVAILABLE_CHANGING_RESULT_KEY",
            this
        ) { requestKey, bundle ->
            handleActionType(requestKey, bundle)
        }
    }

    private fun handleActionType(requestKey: String, bundle: Bundle) {
        // From API 33 the typed getParcelable is used. Older releases read an untyped Parcelable
        // and cast it safely, so a missing or foreign value becomes null and falls into the empty
        // else branch.
        val actionType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("ACTION_TYPE", ChangeAction::class.java)
            } else {
                bundle.getParcelable<Parcelable>("ACTION_TYPE") as? ChangeAction
            }
        when (actionType) {
            // 날짜 변경
            ChangeAction.CHANGE_DATE -> {
                // Choosing to change the date starts the view model over, which resets the
                // screen's state.
                viewModel.initialize()
            }
            // 교체 불가 팝업
            ChangeAction.CLOSE -> {
                viewModel.close()
            }

            else -> {}
        }
    }

    private fun handleDateResult(result: ActivityResult) {
        // A cancelled or otherwise non-OK result is ignored, so the previously chosen date stays
        // in place.
        if (result.resultCode == RESULT_OK) {
            val date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getSerializableExtra(
                    "EXTRA_SCHEDULE_DATE",
                    LocalDate::class.java
                )
            } else {
                result.data?.getSerializableExtra(
                    "EXTRA_SCHEDULE_DATE"
                ) as? LocalDate
            }
            if (date != null) {
                viewModel.setChangeDate(date)
                // The time picker opens right after a date is stored. launchTimeSelection reads
                // the date back from the current ReservationUiState, and if it finds none it shows
                // the error_change_date dialog instead of the picker.
                launchTimeSelection()
            }
        }
    }

    private fun handleTimeResult(result: ActivityResult) {
        // Handled the same way as the date result, except that a valid time is only stored and no
        // further screen is opened.
        if (result.resultCode == RESULT_OK) {
            val time = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getSerializableExtra(
                    "EXTRA_SCHEDULE_TIME",
                    LocalTime::class.java
                )
            } else {
                result.data?.getSerializableExtra(
                    "EXTRA_SCHEDULE_TIME"
                ) as? LocalTime
            }
            if (time != null) {
                viewModel.setChangeTime(time)
            }
        }
    }

    private fun changeOneTime() {
        viewModel.changeOnetime()
    }

    private fun launchDateSelection() {
        // Without a loaded schedule the tap does nothing, since the picker needs the schedule id
        // and work time.
        val officeScheduleForChange = viewModel.officeScheduleForChange ?: return

        val param =
            CalendarParam.ChangeOfficeOneTimeCalendarParam(
                scheduleId = officeScheduleForChange.scheduleId,
                workTime = officeScheduleForChange.workTime
            )
        // The earlier selections let the picker start on them. Both are null whenever the UI state
        // is anything other than ReservationUiState.
        val prevChangeDate =
            (viewModel.officeChangeScheduleUiState.value as? OfficeChangeUiState.ReservationUiState)?.officeChangeDate
        val prevChangeTime =
            (viewModel.officeChangeScheduleUiState.value as? OfficeChangeUiState.ReservationUiState)?.officeChangeTime
        dateLauncher.launch(
            DateSelectionCalendarActivity.newIntent(
                this,
                prevChangeDate,
                prevChangeTime,
                ReservationType.CHANGE_OFFICE_ONETIME,
                param,
                ScheduleType.OFFICE_ONETIME
            )
        )
    }

    private fun launchTimeSelection() {
        val prevChangeDate =
            (viewModel.officeChangeScheduleUiState.value as? OfficeChangeUiState.ReservationUiState)?.officeChangeDate
        // A time can only be picked once a date exists, because the time picker receives just the
        // previous time and the schedule parameters, not a date.
        if (prevChangeDate != null) {
            val officeScheduleForChange = viewModel.officeScheduleForChange ?: return
            val param =
                CalendarParam.ChangeOfficeOneTimeCalendarParam(
                    officeScheduleForChange.scheduleId,
                    officeScheduleForChange.workTime
                )
            val prevChangeTime =
                (viewModel.officeChangeScheduleUiState.value as? OfficeChangeUiState.ReservationUiState)?.officeChangeTime
            timeLauncher.launch(
                TimeSelectionActivity.newIntent(
                    this,
                    prevChangeTime,
                    ReservationType.CHANGE_OFFICE_ONETIME,
                    param
                )
            )
        } else {
            DialogHelper.showCommon(
                this,
                DialogContent(titleRes = R.string.error_change_date)
            )
        }
    }

    private fun showDateAndTimeError() {
        // Shown when the view model reports through showDateNotSelectedDialog that the date or
        // time has not been selected.
        DialogHelper.showCommon(
            this,
            DialogContent(
                titleRes = R.string.error_title_date_and_time,
                warningRes = R.string.error_change_date_and_time
            )
        )
    }

    private fun showNotAvailableDialog() {
        val dialog = NotAvailableChangingDialog()
        showDialogSafely(dialog, supportFragmentManager)
    }

    private fun showConfirmChangeDialog(confirmChangeData: ConfirmChangeData) {
        val dialog = ConfirmChangeScheduleDialog()
        dialog.setConfirmChangeData(confirmChangeData)
        // The change itself runs only when the user confirms. Its success comes back through
        // successChange, which ends the activity.
        dialog.clickAction = {
            changeOneTime()
        }
        showDialogSafely(dialog, supportFragmentManager)
    }

    private fun finishOnClose() = finish()

    // region life cycle
    override fun onPostCreateHook() {
        super.onPostCreateHook()
        // Every handler is wrapped in LiveDataObserver and bound to this activity's lifecycle, so
        // view-model events reach the UI only while the activity is active.
        observeLoadingAndDialog(viewModel)
        viewModel.showDateNotSelectedDialog.observe(this, LiveDataObserver { showDateAndTimeError() })
        viewModel.showNotAvailableChangeDialog.observe(this, LiveDataObserver { showNotAvailableDialog() })
        viewModel.showConfirmChangeScheduleDialog.observe(this, LiveDataObserver { showConfirmChangeDialog(it) })
        viewModel.close.observe(this, LiveDataObserver { finishOnClose() })
        viewModel.successChange.observe(this, LiveDataObserver { finishWithSuccess() })
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        setComposeContent()
        // The fragment result listener is registered after the content is set, so an answer from
        // NotAvailableChangingDialog can be routed to handleActionType.
        registerResultListener()
    }

    companion object {
        /**
         * Callers should build the launch intent here. It carries the schedule under the
         * "change_schedule" key and the CLOSE_B transition type under EXTRA_NAVI_TYPE.
         */
        fun newIntent(context: Context, officeScheduleForChange: OfficeScheduleForChange): Intent {
            val intent = Intent(context, OfficeChangeScheduleActivity::class.java)
            intent.putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            intent.putExtra("change_schedule", officeScheduleForChange)
            return intent
        }
    }
}
