/*
 * Builds the screen where a one-time office reservation picks its service time, visit date and
 * visit time, and connects it to the view model. The stateful screen reads the view model's state
 * and sends each tap as an EntranceAction. It reacts to each OneTimeEvent by opening a bottom
 * sheet or dialog, scrolling, vibrating, or launching a date or time picker activity, and feeds
 * picker results back as update actions. The stateless content draws a header, a section title and
 * three selection rows in a scrolling ConstraintLayout, with an optional tooltip and an optional
 * bottom banner. Together these form a loop: tap, action, event, external picker, result, update
 * action, new state, redraw.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.onetime

import analytics.AnalyticsManager
import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.address.ui.ComposeBanner
import app.reservation.di.CalendarParam
import app.reservation.di.ReservationType
import reservation.component.DateSelectionContent
import app.dialog2.showDialogSafely
import app.common.DateUtils.minuteToDisplayString
import app.servicetime.NotMatchedDialogFragment
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity
import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import app.compose.noRippleClickable
import ui.office.OfficeOneTimeDateSelectionState
import app.house.manager.ReservationType as ScheduleType
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.office.worktime.ServiceTimeBottomSheet
import app.chat3.showSnackbar
import app.theme2.AppTheme
import app.reservation.officedatetime.OfficeServiceTimeTooltip
import app.util.findActivity
import app.util.getSelectedDateString
import app.util.getSelectedTimeString
import app.util.vibrate
import java.time.LocalDate
import java.time.LocalTime
import kotlin.collections.mapOf

/**
 * Stateful entry point that owns launchers, scroll requesters and event handling, and passes only
 * plain callbacks and state down to OfficeOnetimeServiceConditionContent. moveToRegular is
 * required, but onBack defaults to a no-op, so a caller that omits it gets no navigation when
 * NextScreen arrives.
 */
