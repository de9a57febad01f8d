/*
 * Renders the manager, visit date and visit time step of the one-room, one-time reservation and
 * connects it to OneTimeDateTimeViewModel. The view model's state is collected to draw the
 * content. Its one-shot events drive side effects: launching picker activities, scrolling a
 * section into view, showing dialogs, a snackbar or a web page, vibrating, or navigating. Picker
 * results return through activity-result launchers and go back to the view model as actions, so
 * each tap becomes an action and each action becomes a new state or another event.
 * HouseOneRoomDateTimeSelectionContent only draws the state, forwards clicks and attaches the
 * scroll requesters it is given.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.onetime

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.house.manager.ManagerSelection
import app.house.manager.ReservationType as ScheduleType
import app.reservation.di.CalendarParam
import app.reservation.di.ReservationType
import oneroom.datetime.injection.OneRoomFlowOneTimeDateTimeState
import app.dialog2.MessageDialog
import app.dialog2.showDialogSafely
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity
import kr.co.prinovo.user.presentation.view.reservation.house.datetime.onetime.RecommendRegularBanner
import kr.co.prinovo.user.presentation.view.reservation.manager.ManagerToPickActivity
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import resource.R
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import reservation.component.DateSelectionContent
import reservation.component.ManagerSelectContent
import app.service.OneRoomServiceTimeExplainDialog
import app.chat3.showSnackbar
import app.util.findActivity
import app.util.getSelectedDateString
import app.util.getSelectedTimeString
import app.util.vibrate

/**
 * The launchers and requesters are created before the event collector because its handlers call
 * them. This screen is the only place where picker results and view events reach the view model.
 */
