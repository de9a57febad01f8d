/*
 * Lets the user choose a manager, service duration, visit date and visit time for a one-time house
 * reservation. HouseOneTimeDateSelectionScreen reads state from OneTimeDateTimeViewModel and turns
 * each click into an OneTimeAction. The view model replies with OneTimeDateTimeEvent values, which
 * the screen handles by launching picker activities, showing dialogs, scrolling or forwarding
 * actions to the parent HouseReservationFullViewModel. Picker results return through three private
 * handlers, which unpack the result Intent and submit update actions, so data flows click → action
 * → event → activity → result → action → new state. OneTimeDateSelectionContent only draws that
 * state, and RecommendRegularBanner overlays the bottom when a promotion is present.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime

import print.layout.PageMarginType
import print.layout.ScrollUnit
import print.layout.DividerConfig
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.reservation.di.CalendarParam
import app.reservation.di.ReservationType
import app.di.dialog.DialogHelper
import app.dialog2.MessageDialog
import analytics.AnalyticsManager
import app.dialog2.showDialogSafely
import print.layout.CDSDivider
import app.compose.noRippleClickable
import app.common.DateUtils
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.reservation.PriceGuidePromotion
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainAction
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.HouseReservationFullViewModel
import kr.co.prinovo.user.presentation.view.reservation.manager.ManagerToPickActivity
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import app.house.manager.ManagerSelection
import app.house.manager.ReservationType as ScheduleType
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize

import reservation.component.DateSelectionContent
import reservation.component.ManagerSelectContent
import app.ui.action.ServiceTimeChangeDialog
import app.servicetime.NotMatchedDialogFragment

import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import sellavo.HouseOneTimeDateSelectionState
import app.util.findActivity
import app.util.getSelectedDateString
import app.util.getSelectedTimeString
import app.util.toDp
import app.util.vibrate

@Composable
fun HouseOneTimeDateSelectionScreen(
    viewModel: OneTimeDateTimeViewModel,
    reservationViewModel: HouseReservationFullViewModel,
    moveToRegular: () -> Unit,
    moveNextScreen: () -> Unit,
    movePreviousScreen: () -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // content recomposes only while the screen is visible.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Kept as the anchor view for snackbars shown from events.
    val view = LocalView.current

    // Launchers must be registered during composition, and rememberLauncherForActivityResult keeps
    // them across recompositions. Each one sends its ActivityResult to a matching private handler
    // below, which turns it into an OneTimeAction.
    val timeSelectionLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            onTimePickResult(viewModel, it)
        }
    val dateSelectionLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            onDatePickResult(viewModel, it)
        }
    val managerToPickLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            onManagerPickResult(viewModel, it)
        }
    // Shared with OneTimeDateSelectionContent, which attaches each requester to one section. The
    // Scroll* events below call bringIntoView on the same instance, so both sides must keep using
    // these remembered objects.
    val scrollToManagerPickBringIntoViewRequester = remember { BringIntoViewRequester() }
    val scrollToVisitDateBringIntoViewRequester = remember { BringIntoViewRequester() }
    val scrollToVisitTimeBringIntoViewRequester = remember { BringIntoViewRequester() }

    val viewEvent = viewModel.viewEvent
    // Read here in composition because the LaunchedEffect block below cannot read composition
    // locals; it scopes the fragment result listener.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Every branch does one of four things: navigates through a callback, launches a picker
    // activity, shows a dialog or snackbar, or forwards to reservationViewModel. None of them
    // changes state here.
    viewEvent.collectViewEvent { event ->
        when (event) {
            OneTimeDateTimeEvent.NavigateToRegularReservation -> {
                moveToRegular.invoke()
            }

            // The warning and the tooltip belong to the parent reservation screen, so they are
            // forwarded as ReservationMainAction, not drawn by this screen.
            OneTimeDateTimeEvent.ShowManagerWarning -> {
                reservationViewModel.submitViewModelAction(ReservationMainAction.ShowManagerWarning)
            }

            OneTimeDateTimeEvent.HideManagerWarning -> {
                reservationViewModel.submitViewModelAction(ReservationMainAction.HideManagerWarning)
            }

            is OneTimeDateTimeEvent.ShowDatePicker -> {
                // Passes the current visit date and time, plus address, manager and user work time
                // in OneTimeCalendarParam. The picked date comes back through
                // dateSelectionLauncher to onDatePickResult.
                DateSelectionCalendarActivity.newIntent(
                    context,
                    event.visitDate,
                    event.visitTime,
                    ReservationType.HOUSE_ONETIME,
                    CalendarParam.OneTimeCalendarParam(
                        addressId = event.addressId,
                        managerId = event.managerId,
                        workTimeUser = event.workTimeUser,
                    ),
                    ScheduleType.ONETIME
                ).let { dateSelectionLauncher.launch(it) }

            }

            // Logs an analytics event and opens a web page with plain startActivity, because no
            // result is expected.
            OneTimeDateTimeEvent.ShowManagerEducationGuide -> {
                AnalyticsManager.addEvent("어떤 교육을 받나요 버튼")
                context.startActivity(
                    UserCommonWebViewActivity.newIntent(
                        context,
                        "https://front.service.example/anyone/manager_education"
                    )
                )
            }

            is OneTimeDateTimeEvent.ShowManagerPicker -> {
                // The picked manager returns through managerToPickLauncher to onManagerPickResult
                // as a ManagerSelection.
                managerToPickLauncher.launch(
                    ManagerToPickActivity.newIntent(context, event.addressId, event.manager)
                )
            }

            is OneTimeDateTimeEvent.ShowSnackbar -> {
                DialogHelper.showSnackbar(view, event.message, bottomMargin = 135)
            }

            is OneTimeDateTimeEvent.ShowTimePicker -> {
                // 시간 선택 이동
                timeSelectionLauncher.launch(
                    TimeSelectionActivity.newIntent(
                        context,
                        event.visitTime,
                        ReservationType.HOUSE_ONETIME,
                        CalendarParam.OneTimeCalendarParam(
                            addressId = event.addressId,
                            managerId = event.managerId,
                            date = event.visitDate,
                            workTime = event.workTime,
                            workTimeUser = event.workTimeUser,
                        )
                    )
                )
            }

            OneTimeDateTimeEvent.Vibrate -> {
                context.vibrate(100L)
            }

            is OneTimeDateTimeEvent.ShowTooltip -> {
                reservationViewModel.submitViewModelAction(
                    ReservationMainAction.ShowTooltip(event.tooltipText)
                )
            }

            // The dialog needs a FragmentManager, so nothing is shown if the hosting activity is
            // not a FragmentActivity. The new work time comes back through the fragment result
            // listener registered in the LaunchedEffect below, not through a launcher.
            OneTimeDateTimeEvent.ShowServiceTime -> {
                AnalyticsManager.addEvent("1회 서비스 시간 변경 버튼")
                (context.findActivity() as? FragmentActivity)?.let { activity ->
                    ServiceTimeChangeDialog().showDialogSafely(activity.supportFragmentManager)
                }
            }

            // Uses the same FragmentActivity guard as the service time dialog; if that check
            // fails, the click does nothing.
            OneTimeDateTimeEvent.ShowTimeExplainDialog -> {
                (context.findActivity() as? FragmentActivity)?.let { activity ->
                    NotMatchedDialogFragment().showDialogSafely(activity.supportFragmentManager)
                }
            }

            is OneTimeDateTimeEvent.ScrollToManagerSelection -> {
                // bringIntoView suspends until the attached section has scrolled into the visible
                // area of the scrolling column. It has an effect only if the content has attached
                // this requester.
                scrollToManagerPickBringIntoViewRequester.bringIntoView()
            }

            is OneTimeDateTimeEvent.ScrollToVisitDate -> {
                scrollToVisitDateBringIntoViewRequester.bringIntoView()
            }

            is OneTimeDateTimeEvent.ScrollToVisitTime -> {
                scrollToVisitTimeBringIntoViewRequester.bringIntoView()
            }

            is OneTimeDateTimeEvent.MoveNextScreen -> {
                moveNextScreen.invoke()
            }

            // The dialog cannot be cancelled, so the user must either retry, which submits
            // GenerateToken, or leave through movePreviousScreen. Both buttons dismiss it
            // themselves.
            OneTimeDateTimeEvent.ShowRetryDialog -> {
                MessageDialog(context).show {
                    title(StringResources.title_token_retry)
                    description(StringResources.desc_token_retry)
                    positiveButton(StringResources.common_retry) {
                        viewModel.submitViewModelAction(OneTimeAction.GenerateToken)
                        dismiss()
                    }
                    negativeButton {
                        movePreviousScreen.invoke()
                        dismiss()
                    }
                    setCancelable(false)
                }
            }

            OneTimeDateTimeEvent.ShowReservationErrorDialog -> {
                DialogHelper.showReservationErrorDialog(context)

            }
        }
    }

    // Keyed on Unit, so the listener is registered once while this composable stays in
    // composition. Because it is tied to lifecycleOwner, the FragmentManager drops it when that
    // lifecycle is destroyed.
    LaunchedEffect(Unit) {
        context.findActivity()?.let { activity ->
            if (activity is FragmentActivity) {
                // Bundle.getInt returns 0 when EXTRA_WORK_TIME_USER is absent, so a result without
                // that key submits UpdateServiceTime(0).
                activity.supportFragmentManager.setFragmentResultListener(
                    "EXTRA_SERVICE_TIME_CHANGE_REQUEST",
                    lifecycleOwner
                ) { _, bundle ->
                    bundle.getInt("EXTRA_WORK_TIME_USER").also {
                        viewModel.submitViewModelAction(OneTimeAction.UpdateServiceTime(it))
                    }
                }
            }
        }
    }

    // Each callback only submits an action. Whether a picker opens, a snackbar shows or a scroll
    // happens is decided by the view model through the events above.
    val onDateSelectClicked: () -> Unit = { viewModel.submitViewModelAction(OneTimeAction.OnClickSelectDate) }
    val onTimeSelectClicked: () -> Unit = { viewModel.submitViewModelAction(OneTimeAction.OnClickSelectTime) }
    val onPickManagerClicked: () -> Unit = { viewModel.submitViewModelAction(OneTimeAction.OnClickPickManager) }
    val onClickManagerEducation: () -> Unit =
        { viewModel.submitViewModelAction(OneTimeAction.OnClickManagerEducation) }
    val onRecommendRegularClicked: () -> Unit =
        { viewModel.submitViewModelAction(OneTimeAction.OnClickRegularRecommendation) }
    val onClickServiceTimeExplain: () -> Unit =
        { viewModel.submitViewModelAction(OneTimeAction.OnClickServiceTimeExplain) }
    val onClickServiceTimeChange: () -> Unit =
        { viewModel.submitViewModelAction(OneTimeAction.OnClickServiceTime) }

    // fillMaxSize gives the inner Box the full screen, which the banner needs to align itself to
    // the bottom.
    OneTimeDateSelectionContent(
        uiState = state,
        onDateSelectClicked = onDateSelectClicked,
        onTimeSelectClicked = onTimeSelectClicked,
        onManagerPickClicked = onPickManagerClicked,
        onManagerEducationClicked = onClickManagerEducation,
        onRecommendRegularClicked = onRecommendRegularClicked,
        onClickServiceTimeExplain = onClickServiceTimeExplain,
        onServiceTimeChangeClicked = onClickServiceTimeChange,
        managerSelectionBringIntoViewRequester = scrollToManagerPickBringIntoViewRequester,
        visitDateSelectionBringIntoViewRequester = scrollToVisitDateBringIntoViewRequester,
        visitTimeSelectionBringIntoViewRequester = scrollToVisitTimeBringIntoViewRequester,
        modifier = Modifier
            .fillMaxSize()
    )
}


/**
 * Stateless apart from the measured banner height. It draws the sections in a fixed order (title,
 * manager, divider, section title, service time, visit date, visit time) and attaches the three
 * requesters to the manager, date and time rows.
 */