@Composable
internal fun OfficeOneTimeDateSelectionScreen(
    modifier: Modifier = Modifier,
    viewModel: OneTimeDateTimeViewModel,
    moveToRegular: () -> Unit,
    onBack: () -> Unit = {},
) {
    // Collection is tied to the lifecycle, so updates stop while the screen is below STARTED.
    // Reading state.value in the call below makes the content recompose on each new state.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, this runs once each time the screen enters composition. It registers the
    // listener through which a service-time change arrives under this request key. If the host is
    // not a FragmentActivity, nothing is registered and such results are never received.
    LaunchedEffect(Unit) {
        context.findActivity()?.let {
            (it as? FragmentActivity)?.let {
                // Binding to lifecycleOwner removes the listener when that owner is destroyed.
                // Registering again with the same key replaces the earlier listener rather than
                // adding a second one.
                it.supportFragmentManager.setFragmentResultListener(
                    "EXTRA_SERVICE_TIME_CHANGE_REQUEST",
                    lifecycleOwner
                ) { _, bundle ->
                    val workTime = bundle.getInt("EXTRA_WORK_TIME_USER")
                    // Bundle.getInt returns 0 when the key is missing, so a result without
                    // EXTRA_WORK_TIME_USER still submits an update, with workTime 0.
                    viewModel.submitViewModelAction(
                        EntranceAction.UpdateServiceTime(
                            workTime = workTime
                        )
                    )
                }
            }
        }
    }

    // The result from the date picker activity. Cancelled or non-OK results are ignored, so the
    // current visit date stays as it is.
    val dateLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                // From API 33 the typed getSerializableExtra is used. Older versions use the
                // untyped form with a safe cast, so an extra of the wrong type becomes null rather
                // than throwing.
                val date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getSerializableExtra(
                        "EXTRA_SCHEDULE_DATE",
                        LocalDate::class.java
                    )
                } else {
                    result.data?.getSerializableExtra("EXTRA_SCHEDULE_DATE") as? LocalDate
                }

                // A missing or unreadable date sends no action, even on RESULT_OK.
                date?.let {
                    viewModel.submitViewModelAction(
                        EntranceAction.UpdateVisitDate(
                            visitDate = it,
                        )
                    )
                }
            }
        }
    )

    // Mirrors dateLauncher for the time picker, reading a LocalTime under EXTRA_SCHEDULE_TIME and
    // sending UpdateVisitTime only when one is present.
    val timeLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val time = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getSerializableExtra(
                        "EXTRA_SCHEDULE_TIME",
                        LocalTime::class.java
                    )
                } else {
                    result.data?.getSerializableExtra("EXTRA_SCHEDULE_TIME") as? LocalTime
                }

                time?.let {
                    viewModel.submitViewModelAction(
                        EntranceAction.UpdateVisitTime(
                            visitTime = it,
                        )
                    )
                }
            }
        }
    )

    // Remembered so the same requester survives recomposition. It is attached to the visit-date
    // row in the content, and bringIntoView scrolls the vertical scroll container until that row
    // is visible.
    val visitDateRequester = remember { BringIntoViewRequester() }

    val visitTimeRequester = remember { BringIntoViewRequester() }

    // Every OneTimeEvent variant is handled here; only this screen performs these side effects,
    // and the content composable never does.
    viewModel.viewEvent.collectViewEvent { viewEvent ->
        when (viewEvent) {
            is OneTimeEvent.ShowServiceTime -> {
                // Logs an analytics event tagged with call_type onetime before the bottom sheet
                // opens.
                AnalyticsManager.addEvent(
                    "사무실_서비스시간변경",
                    mapOf(
                        "call_type" to "onetime"
                    )
                )
                // Opens the service-time bottom sheet with the address and current work time, but
                // only when the host is a FragmentActivity. The fragment-result listener
                // registered above is where a result under its request key is received.
                context.findActivity()?.let { activity ->
                    (activity as? FragmentActivity)?.let { fragmentActivity ->
                        showDialogSafely(
                            ServiceTimeBottomSheet.newInstance(
                                addressId = viewEvent.addressId,
                                currentWorkTime = viewEvent.workTime,
                                scheduleType = ScheduleType.OFFICE_ONETIME
                            ),
                            fragmentActivity.supportFragmentManager
                        )
                    }
                }
            }
            is OneTimeEvent.ShowDatePicker -> {
                AnalyticsManager.addEvent(
                    "사무실_시작날짜선택버튼",
                    mapOf(
                        "call_type" to "onetime"
                    )
                )

                // Starts the calendar activity seeded with the current date and time. The address
                // and work time go in CalendarParam, and the chosen date returns through
                // dateLauncher.
                dateLauncher.launch(
                    DateSelectionCalendarActivity.newIntent(
                        context = context,
                        visitDate = viewEvent.visitDate,
                        visitTime = viewEvent.visitTime,
                        reservationType = ReservationType.OFFICE_ONETIME,
                        param = CalendarParam.OfficeOnetimeCalendarParam(
                            addressId = viewEvent.addressId,
                            workTime = viewEvent.workTime,
                        ),
                        scheduleType = ScheduleType.ONETIME
                    )
                )
            }

            is OneTimeEvent.ShowTimePicker -> {
                AnalyticsManager.addEvent(
                    "사무실_방문시간선택버튼",
                    mapOf(
                        "call_type" to "onetime"
                    )
                )
                // Starts the time picker with the current time and the same address and work-time
                // parameter; the chosen time returns through timeLauncher.
                timeLauncher.launch(
                    TimeSelectionActivity.newIntent(
                        context = context,
                        time = viewEvent.visitTime,
                        calendarType = ReservationType.OFFICE_ONETIME,
                        calendarParam = CalendarParam.OfficeOnetimeCalendarParam(
                            addressId = viewEvent.addressId,
                            workTime = viewEvent.workTime,
                        )
                    )
                )
            }

            is OneTimeEvent.ShowSnackbar -> {
                showSnackbar(view, viewEvent.message, bottomMargin = 135)
            }

            is OneTimeEvent.NavigateToRegularReservation -> {
                moveToRegular()
            }

            is OneTimeEvent.ClickServiceTimeQuestion -> {
                // Shows NotMatchedDialogFragment in response to the question icon, again only when
                // the host is a FragmentActivity.
                context.findActivity()?.let { activity ->
                    (activity as? FragmentActivity)?.let { appCompatActivity ->
                        showDialogSafely(
                            NotMatchedDialogFragment(),
                            appCompatActivity.supportFragmentManager
                        )
                    }
                }
            }

            is OneTimeEvent.ScrollToVisitDate -> {
                // Works only because visitDateRequester is the same instance attached to the
                // visit-date row in the content.
                visitDateRequester.bringIntoView()
            }

            is OneTimeEvent.ScrollToVisitTime -> {
                visitTimeRequester.bringIntoView()
            }

            is OneTimeEvent.Vibrate -> {
                context.vibrate(100)
            }

            is OneTimeEvent.NextScreen -> {
                // Forwards to the caller's onBack, which does nothing if the caller kept the
                // default.
                onBack()
            }
        }
    }

    // Each callback only submits an action. Any visible effect comes back later as a state change
    // or a OneTimeEvent, not directly from the tap.
    OfficeOnetimeServiceConditionContent(
        modifier = modifier,
        state = state.value,
        onServiceTimeClick = {
            viewModel.submitViewModelAction(
                EntranceAction.OnClickServiceTime
            )
        },
        onVisitDateClick = {
            viewModel.submitViewModelAction(
                EntranceAction.OnClickSelectDate
            )
        },
        onVisitTimeClick = {
            viewModel.submitViewModelAction(
                EntranceAction.OnClickSelectTime
            )
        },
        onTooltipClick = {
            viewModel.submitViewModelAction(
                EntranceAction.OnClickServiceTimeQuestion
            )
        },
        onRegularClick = {
            viewModel.submitViewModelAction(
                EntranceAction.OnClickRecommendRegularService
            )
        },
        visitDateRequester = visitDateRequester,
        visitTimeRequester = visitTimeRequester,
    )
}