@Composable
internal fun OneRoomFlowOneTimeDateTimeScreen(
    viewModel: OneTimeDateTimeViewModel,
    moveToPreviousScreen: () -> Unit,
    moveToRegularScreen: () -> Unit,
) {
    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below the started state. Each new state recomposes the content.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Only RESULT_OK is handled, so a cancelled or failed pick leaves the current manager
    // unchanged. The extra key has to match the key used by the picker when it sets its result.
    val pickManagerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // On API 33 and later the typed overload is used. Older versions use the deprecated
            // untyped call with a cast, so an extra of the wrong type becomes null instead of
            // throwing.
            val ui = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getParcelableExtra("EXTRA_PICK_MANAGER", ManagerSelection::class.java)
            } else {
                @Suppress("DEPRECATION")
                data?.getParcelableExtra<Parcelable>("EXTRA_PICK_MANAGER") as? ManagerSelection
            }
            // A missing or mistyped extra gives null, and then no action is submitted.
            ui?.let { viewModel.submitViewModelAction(OneTimeDateTimeAction.UpdateManager(it)) }
        }
    }
    // This uses the same pattern as the manager launcher, but the visit date travels as a
    // Serializable LocalDate.
    val scheduleDateLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val visitDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // This is the same API 33 split as above, applied to getSerializableExtra.
                data?.getSerializableExtra("EXTRA_SCHEDULE_DATE", LocalDate::class.java)
            } else {
                @Suppress("DEPRECATION")
                data?.getSerializableExtra("EXTRA_SCHEDULE_DATE") as? LocalDate
            }
            // Only a non-null date updates the view model.
            visitDate?.let { viewModel.submitViewModelAction(OneTimeDateTimeAction.UpdateVisitDate(it)) }
        }
    }
    // The time launcher mirrors the date launcher, with a LocalTime under its own key.
    val scheduleTimeLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val visitTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getSerializableExtra("EXTRA_SCHEDULE_TIME", LocalTime::class.java)
            } else {
                @Suppress("DEPRECATION")
                data?.getSerializableExtra("EXTRA_SCHEDULE_TIME") as? LocalTime
            }
            // A cancelled time pick or an empty result keeps the previous visit time.
            visitTime?.let { viewModel.submitViewModelAction(OneTimeDateTimeAction.UpdateVisitTime(it)) }
        }
    }

    // --- Requesters ---
    val managerRequester = remember { BringIntoViewRequester() }
    // Each requester is shared with the content, where it is attached through
    // bringIntoViewRequester. The matching Scroll event scrolls the enclosing verticalScroll
    // column until that section is visible. bringIntoView is a suspend function, so these handlers
    // run inside a coroutine.
    val visitDateRequester = remember { BringIntoViewRequester() }
    val visitTimeRequester = remember { BringIntoViewRequester() }

    // Composition locals can only be read during composition, so the view and context are captured
    // here for use inside the event callbacks.
    val activityView = LocalView.current
    val activityContext = LocalContext.current
    // Each event type maps to exactly one side effect. Adding an event type means adding a branch
    // here.
    viewModel.viewEvent.collectViewEvent { action ->
        when (action) {
            is OneTimeDateTimeEvent.ShowManagerPicker -> pickManagerLauncher.launch(ManagerToPickActivity.newIntent(activityContext, 0, action.managerUi))
            is OneTimeDateTimeEvent.ScrollToManagerSelection -> managerRequester.bringIntoView()
            is OneTimeDateTimeEvent.ScrollToVisitDate -> visitDateRequester.bringIntoView()
            is OneTimeDateTimeEvent.ScrollToVisitTime -> visitTimeRequester.bringIntoView()
            is OneTimeDateTimeEvent.ShowDatePicker -> {
                // The picker receives the event's current date and time, together with the address
                // and manager ids. The one-room reservation type, the one-time schedule type and
                // isOneRoom are fixed for this flow.
                scheduleDateLauncher.launch(
                    DateSelectionCalendarActivity.newIntent(
                        activityContext,
                        visitDate = action.visitDate,
                        visitTime = action.visitTime,
                        reservationType = ReservationType.HOUSE_ONE_ROOM,
                        param = CalendarParam.OneTimeCalendarParam(
                            addressId = action.addressId,
                            managerId = action.managerId,
                            isOneRoom = true,
                        ),
                        scheduleType = ScheduleType.ONETIME,
                    )
                )
            }

            is OneTimeDateTimeEvent.ShowTimePicker -> {
                // Unlike the date picker, the time picker gets the chosen date and workTime inside
                // its calendar parameter, along with the same address and manager ids.
                scheduleTimeLauncher.launch(
                    TimeSelectionActivity.newIntent(
                        context = activityContext,
                        time = action.visitTime,
                        calendarType = ReservationType.HOUSE_ONE_ROOM,
                        calendarParam = CalendarParam.OneTimeCalendarParam(
                            addressId = action.addressId,
                            managerId = action.managerId,
                            date = action.visitDate,
                            workTime = action.workTime,
                            isOneRoom = true,
                        )
                    )
                )
            }

            is OneTimeDateTimeEvent.ShowTimeExplainDialog -> {
                // The dialog needs a FragmentManager. If the resolved activity is not a
                // FragmentActivity, the cast gives null and nothing is shown.
                activityContext.findActivity().let { activity ->
                    (activity as? FragmentActivity)?.let {
                        showDialogSafely(
                            OneRoomServiceTimeExplainDialog(),
                            it.supportFragmentManager,
                        )
                    }
                }
            }

            is OneTimeDateTimeEvent.ShowManagerEducation -> {
                // The education page opens in the common web view activity as a plain start, and
                // no result is expected.
                activityContext.startActivity(
                    UserCommonWebViewActivity.newIntent(
                        activityContext,
                        "https://front.app.example/anyone/manager_education"
                    )
                )
            }

            is OneTimeDateTimeEvent.ShowSnackbar -> {
                // The snackbar is attached to the screen's root view with a fixed bottom margin.
                showSnackbar(
                    parent = activityView,
                    message = action.message,
                    bottomMargin = 85,
                )
            }

            is OneTimeDateTimeEvent.MoveToRegularScreen -> moveToRegularScreen()
            is OneTimeDateTimeEvent.Vibrate -> activityContext.vibrate(100L)
            is OneTimeDateTimeEvent.ShowRetryDialog -> {
                // The retry button resubmits GenerateToken. The other button leaves through
                // moveToPreviousScreen. Each button dismisses the dialog itself.
                MessageDialog(activityContext).show {
                    title(res = R.string.title_token_retry)
                    description(res = R.string.desc_token_retry)
                    positiveButton(res = R.string.common_retry, action = {
                        viewModel.submitViewModelAction(
                            action = OneTimeDateTimeAction.GenerateToken,
                        )
                        it.dismiss()
                    })
                    negativeButton(action = {
                        moveToPreviousScreen.invoke()
                        it.dismiss()
                    })
                    // Because the dialog cannot be cancelled, the user must either retry or leave.
                    // Back presses and outside taps do nothing.
                    setCancelable(false)
                }
            }
        }
    }

    // Every click callback only submits an action. Decisions such as opening a picker or scrolling
    // to a section come back later as view events.
    HouseOneRoomDateTimeSelectionContent(
        state = uiState,
        onManagerSelectClicked = { viewModel.submitViewModelAction(OneTimeDateTimeAction.SelectManagerButtonClick) },
        onManagerEducationClicked = { viewModel.submitViewModelAction(OneTimeDateTimeAction.ManagerEducationButtonClick) },
        onDateSelectClicked = { viewModel.submitViewModelAction(OneTimeDateTimeAction.VisitDateButtonClick) },
        onTimeSelectClicked = { viewModel.submitViewModelAction(OneTimeDateTimeAction.VisitTimeButtonClick) },
        onClickServiceTimeExplain = { viewModel.submitViewModelAction(OneTimeDateTimeAction.ClickServiceTimeExplain) },
        onRecommendRegularClicked = { viewModel.submitViewModelAction(OneTimeDateTimeAction.ClickRecommendRegular) },
        modifier = Modifier.fillMaxSize(),
        managerRequester = managerRequester,
        visitDateRequester = visitDateRequester,
        visitTimeRequester = visitTimeRequester,
    )
}