@Composable
fun OneTimeDateSelectionContent(
    uiState: HouseOneTimeDateSelectionState,
    onDateSelectClicked: () -> Unit,
    onTimeSelectClicked: () -> Unit,
    onManagerPickClicked: () -> Unit,
    onManagerEducationClicked: () -> Unit,
    onRecommendRegularClicked: () -> Unit,
    onClickServiceTimeExplain: () -> Unit,
    onServiceTimeChangeClicked: () -> Unit,
    managerSelectionBringIntoViewRequester: BringIntoViewRequester,
    visitDateSelectionBringIntoViewRequester: BringIntoViewRequester,
    visitTimeSelectionBringIntoViewRequester: BringIntoViewRequester,
    modifier: Modifier = Modifier,
) {

    val visitDate = uiState.visitDate
    // Formatting runs again only when visitDate changes. A null date gives a null subtitle.
    val visitDateText = remember(visitDate) {
        visitDate?.getSelectedDateString()
    }

    val visitTime = uiState.visitTime
    val workTime = uiState.workTime
    // Keyed on both values because the displayed time string is built from visitTime and workTime
    // together. If visitTime is null, the text is null whatever the work time.
    val visitTimeText = remember(key1 = visitTime, key2 = workTime) {
        visitTime?.getSelectedTimeString(uiState.workTime)
    }

    // The work time from state is passed to DateUtils.minuteToDisplayString and recomputed only
    // when it changes.
    val serviceTimeUserText =
        remember(key1 = workTime) { DateUtils.minuteToDisplayString(uiState.workTime) }


    // Measured height of the bottom banner, reserved at the end of the scrolling column
    var spacerHeight by remember {
        // Starts at 0, so until the banner has been measured once, no space is reserved and the
        // last row may sit under the banner.
        mutableIntStateOf(0)
    }

    val context = LocalContext.current

    Box(
        modifier = modifier
    ) {
        // The column scrolls on its own, and the Box lets the banner float over it instead of
        // scrolling with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            CDSLargeTitle(
                state = CDSLargeTitleViewState(stringResource(id = StringResources.choose_date_time))
            )
            // The manager section is the target of ScrollToManagerSelection through its requester.
            ManagerSelectContent(
                uiState.managerUi,
                onManagerPickClicked,
                onManagerEducationClicked,
                Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(managerSelectionBringIntoViewRequester)
            )
            CDSDivider(
                config = DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL)
            )
            // Clicking the title's icon submits OnClickServiceTimeExplain, which leads to the time
            // explain dialog.
            CDSSectionTitle(
                Modifier.fillMaxWidth(),
                CDSSectionTitleState(
                    titleText = stringResource(id = StringResources.date_of_time),
                    titleType = TitleSize.MEDIUM,
                    titleSubIconImage = DrawableRes.ic_qmark_s16,
                ),
                onClickServiceTimeExplain,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Each of the three rows takes its enabled flag from state, so the view model can lock
            // the service time, date or time button separately.
            DateSelectionContent(
                stringResource(id = StringResources.title_service_time),
                uiState.changeServiceTimeButtonEnabled,
                Modifier.fillMaxWidth(),
                subtitle = serviceTimeUserText,
                onButtonClick = onServiceTimeChangeClicked,
            )
            DateSelectionContent(
                stringResource(id = StringResources.date_to_visit),
                uiState.changeVisitDateButtonEnabled,
                Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(visitDateSelectionBringIntoViewRequester),
                subtitle = visitDateText,
                onButtonClick = onDateSelectClicked,
            )
            DateSelectionContent(
                stringResource(id = StringResources.txt_visit_time),
                uiState.changeVisitTimeButtonEnabled,
                Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(visitTimeSelectionBringIntoViewRequester),
                subtitle = visitTimeText,
                onButtonClick = onTimeSelectClicked,
            )
            // The trailing spacer exists only while the banner is shown, so the last row can be
            // scrolled above the overlaid banner.
            if (uiState.priceGuidePromotion != null) {
                Spacer(modifier = Modifier.height(spacerHeight.dp))
            }
        }
        // Aligned to BottomCenter of the Box, drawn on top of the scrolling column.
        uiState.priceGuidePromotion?.let {
            RecommendRegularBanner(
                priceGuidePromotion = it,
                onRecommendRegularClicked = onRecommendRegularClicked,
                modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        spacerHeight = coordinates.size.height.toDp(context)
                    }
                    .padding(20.dp)
                    .align(Alignment.BottomCenter),
            )
        }
    }
}

