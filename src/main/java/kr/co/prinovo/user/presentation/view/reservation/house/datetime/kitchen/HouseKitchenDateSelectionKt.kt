/*
 * Drives the kitchen booking step where the user picks a manager, service time, visit date and
 * visit time. HouseKitchenDateSelectionContent only draws a HouseKitchenDateSelectionState and
 * reports clicks. HouseKitchenDateSelectionScreen turns those clicks into DateTimeAction values
 * for KitchenDateTimeViewModel, and handles the DateTimeEvent values it emits by opening pickers,
 * dialogs, snackbars or scrolling a row into view. Picker results come back through
 * activity-result launchers or a fragment-result listener and are sent to the view model as update
 * actions, which change the state collected at the top of the screen. Manager availability events
 * are passed on to the parent HouseKitchenViewModel.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.kitchen

import app.dialog2.showDialogSafely
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.AnalyticsManager
import reservation.component.DateSelectionContent
import reservation.component.ManagerSelectContent
import app.dialog2.MessageDialog
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import app.servicetime.KitchenServiceTimeExplainDialog
import app.di.dialog.DialogHelper
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.HouseKitchenViewModel
import kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen.KitchenMainEvent
import kr.co.prinovo.user.presentation.view.reservation.manager.ManagerToPickActivity
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import app.house.manager.ManagerSelection
import app.reservation.di.CalendarParam
import app.reservation.di.ReservationType
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.feature.kitchen.ServiceTimeChangeDialog
import app.common.DateUtils
import house.kitchen.state.HouseKitchenDateSelectionState
import app.util.findActivity
import app.util.getSelectedDateString
import app.util.getSelectedTimeString
import app.util.vibrate

/**
 * Stateless layout: every user action leaves through a callback. The three BringIntoViewRequesters
 * are attached to the manager, visit date and visit time rows so the caller can scroll those rows
 * into view. The service time row gets no requester, so it cannot be targeted that way.
 */
@Composable
fun HouseKitchenDateSelectionContent(
    uiState: HouseKitchenDateSelectionState,
    onDateSelectClicked: () -> Unit,
    onTimeSelectClicked: () -> Unit,
    onManagerPickClicked: () -> Unit,
    onManagerEducationClicked: () -> Unit,
    onClickServiceTimeExplain: () -> Unit,
    onServiceTimeChangeClicked: () -> Unit,
    visitTimeSelectionBringIntoViewRequester: BringIntoViewRequester,
    visitDateSelectionBringIntoViewRequester: BringIntoViewRequester,
    managerSelectionBringIntoViewRequester: BringIntoViewRequester,
    modifier: Modifier = Modifier,
) {
    // The column's scroll position lives here, and bringIntoView requests on child rows act on
    // this scroll container.
    val scrollState = rememberScrollState()
    // Recomputed only when visitDate changes. A null visitDate gives a null subtitle.
    val visitDateString = remember(uiState.visitDate) { uiState.visitDate?.getSelectedDateString() }
    // Keyed on both visitTime and workTime because getSelectedTimeString takes workTime as input.
    // Dropping workTime from the keys would leave stale text after the service time changes.
    val visitTimeString =
        remember(uiState.visitTime, uiState.workTime) { uiState.visitTime?.getSelectedTimeString(uiState.workTime) }
    // Formatted through DateUtils.minuteToDisplayString and re-run only when uiState.workTime
    // changes. The result is the subtitle of the service time row.
    val workTime = remember(uiState.workTime) { DateUtils.minuteToDisplayString(uiState.workTime) }

    //컨텐츠
    Box(modifier = modifier) {
        // verticalScroll is what lets the section rows be scrolled into view when the content is
        // taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //타이틀
            CDSLargeTitle(
                modifier = Modifier.fillMaxWidth(),
                state = CDSLargeTitleViewState(
                    titleText = stringResource(StringResources.choose_date_time),
                )
            )

            //매니저
            ManagerSelectContent(
                managerUi = uiState.managerUi,
                onManagerSelectClicked = onManagerPickClicked,
                onManagerEducationClicked = onManagerEducationClicked,
                modifier = Modifier
                    .bringIntoViewRequester(managerSelectionBringIntoViewRequester)
            )

            // Separates the manager section from the date and time section below it.
            CDSDivider(
                config = DividerConfig(
                    scrollUnit = ScrollUnit.SECTION,
                    pageMarginType = PageMarginType.FULL
                )
            )

            //일자와 시간을 확인해주세요.
            CDSSectionTitle(
                modifier = Modifier.fillMaxWidth(),
                state = CDSSectionTitleState(
                    titleText = stringResource(StringResources.date_of_time),
                    titleType = TitleSize.MEDIUM,
                    titleSubIconImage = DrawableRes.ic_qmark_s16,
                ),
                onSubIconClick = onClickServiceTimeExplain
            )

            // Fixed 8dp gap between the section title and the first selection row.
            Spacer(modifier = Modifier.height(8.dp))

            // Service time row: enabled by changeServiceTimeButtonEnabled, and its click goes to
            // onServiceTimeChangeClicked. The new value arrives later through the fragment-result
            // listener in the screen composable.
            DateSelectionContent(
                title = stringResource(StringResources.title_service_time),
                enabled = uiState.changeServiceTimeButtonEnabled,
                modifier = Modifier
                    .fillMaxWidth(),
                subtitle = workTime,
                onButtonClick = onServiceTimeChangeClicked
            )

            //방문 일자
            DateSelectionContent(
                title = stringResource(StringResources.date_to_visit),
                enabled = uiState.changeVisitDateButtonEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(visitDateSelectionBringIntoViewRequester),
                subtitle = visitDateString,
                onButtonClick = onDateSelectClicked
            )

            //방문 시간
            DateSelectionContent(
                title = stringResource(StringResources.txt_visit_time),
                enabled = uiState.changeVisitTimeButtonEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(visitTimeSelectionBringIntoViewRequester),
                subtitle = visitTimeString,
                onButtonClick = onTimeSelectClicked
            )
        }
    }
}