/**
 * The content composable is stateless toward the flow: it reads the state and reports clicks. The
 * requesters default to fresh remembered ones, so a caller that omits them still composes, but
 * nothing outside can scroll those sections.
 */
@Composable
internal fun HouseOneRoomDateTimeSelectionContent(
    state: OneRoomFlowOneTimeDateTimeState,
    onManagerSelectClicked: () -> Unit,
    onManagerEducationClicked: () -> Unit,
    onDateSelectClicked: () -> Unit,
    onTimeSelectClicked: () -> Unit,
    onClickServiceTimeExplain: () -> Unit,
    onRecommendRegularClicked: () -> Unit,
    modifier: Modifier = Modifier,
    managerRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
    visitDateRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
    visitTimeRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
) {
    // The height starts at 0 dp and is set once the banner has been laid out, so the spacer gets
    // its real height only on a later frame.
    var bannerHeight by remember { mutableStateOf(0.dp) }
    // The density converts the banner's measured pixel height into dp.
    val density = LocalDensity.current
    // The Box lets the banner sit on top of the scrolling column, aligned to the bottom, instead
    // of taking part in its layout.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CDSLargeTitle(
                modifier = Modifier.fillMaxWidth(),
                state = CDSLargeTitleViewState(
                    titleText = stringResource(id = R.string.choose_date_time)
                ),
            )

            // The requester is applied before the padding, so the area brought into view includes
            // the 16 dp top padding.
            ManagerSelectContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(managerRequester)
                    .padding(top = 16.dp),
                managerUi = state.managerUi,
                onManagerSelectClicked = onManagerSelectClicked,
                onManagerEducationClicked = onManagerEducationClicked,
            )

            CDSDivider(
                config = DividerConfig(
                    scrollUnit = ScrollUnit.SECTION,
                    pageMarginType = PageMarginType.FULL
                )
            )


            // The date text is recomputed only when visitDate changes. A null date gives a null
            // subtitle.
            val visitDateText = remember(state.visitDate) {
                state.visitDate?.getSelectedDateString()
            }
            // A null workTime is passed as 0, and the text is recomputed only when the time or
            // workTime changes.
            val visitTimeText = remember(state.visitTime, state.workTime) {
                state.visitTime?.getSelectedTimeString(state.workTime ?: 0)
            }
            // Tapping the question-mark icon sends ClickServiceTimeExplain. The view model answers
            // with the time explanation dialog event.
            CDSSectionTitle(
                modifier = Modifier.fillMaxWidth(),
                state = CDSSectionTitleState(
                    titleText = stringResource(id = R.string.date_of_time),
                    titleType = TitleSize.MEDIUM,
                    titleSubIconImage = R.drawable.ic_qmark_s16
                ),
                onSubIconClick = onClickServiceTimeExplain
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Whether the button is enabled comes straight from
            // state.changeVisitDateButtonEnabled, so the view model decides when the date can be
            // changed.
            DateSelectionContent(
                title = stringResource(id = R.string.date_to_visit),
                enabled = state.changeVisitDateButtonEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(visitDateRequester),
                subtitle = visitDateText,
                onButtonClick = onDateSelectClicked,
            )

            // The time row is controlled separately, through changeVisitTimeButtonEnabled.
            DateSelectionContent(
                title = stringResource(id = R.string.txt_visit_time),
                enabled = state.changeVisitTimeButtonEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(visitTimeRequester),
                subtitle = visitTimeText,
                onButtonClick = onTimeSelectClicked,
            )

            // Leaves room at the bottom for the banner drawn over the content
            state.priceGuidePromotion?.let {
                // The spacer matches the measured banner height, so the last row can scroll clear
                // of the overlay. For example, a banner measured at 300 px on a 2.0 density screen
                // gives a 150 dp spacer.
                Spacer(modifier = Modifier.height(bannerHeight))
            }
        }

        // The banner uses the same non-null priceGuidePromotion check as the spacer, so the spacer
        // only appears when there is a banner.
        state.priceGuidePromotion?.let {
            // onGloballyPositioned comes before padding, so the measured height includes the 20 dp
            // padding on both top and bottom. For example, an 80 dp banner body is recorded as 120
            // dp.
            RecommendRegularBanner(
                modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        bannerHeight = with(density) { coordinates.size.height.toDp() }
                    }
                    .padding(20.dp)
                    .align(Alignment.BottomCenter),
                priceGuidePromotion = it,
                onRecommendRegularClicked = onRecommendRegularClicked
            )
        }
    }
}