/**
 * Acts only on RESULT_OK. Null data, a missing extra or a value of another type leaves the state
 * unchanged. On API 33 and above the typed getSerializableExtra is used; older versions use the
 * untyped call with a safe cast.
 */
private fun onDatePickResult(
    viewModel: OneTimeDateTimeViewModel,
    result: ActivityResult,
) {
    if (result.resultCode == Activity.RESULT_OK) {
        val data: Intent? = result.data
        val pickedDate = data?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra(
                    "EXTRA_SCHEDULE_DATE", LocalDate::class.java
                )
            else
                intent.getSerializableExtra("EXTRA_SCHEDULE_DATE") as? LocalDate
        }
        // Only a non-null LocalDate reaches the view model as UpdateVisitDate.
        pickedDate?.let {
            viewModel.submitViewModelAction(OneTimeAction.UpdateVisitDate(it))
        }
    }
}

/**
 * Same flow as onDatePickResult, but it reads a LocalTime from EXTRA_SCHEDULE_TIME and submits
 * UpdateVisitTime.
 */
private fun onTimePickResult(
    viewModel: OneTimeDateTimeViewModel,
    result: ActivityResult,
) {
    if (result.resultCode == Activity.RESULT_OK) {
        val data: Intent? = result.data
        val pickedTime = data?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra(
                    "EXTRA_SCHEDULE_TIME", LocalTime::class.java
                )
            else
                intent.getSerializableExtra("EXTRA_SCHEDULE_TIME") as? LocalTime
        }
        pickedTime?.let {
            viewModel.submitViewModelAction(OneTimeAction.UpdateVisitTime(it))
        }
    }
}