/**
 * Connects KitchenDateTimeViewModel to the layout. It registers three activity-result launchers
 * (time, date, manager), one fragment-result listener (service time) and one handler for every
 * DateTimeEvent. moveNextScreen and movePreviousScreen are called only when the view model emits
 * MoveToNext or MoveToPrevious.
 */
@Composable
fun HouseKitchenDateSelectionScreen(
    viewModel: KitchenDateTimeViewModel,
    reservationViewModel: HouseKitchenViewModel,
    moveNextScreen: () -> Unit,
    movePreviousScreen: () -> Unit
) {
    // Collects the view model state only while the lifecycle is at least STARTED, so state emitted
    // in the background is picked up on return.
    val dateTimeUiState = viewModel.state.collectAsStateWithLifecycle()
    // The context launches activities and finds the hosting FragmentActivity for dialogs. The view
    // anchors the error snackbar.
    val context = LocalContext.current
    val view = LocalView.current
    //결과값
    //시간 결과
    val timeSelectionActivityResult =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On API 33 (TIRAMISU) and above, the typed getSerializableExtra is used. Below
                // it, the untyped call plus a safe cast makes a wrong-typed extra yield null
                // instead of throwing.
                val time: LocalTime? =
                    result.data?.let { data ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra("EXTRA_SCHEDULE_TIME", LocalTime::class.java)
                        } else {
                            data.getSerializableExtra("EXTRA_SCHEDULE_TIME") as? LocalTime
                        }
                    }
                // A missing extra leaves time null, and nothing is submitted. Cancelled pickers
                // never get this far because of the RESULT_OK check.
                if (time != null) {
                    viewModel.submitViewModelAction(
                        DateTimeAction.UpdateVisitTime(
                            time
                        )
                    )
                }
            }
        }
    //날짜 결과
    val dateSelectionActivityResult =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Same API-level split as the time result, reading the picked LocalDate under its
                // own extra key.
                val date: LocalDate? =
                    result.data?.let { data ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra("EXTRA_SCHEDULE_DATE", LocalDate::class.java)
                        } else {
                            data.getSerializableExtra("EXTRA_SCHEDULE_DATE") as? LocalDate
                        }
                    }
                // Only a non-null date reaches the view model, so a result without the extra keeps
                // the previous visit date.
                if (date != null) {
                    viewModel.submitViewModelAction(
                        DateTimeAction.UpdateVisitDate(
                            date
                        )
                    )
                }
            }
        }
    //매니저 결과
    val managerSelectionActivityResult =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Manager results are Parcelable rather than Serializable, so getParcelableExtra
                // is used, with the same API 33 split.
                val manager: ManagerSelection? =
                    result.data?.let { data ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableExtra("EXTRA_PICK_MANAGER", ManagerSelection::class.java)
                        } else {
                            // The pre-33 call reads the extra as Parcelable and then safe-casts
                            // it, so any other Parcelable type becomes null.
                            data.getParcelableExtra<Parcelable>("EXTRA_PICK_MANAGER") as? ManagerSelection
                        }
                    }
                // No update is sent unless a ManagerSelection was actually returned.
                if (manager != null) {
                    viewModel.submitViewModelAction(
                        DateTimeAction.UpdateManagerUi(
                            manager
                        )
                    )
                }
            }
        }
    //방문 시간 스크롤 위치값
    val visitTimeBringIntoViewRequester = remember { BringIntoViewRequester() }
    //방문 날짜 스크롤 위치값
    val visitDateBringIntoViewRequester = remember { BringIntoViewRequester() }
    //매니저 스크롤 위치값
    val managerBringIntoViewRequester = remember { BringIntoViewRequester() }

    // Maps each view model event to a UI side effect. The when covers navigation, dialogs,
    // feedback and scroll focus, and it forwards manager availability to the parent view model.
    collectViewEvent(viewEvent = viewModel.viewEvent) { event: DateTimeEvent ->
        when (event) {
            is DateTimeEvent.ShowErrorMessage -> {
                // Shows the view model's message as a snackbar on the current view, raised by the
                // given bottomMargin.
                DialogHelper.showSnackbar(view, event.message, bottomMargin = 135)
            }

            DateTimeEvent.ErrorFeedback -> {
                // Gives haptic feedback on error through the context's vibrate helper.
                context.vibrate(100L)
            }

            DateTimeEvent.FocusVisitTime -> {
                // bringIntoView is a suspending call. It scrolls the verticalScroll column until
                // the visit time row is visible, so this handler runs inside a coroutine.
                visitTimeBringIntoViewRequester.bringIntoView()
            }

            // Same as the visit time focus, but for the visit date row.
            DateTimeEvent.FocusVisitDate -> {
                visitDateBringIntoViewRequester.bringIntoView()
            }

            // Same as the visit time focus, but for the manager row.
            DateTimeEvent.FocusManager -> {
                managerBringIntoViewRequester.bringIntoView()
            }

            is DateTimeEvent.ManagerNotAvailable -> {
                // The manager warning belongs to the parent reservation screen, so this screen
                // only forwards the event to HouseKitchenViewModel.
                reservationViewModel.submitViewModelAction(KitchenMainEvent.ShowManagerWarning)
            }

            is DateTimeEvent.ManagerAvailable -> {
                // The counterpart of ShowManagerWarning, clearing the parent's warning when the
                // manager is available again.
                reservationViewModel.submitViewModelAction(KitchenMainEvent.HideManagerWarning)
            }

            is DateTimeEvent.MoveToSelectDate -> {
                //날짜 선택
                val intent: Intent = DateSelectionCalendarActivity.newIntent(
                    context = context,
                    visitDate = event.visitDate,
                    visitTime = event.visitTime,
                    reservationType = ReservationType.HOUSE_ONETIME,
                    param = CalendarParam.OneTimeCalendarParam(
                        addressId = event.addressId,
                        serviceType = event.serviceType,
                        managerId = event.managerId,
                        workTimeUser = event.workTimeUser,
                        hoodYn = event.hoodYn,
                    ),
                )
                // The picked date comes back through dateSelectionActivityResult and becomes an
                // UpdateVisitDate action.
                dateSelectionActivityResult.launch(intent)
            }

            is DateTimeEvent.MoveToSelectTime -> {
                // Unlike the date picker's param, this one carries workTime and the visit date but
                // no hoodYn. The current visit time is passed separately as time.
                val intent: Intent = TimeSelectionActivity.newIntent(
                    context = context,
                    time = event.visitTime,
                    calendarType = ReservationType.HOUSE_ONETIME,
                    calendarParam = CalendarParam.OneTimeCalendarParam(
                        addressId = event.addressId,
                        serviceType = event.serviceType,
                        managerId = event.managerId,
                        workTime = event.workTime,
                        workTimeUser = event.workTimeUser,
                        date = event.visitDate
                    )
                )
                // The picked time comes back through timeSelectionActivityResult and becomes an
                // UpdateVisitTime action.
                timeSelectionActivityResult.launch(intent)
            }

            // Shows the reservation error dialog from DialogHelper when the view model reports a
            // state it did not expect.
            DateTimeEvent.UnexpectedStateError -> {
                DialogHelper.showReservationErrorDialog(context)
            }

            DateTimeEvent.ShowServiceTime -> {
                // The analytics event is logged before the dialog is shown, even if no
                // FragmentActivity is found below.
                AnalyticsManager.addEvent("1회 서비스 시간 변경 버튼")
                val dialog = ServiceTimeChangeDialog()
                (context.findActivity() as? FragmentActivity)?.let {
                    showDialogSafely(
                        fragment = dialog,
                        fragmentManager = it.supportFragmentManager
                    )
                }
            }

            // Opens the explanation dialog for the service time section title's question-mark
            // icon, with the same FragmentActivity lookup as ShowServiceTime.
            DateTimeEvent.ShowServiceTimeExplain -> {
                val dialog = KitchenServiceTimeExplainDialog()
                (context.findActivity() as? FragmentActivity)?.let {
                    showDialogSafely(
                        fragment = dialog,
                        fragmentManager = it.supportFragmentManager
                    )
                }
            }

            // Asks the user to retry loading the reservation token or leave.
            DateTimeEvent.ReservationTokenLoadFailed -> {
                // The dialog is built through MessageDialog's builder block, where title,
                // description and buttons are set before it shows.
                MessageDialog(context).show {
                    title(StringResources.title_token_retry)
                    description(StringResources.desc_token_retry)
                    positiveButton(StringResources.common_retry,) {
                        // Retrying sends GenerateToken to the view model, and the dialog closes
                        // right away. A new failure would show this dialog again.
                        viewModel.submitViewModelAction(DateTimeAction.GenerateToken)
                        dismiss()
                    }
                    negativeButton(listener = {
                        viewModel.submitViewModelAction(DateTimeAction.MovePreviousScreen)
                        dismiss()
                    })
                    // Back press and outside taps cannot dismiss the dialog, so one of the two
                    // buttons must be chosen.
                    setCancelable(false)
                }
            }

            //날짜 시간 선택 화면에서 다음으로 넘어가는 이벤트
            DateTimeEvent.MoveToNext -> {
                // Navigation is owned by the caller. This screen only reports that the view model
                // let it move on.
                moveNextScreen()
            }

            DateTimeEvent.MoveToPrevious -> {
                // Backward navigation is likewise left to the caller's movePreviousScreen
                // callback.
                movePreviousScreen()
            }

            DateTimeEvent.MoveToManagerEducation -> {
                // Logs the analytics event, then opens a fixed page in UserCommonWebViewActivity.
                // No result is awaited.
                AnalyticsManager.addEvent("어떤 교육을 받나요 버튼")
                context.startActivity(
                    UserCommonWebViewActivity.newIntent(
                        context = context,
                        url = "https://front.service.example/anyone/manager_education"
                    )
                )
            }

            is DateTimeEvent.MoveToPickManager -> {
                // The current manager from the event is passed so the picker can start from it.
                val intent = ManagerToPickActivity.newIntent(
                    context = context,
                    addressId = event.addressId,
                    manager = event.manager
                )
                // The chosen manager returns through managerSelectionActivityResult as an
                // UpdateManagerUi action.
                managerSelectionActivityResult.launch(intent)
            }

        }
    }

    //1회 서비스 시간 변경
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the listener is registered once when the screen enters composition. It is
    // tied to lifecycleOwner, so the FragmentManager drops it when that owner is destroyed.
    // Registering again for the same request key replaces the earlier listener.
    LaunchedEffect(Unit) {
        // Without a FragmentActivity, no listener is registered, and service time changes never
        // reach the view model.
        val activity = context.findActivity() as? FragmentActivity
        // Only results set under this request key on the activity's supportFragmentManager arrive
        // here.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "EXTRA_SERVICE_TIME_CHANGE_REQUEST",
            lifecycleOwner
        ) { _, bundle ->
            val workTimeUser = bundle.getInt("EXTRA_WORK_TIME_USER")
            // Bundle.getInt returns 0 when EXTRA_WORK_TIME_USER is absent, so a result without
            // that key submits 0 as the service time.
            viewModel.submitViewModelAction(
                DateTimeAction.UpdateServiceTime(
                    workTimeUser
                )
            )
        }
    }

    // Every callback only submits a DateTimeAction. The resulting navigation or dialog arrives
    // back as a DateTimeEvent in the handler above.
    HouseKitchenDateSelectionContent(
        uiState = dateTimeUiState.value,
        onDateSelectClicked = {
            viewModel.submitViewModelAction(DateTimeAction.OnClickSelectDate)
        },
        onTimeSelectClicked = {
            viewModel.submitViewModelAction(DateTimeAction.OnClickSelectTime)
        },
        onManagerPickClicked = {
            viewModel.submitViewModelAction(DateTimeAction.OnClickPickManager)
        },
        onManagerEducationClicked = {
            viewModel.submitViewModelAction(DateTimeAction.OnClickManagerEducation)
        },
        onClickServiceTimeExplain = {
            viewModel.submitViewModelAction(DateTimeAction.OnClickServiceTimeExplain)
        },
        onServiceTimeChangeClicked = {
            viewModel.submitViewModelAction(DateTimeAction.OnClickServiceTime)
        },
        visitTimeSelectionBringIntoViewRequester = visitTimeBringIntoViewRequester,
        visitDateSelectionBringIntoViewRequester = visitDateBringIntoViewRequester,
        managerSelectionBringIntoViewRequester = managerBringIntoViewRequester,
        modifier = Modifier.fillMaxSize()
    )
}
