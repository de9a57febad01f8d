/*
 * Runs the condition step of a one-time office booking. A Compose screen reports user actions, and
 * the fragment answers each one by showing an info dialog, opening the work-time sheet or
 * launching the date or time picker. Picker results come back through two activity-result
 * launchers and are written into an OfficeViewModel shared with the host activity. A picked date
 * opens the time picker at once when work time and address id are both known. The reservation
 * button is set up in setUi: it checks the chosen date and time first, then sets a navigation
 * destination.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.servicecondition

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import analytics.AnalyticsManager
import reservation.ReservationInfo
import kr.co.prinovo.user.network.model.reservation.intro.ServiceType
import app.chat3.showSnackbar
import schedule.ScheduleType
import app.house.manager.getDate
import app.house.manager.getTime
import app.di.dialog.DialogHelper
import kr.co.prinovo.user.R
import databinding.FragmentOfficeOnetimeServiceConditionBinding
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.base.toolbar.ToolbarComposeFragment
import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeViewModel
import app.util.vibrate
import info.ServiceInfoDialog
import base.LoadingDialogHelper
import base.NavigationDestination
import base.SlideDirection
import worktime.WorkTimeBottomSheet

class OfficeOnetimeServiceConditionFragment : ToolbarComposeFragment() {

    /**
     * Scoped to the activity, so the date, time and work time set here stay visible to the other
     * reservation fragments hosted by the same activity.
     */
    private val viewModel: OfficeViewModel by activityViewModels()

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as registerForActivityResult requires; it hands each returned result to its handler.
     */
    private val dateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleDateResult(result)
    }

    private val timeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleTimeResult(result)
    }

    /**
     * Opens the calendar on the date already held in the view model, or with no initial date when
     * none is set. Address id and work time travel in a Condition with the ONETIME schedule type.
     */
    private fun launchDateSelection(addressId: Int, workTime: Int) {
        dateLauncher.launch(
            DateSelectionCalendarActivity.newIntent(
                context = requireContext(),
                initialDate = viewModel.selectedReservationDateUi.value?.getDate(),
                serviceType = ServiceType.OFFICE_ONETIME,
                condition = ReservationInfo.Condition(addressId = addressId, workTime = workTime),
                scheduleType = ScheduleType.ONETIME
            )
        )
    }

    /**
     * Unlike the date launch, no schedule type is passed; the initial time is read from the same
     * selected reservation value.
     */
    private fun launchTimeSelection(addressId: Int, workTime: Int) {
        timeLauncher.launch(
            TimeSelectionActivity.newIntent(
                context = requireContext(),
                initialTime = viewModel.selectedReservationDateUi.value?.getTime(),
                serviceType = ServiceType.OFFICE_ONETIME,
                condition = ReservationInfo.Condition(addressId = addressId, workTime = workTime)
            )
        )
    }

    private fun handleDateResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // API 33 and above use the typed getSerializableExtra; older releases use the
            // deprecated untyped call with a safe cast. A missing or wrongly typed extra gives
            // null, and then nothing is stored.
            val selectedDate = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                result.data?.getSerializableExtra("EXTRA_SCHEDULE_DATE", LocalDate::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.data?.getSerializableExtra("EXTRA_SCHEDULE_DATE") as? LocalDate
            }
            selectedDate?.let {
                viewModel.setReservationDate(it)
                // After a date is stored, time selection starts only when both work time and
                // address id are non-null. Otherwise the user has to open it through the visit
                // time action.
                viewModel.workTime.value?.let { workTime ->
                    viewModel.addressId.value?.let { addressId ->
                        launchTimeSelection(addressId, workTime)
                    }
                }
            }
        }
    }

    private fun handleTimeResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val selectedTime = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                result.data?.getSerializableExtra("EXTRA_SCHEDULE_TIME", LocalTime::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.data?.getSerializableExtra("EXTRA_SCHEDULE_TIME") as? LocalTime
            }
            // A cancelled result, or one without a time, leaves the stored time unchanged.
            selectedTime?.let {
                viewModel.setReservationTime(it)
            }
        }
    }


    private fun bindReservationButton() {
        with(viewModel) {
            // The filled button is disabled while the reservation button is shown, enabled and has
            // its detail shown, so this screen moves forward through the reservation button.
            setEnableOfFilledButton(false)
            setVisibleOfReservationButton(true)
            setEnableOfReservationButton(true)
            setDetailVisibleOfReservationButton(true)
            setActionOfReservationButton {
                AnalyticsManager.addEvent(
                    "사무실_날짜시간선택화면다음버튼",
                    mapOf("call_type" to "onetime")
                )
                
                // 날짜/시간 선택 검증
                val errorMessage = viewModel.checkSelectedOnetimeReservationDateAndTime()
                // An empty message means the selection passed. Any other text is shown as a
                // snackbar with a vibration, and the press goes no further.
                if (errorMessage.isNotEmpty()) {
                    // 검증 실패 시 에러 메시지 표시
                    showSnackbarAndVibrate(errorMessage)
                    return@setActionOfReservationButton
                }
                
                // 검증 성공 시 다음 화면으로 이동
                if (isRebook()) {
                    // A rebooking jumps straight to the summary screen. A new booking goes to
                    // service options with a PullRight slide. Both branches clear the edit button
                    // action after setting the destination.
                    setNavigationDestinationId(NavigationDestination(R.id.officeReservationSummaryFragment))
                    setActionReservationEditButton(null)
                } else {
                    setNavigationDestinationId(
                        NavigationDestination(
                            R.id.serviceOptionFragment, SlideDirection.PullRight
                        )
                    )
                    setActionReservationEditButton(null)
                }
            }
        }
    }

    /**
     * binding is cast to this screen's binding type so the snackbar attaches to its composeView;
     * the device then vibrates for 100 ms.
     */
    private fun showSnackbarAndVibrate(message: String) {
        (binding as FragmentOfficeOnetimeServiceConditionBinding).composeView.showSnackbar(message)
        requireContext().vibrate(100L)
    }

    @Composable
    override fun ComposeContent() {
        // Every user action arrives through onAction, and each action type is handled in its own
        // branch below.
        OfficeOnetimeServiceConditionScreen(
            viewModel = viewModel,
            onAction = { clickListener ->
                when (clickListener) {
                    ServiceConditionAction.Info -> {
                        val sheet = ServiceInfoDialog()
                        DialogHelper.showDialogSafely(sheet, childFragmentManager)
                    }
                    ServiceConditionAction.RecommendRegular -> {
                        AnalyticsManager.addEvent("사무실_정기예약유도버튼")
                        viewModel.setRecommendRegularAction()
                    }
                    is ServiceConditionAction.ChangeServiceTime -> {
                        AnalyticsManager.addEvent("사무실_서비스시간변경", mapOf("call_type" to "onetime"))
                        
                        // The sheet opens with the clicked item's address id and current work
                        // time. A pick stores the new work time and then requests the one-time
                        // price and its price guide again, so both follow the new time.
                        val bottomSheet = WorkTimeBottomSheet().apply {
                            setAddressId(clickListener.oneTimeServiceClickItem.addressId)
                            setCurrentWorkTime(clickListener.oneTimeServiceClickItem.workTime)
                            setScheduleType(ScheduleType.OFFICE_ONETIME)
                            setClickListener { workTime ->
                                viewModel.setWorkTime(workTime)
                                viewModel.getOfficeOnetimePrice()
                                viewModel.getOfficeOnetimePriceGuide()
                            }
                        }
                        DialogHelper.showDialogSafely(bottomSheet, childFragmentManager)
                    }
                    is ServiceConditionAction.SelectStartDate -> {
                        AnalyticsManager.addEvent("사무실_시작날짜선택버튼", mapOf("call_type" to "onetime"))
                        launchDateSelection(clickListener.oneTimeServiceClickItem.addressId, clickListener.oneTimeServiceClickItem.workTime)
                    }
                    is ServiceConditionAction.SelectVisitTime -> {
                        AnalyticsManager.addEvent("사무실_방문시간선택버튼", mapOf("call_type" to "onetime"))
                        
                        // 시간 선택 검증
                        val errorMessage = viewModel.checkSelectedReservationTime()
                        if (errorMessage.isNotEmpty()) {
                            showSnackbarAndVibrate(errorMessage)
                            // Returns only from the onAction lambda, so the time picker is skipped
                            // for this click alone.
                            return@OfficeOnetimeServiceConditionScreen
                        }
                        
                        launchTimeSelection(clickListener.oneTimeServiceClickItem.addressId, clickListener.oneTimeServiceClickItem.workTime)
                    }
                }
            }
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Ties the view model's loading and dialog state to this fragment's lifecycle.
        LoadingDialogHelper.observeLoadingAndDialog(this, viewModel)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once for each fragment instance creation, before any view exists, so the view
        // model's flows are started before the screen first reads them.
        viewModel.initFlow()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Logged on every view creation, so returning to this screen counts as a new view event.
        AnalyticsManager.addEvent("사무실_날짜시간선택화면", mapOf("call_type" to "onetime"))
    }

    override fun setUi() {
        super.setUi()

        // Bound after the base setUi so the button settings here are applied after the base
        // class's own setup.
        bindReservationButton()
    }
}