/**
 * Same flow again, with a Parcelable ManagerSelection from EXTRA_PICK_MANAGER submitted as
 * UpdateManagerUi. A cancelled picker changes nothing.
 */
private fun onManagerPickResult(
    viewModel: OneTimeDateTimeViewModel,
    result: ActivityResult,
) {
    if (result.resultCode == Activity.RESULT_OK) {
        val data: Intent? = result.data
        val pickedManager = data?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra(
                    "EXTRA_PICK_MANAGER", ManagerSelection::class.java
                )
            else
                intent.getParcelableExtra("EXTRA_PICK_MANAGER") as? ManagerSelection
        }
        pickedManager?.let {
            viewModel.submitViewModelAction(OneTimeAction.UpdateManagerUi(it))
        }
    }
}

@Composable
fun OneTimeDateSelectionContentPrev() {
    PrinoVoTheme {
    }
}

/**
 * Shows the promotion text with its highlight in semibold, and next to it a link that submits
 * OnClickRegularRecommendation. The caller supplies alignment and outer padding through modifier.
 */
@Composable
fun RecommendRegularBanner(
    priceGuidePromotion: PriceGuidePromotion,
    onRecommendRegularClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .background(
                color = AppTheme.color.surfaceSecondary,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val annotatedString = buildAnnotatedString {
            append(priceGuidePromotion.text)
            // Only the first occurrence is styled. For example, text "Save 10% now" with highlight
            // "10%" gives index 5 and a bold span from 5 to 8. If the highlight is not found,
            // indexOf returns -1 and the text stays plain.
            val index = priceGuidePromotion.text.indexOf(priceGuidePromotion.highlight)
            if (index != -1) {
                addStyle(
                    SpanStyle(
                        fontWeight = FontWeight.SemiBold
                    ),
                    start = index,
                    end = index + priceGuidePromotion.highlight.length
                )
            }
        }
        // weight(1f) lets the promotion text take the remaining width and wrap, while the link
        // keeps its natural width.
        Text(
            text = annotatedString,
            style = AppTheme.font.B3_R,
            color = AppTheme.color.textPrimary,
            modifier = Modifier.weight(1f),
        )
        // Only this link text is clickable, not the whole banner.
        Text(
            text = stringResource(id = StringResources.txt_regular_reservation),
            style = AppTheme.font.Label3_SB,
            color = AppTheme.color.textAccentSubdued,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.noRippleClickable(onClick = onRecommendRegularClicked)
        )
    }
}