/**
 * Stateless layout driven by OfficeOneTimeDateSelectionState and callbacks, so it can be shown
 * with default no-op handlers. The default requesters are new objects on each call, so scroll
 * events only work when the caller passes remembered ones, as the screen above does.
 */
@Composable
fun OfficeOnetimeServiceConditionContent(
    modifier: Modifier = Modifier,
    state: OfficeOneTimeDateSelectionState,
    onServiceTimeClick: () -> Unit = {},
    onVisitDateClick: () -> Unit = {},
    onVisitTimeClick: () -> Unit = {},
    onTooltipClick: () -> Unit = {},
    onRegularClick: () -> Unit = {},
    visitDateRequester: BringIntoViewRequester = BringIntoViewRequester(),
    visitTimeRequester: BringIntoViewRequester = BringIntoViewRequester(),
) {

    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()

    Box(
        modifier = modifier
    ) {
        // When a promotion exists, the 108.dp bottom padding lets the last row scroll clear of the
        // banner, which overlays the bottom of the Box. Without a promotion the padding is 0.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(
                    bottom = if (state.priceGuidePromotion == null) 0.dp else 108.dp
                )
        ) {

            // Six references are created. The tooltip reference is bound only when the tooltip is
            // shown.
            val (header, sectionTitle, tooltip, serviceTimeRef, visitDateRef, visitTimeRef) = createRefs()

            // Items form a top-to-bottom chain: header, section title, service time, visit date,
            // visit time. Each one links its top to the bottom of the item before it.
            OfficeOnetimeServiceConditionHeaderContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                    }
            )

            // The Box stacks the title and the question icon. The icon is placed by fixed padding
            // rather than by the title's width, so a different title string or size can leave it
            // out of line.
            Box(
                modifier = Modifier.constrainAs(sectionTitle) {
                    top.linkTo(header.bottom)
                },
                contentAlignment = Alignment.TopStart
            ) {
                CDSSectionTitle(
                    modifier = Modifier,
                    state = CDSSectionTitleState(
                        titleText = stringResource(id = StringResources.date_of_time),
                        titleType = TitleSize.MEDIUM,
                    )
                )

                // The icon has no content description. Tapping it without a ripple calls
                // onTooltipClick.
                Icon(
                    painter = painterResource(id = DrawableRes.ic_qmark_s16),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 63.dp, top = 30.dp)
                        .noRippleClickable {
                            onTooltipClick()
                        },
                    tint = AppTheme.color.textSupport,
                )
            }

            // The tooltip is anchored to the service-time row. Its bottom sits 10.dp below the
            // row's top because of the negative margin, so it overlaps the row, and its end sits
            // 24.dp inside the row's end.
            if (state.showServiceTimeTooltip) {
                OfficeServiceTimeTooltip(
                    modifier = Modifier.constrainAs(tooltip) {
                        bottom.linkTo(serviceTimeRef.top, margin = -10.dp)
                        end.linkTo(serviceTimeRef.end, margin = 24.dp)
                    }
                )
            }

            // The service-time row is always enabled, and its subtitle is state.workTime formatted
            // by minuteToDisplayString.
            DateSelectionContent(
                modifier = Modifier.constrainAs(serviceTimeRef) {
                    top.linkTo(sectionTitle.bottom)
                },
                title = stringResource(id = StringResources.title_service_time),
                subtitle = minuteToDisplayString(state.workTime),
                onButtonClick = onServiceTimeClick,
                enabled = true,
            )

            DateSelectionContent(
                modifier = Modifier
                    .constrainAs(visitDateRef) {
                        top.linkTo(serviceTimeRef.bottom)
                    }
                    .bringIntoViewRequester(visitDateRequester),
                title = stringResource(id = StringResources.date_to_visit),
                subtitle = state.visitDate?.getSelectedDateString(),
                onButtonClick = onVisitDateClick,
                enabled = true,
            )

            DateSelectionContent(
                modifier = Modifier
                    .constrainAs(visitTimeRef) {
                        top.linkTo(visitDateRef.bottom)
                    }
                    .bringIntoViewRequester(visitTimeRequester),
                title = stringResource(id = StringResources.txt_visit_time),
                subtitle = state.visitTime?.getSelectedTimeString(state.workTime),
                onButtonClick = onVisitTimeClick,
                enabled = true,
            )
        }
        // The banner appears only when priceGuidePromotion is non-null. It is aligned to the
        // bottom center over the scroll content, shows the promotion text with its highlight word
        // in semibold, and its action calls onRegularClick.
        state.priceGuidePromotion?.let { promotion ->
            ComposeBanner(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 13.dp),
                backgroundColor = AppTheme.color.surfaceSecondary,
                message = promotion.text,
                style = AppTheme.font.B3_R,
                highLightWord = promotion.highlight,
                highLightStyle = SpanStyle(
                    color = AppTheme.color.textPrimary,
                    fontWeight = FontWeight.SemiBold
                ),
                action = stringResource(id = StringResources.txt_regular_reservation),
                onClick = onRegularClick,
            )
        }
    }
}

/**
 * Header with a large title followed by a subtitle built from three string resources, where only
 * the middle part is styled, and then a 24.dp gap before the section title.
 */
@Composable
fun OfficeOnetimeServiceConditionHeaderContent(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSLargeTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSLargeTitleViewState(
                titleText = stringResource(id = StringResources.choose_date_time),
            ),
        )
        val annotatedString = buildAnnotatedString {
            append(stringResource(id = StringResources.txt_onetime_service_condition_subtitle_front))
            withStyle(
                SpanStyle(
                    color = AppTheme.color.textAccentSubdued,
                    fontWeight = FontWeight.SemiBold,
                )
            ) {
                // The space is appended inside the styled span, so the gap before the highlighted
                // words carries the accent style. Any space before the end part must come from its
                // string resource, since the end part is appended without a separator.
                append(" ")
                append(stringResource(id = StringResources.txt_onetime_service_condition_subtitle_highlight))
            }
            append(stringResource(id = StringResources.txt_onetime_service_condition_subtitle_end))
        }
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .padding(horizontal = 24.dp),
            text = annotatedString,
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.B2_R,
        )
        Spacer(
            modifier = Modifier.height(24.dp),
        )
    }
}
