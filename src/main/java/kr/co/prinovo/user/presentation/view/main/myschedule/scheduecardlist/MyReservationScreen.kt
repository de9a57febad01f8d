/*
 * Drives a schedule screen made of a calendar with month and week pagers and, below it, a body
 * that shows loading, schedule cards, an empty view or an error view. MyReservationScreen reads
 * the view model's state and owns the two pager states and a shared scroll state. It keeps them in
 * sync both ways: settled pager pages are sent to the view model as actions, and page numbers
 * coming back in state animate the pagers. It also turns one-shot view events into dialogs,
 * permission checks, a bottom sheet, app-link handling, a snackbar, scrolling, badge updates and
 * haptics. The year-month bottom sheet replies through a fragment result listener.
 * MyReservationContent and the composables below it hold no state and only draw state and forward
 * callbacks.
 */
package kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist

import app.di.dialog.DialogHelper
import android.net.Uri
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LocalLifecycleOwner
import ui.swipe.ExpandableCalendar
import calendar.page.CalendarDay
import calendar.CalendarMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.common.HapticType
import app.common.moveToNotificationSetting
import app.common.performHapticWithType
import app.chat3.showSnackbar
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import app.event.AppEventBus
import app.schedule2.ManagerEvent
import app.util.checkPostNotificationPermissionAndShowDialog
import app.util.findActivity
import app.util.getFromFragmentManager
import app.util.getNavigationBarHeight
import app.util.toDp
import app.dialog2.showDialogSafely
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.myschedule.ActionSection
import kr.co.prinovo.user.network.model.myschedule.ScheduleSection
import kr.co.prinovo.user.network.model.myschedule.SectionDescription
import app.push.mapping.mapperToPushData
import resources.R
import myschedule.ui.MyScheduleAppPushContent
import myschedule.ui.ScheduleActionCards
import myschedule.ui.ScheduleEmptyContent
import myschedule.ui.ScheduleErrorContent
import myschedule.ui.ScheduleItemDescriptionContent
import myschedule.ui.ScheduleItems
import app.month.ScheduleYearMonthSelectionBottomSheet

@Composable
fun MyReservationScreen(
    viewModel: ScheduleCardListViewModel,
) {
    // Every new state value recomposes the screen, and the page effects below are keyed on its
    // page fields.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val localView = LocalView.current

    // rememberPagerState uses initialPage only when the pager is first created, but pageCount is a
    // lambda, so a later change to totalMonthPage is read on each measure.
    val monthlyPagerState = rememberPagerState(
        initialPage = state.initialMonthPage,
        pageCount = { state.totalMonthPage },
    )
    val weeklyPagerState = rememberPagerState(
        initialPage = state.initialWeekPage,
        pageCount = { state.totalWeekPage },
    )
    // The same scroll state is passed into the calendar and is the one the ScrollToTop event
    // resets.
    val randomStoreScrollState = rememberScrollState()

    //
    // Effect
    //
    LaunchedEffect(Unit) {
        // settledPage changes only after a swipe or animation comes to rest, and snapshotFlow
        // emits only distinct values. The starting page is reported once on launch, and then each
        // page the pager comes to rest on is reported. A user swipe feeds currentMonthPage, which
        // then reruns the effect below and animates to the page the pager already shows.
        snapshotFlow { monthlyPagerState.settledPage }
            .collectLatest { targetIndex ->
                viewModel.submitViewModelAction(
                    ScheduleCardListAction.UpdateCurrentMonthPage(targetIndex)
                )
            }
    }

    LaunchedEffect(Unit) {
        // Same reporting path as the monthly pager, feeding UpdateCurrentWeekPage.
        snapshotFlow { weeklyPagerState.settledPage }
            .collectLatest { targetIndex ->
                viewModel.submitViewModelAction(
                    ScheduleCardListAction.UpdateCurrentWeekPage(targetIndex)
                )
            }
    }

    // 캘린더 이동
    LaunchedEffect(state.currentMonthPage) {
        // Each new currentMonthPage restarts this effect and cancels an animation still in
        // progress. So if two page changes arrive within the 300 ms animation, the pager ends on
        // the newer page.
        try {
            monthlyPagerState.animateScrollToPage(
                page = state.currentMonthPage,
                animationSpec = tween(durationMillis = 300)
            )
        } catch (e: Exception) {
            // 스크롤 실패는 무시
        }
    }

    // 캘린더 이동
    LaunchedEffect(state.currentWeekPage) {
        // Mirrors the monthly effect for currentWeekPage, with the same 300 ms animation and
        // restart rule.
        try {
            weeklyPagerState.animateScrollToPage(
                page = state.currentWeekPage,
                animationSpec = tween(durationMillis = 300)
            )
        } catch (e: Exception) {
            // 스크롤 실패는 무시
        }
    }

    // 연-월 선택 다이얼로그 결과 처리
    LaunchedEffect(Unit) {
        // The listener is registered only when the context resolves to a FragmentActivity;
        // otherwise the bottom sheet's result is never delivered. It is bound to lifecycleOwner,
        // so the fragment manager drops it when that lifecycle is destroyed. The key must equal
        // the one the bottom sheet sets its result under.
        val activity = context.findActivity()
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.setFragmentResultListener(
                "ScheduleYearMontSelectionBottomSheetDialogResultKey",
                lifecycleOwner,
            ) { requestKey, bundle ->
                handleYearMonthResult(viewModel, requestKey, bundle)
            }
        }
    }

    // Effect 처리
    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            is ScheduleCardEffect.ShowServicePushDialog -> {
                // Positive opens the system notification settings, and negative reports the check
                // status as false back to the view model.
                DialogHelper.showServicePushOnDialog(
                    context = context,
                    description = event.description,
                    onPositiveButtonClickListener = { moveToNotificationSetting(context) },
                    onNegativeButtonClickListener = { viewModel.submitViewModelAction(ScheduleCardListAction.UpdateNotificationCheckStatus(false)) }
                )
            }

            ScheduleCardEffect.ShowNetworkErrorDialog -> {
                // The trailing callback also reports the notification check status as false.
                DialogHelper.showNetworkErrorDialog(context) {
                    viewModel.submitViewModelAction(ScheduleCardListAction.UpdateNotificationCheckStatus(false))
                }
            }

            ScheduleCardEffect.CheckNotificationPermission -> {
                // Nothing runs when no activity is found. When the helper wants the service-push
                // dialog, it does not show it here but sends ShowServicePushDialog as an action
                // back through the view model.
                context.findActivity()?.checkPostNotificationPermissionAndShowDialog(
                    needPush = true,
                    requestCode = 9002,
                    showServicePushOnDialog = {
                        viewModel.submitViewModelAction(ScheduleCardListAction.ShowServicePushDialog)
                    }
                )
            }

            is ScheduleCardEffect.ShowYearMonthSelectionBottomSheet -> {
                // The bottom sheet is shown only when both an activity and its fragment manager
                // are found; otherwise the event is dropped without notice. The chosen year and
                // month come back through the listener registered above.
                val activity = context.findActivity()
                if (activity != null) {
                    activity.getFromFragmentManager()?.let { fragmentManager ->
                        showDialogSafely(
                            ScheduleYearMonthSelectionBottomSheet.newInstance(event.year, event.month),
                            fragmentManager,
                        )
                    }
                }
            }

            is ScheduleCardEffect.HandleAppLink -> {
                // The link string is parsed as a Uri, mapped with the push-data mapper, and then
                // processed with the current context.
                val meta = Uri.parse(event.appLink).mapperToPushData()
                meta.process(context)
            }

            is ScheduleCardEffect.ShowSnackbar -> {
                // The margin is the navigation bar height converted to dp, plus 44. For example, a
                // bar of 24 dp gives a bottom margin of 68.
                val bottomMargin = context.getNavigationBarHeight().toDp(context) + 44
                DialogHelper.showSnackbar(
                    localView,
                    event.message,
                    bottomMargin = bottomMargin
                )
            }

            ScheduleCardEffect.ScrollToTop -> {
                try {
                    // This jumps to offset 0 with no animation.
                    randomStoreScrollState.scrollTo(0)
                } catch (e: Exception) {
                    // 스크롤 실패는 무시
                }
            }

            is ScheduleCardEffect.UpdateScheduleBadge -> {
                // The badge count goes to the app-wide event bus as a CountEvent, so any
                // subscriber outside this screen can update.
                AppEventBus.post(event = ManagerEvent.CountEvent(event.count))
            }

            ScheduleCardEffect.Vibrate -> {
                // Rejection feedback is played on the hosting view.
                performHapticWithType(localView, HapticType.REJECT)
            }
        }
    }

    // Every callback here only submits an action; no state is changed inside the composable
    // itself.
    MyReservationContent(
        state = state,
        onClickAppPushToggle = { viewModel.submitViewModelAction(ScheduleCardListAction.ClickAppPushToggle) },
        onClickWeekDate = { viewModel.submitViewModelAction(ScheduleCardListAction.ClickWeekDate(calendarDayItem = it)) },
        onClickMonthDate = { viewModel.submitViewModelAction(ScheduleCardListAction.ClickMonthDate(calendarDayItem = it)) },
        onClickYearMonth = { viewModel.submitViewModelAction(ScheduleCardListAction.ShowYearMonthSelectionBottomSheet) },
        onClickScrollToCurrentDate = {
            viewModel.submitViewModelAction(ScheduleCardListAction.ClickScrollToCurrentDate)
        },
        handleAppLink = { viewModel.submitViewModelAction(ScheduleCardListAction.HandleAppLink(appLink = it)) },
        onClickRefresh = { viewModel.submitViewModelAction(ScheduleCardListAction.Refresh) },
        updateCalendarState = { viewModel.submitViewModelAction(ScheduleCardListAction.UpdateCalendarState(it)) },
        monthlyPagerState = monthlyPagerState,
        weeklyPagerState = weeklyPagerState,
        scrollState = randomStoreScrollState
    )
}

@Composable
fun MyReservationContent(
    state: MyReservationState,
    onClickAppPushToggle: () -> Unit,
    onClickWeekDate: (CalendarDay) -> Unit,
    onClickMonthDate: (CalendarDay) -> Unit,
    onClickYearMonth: () -> Unit,
    onClickScrollToCurrentDate: () -> Unit,
    handleAppLink: (String) -> Unit,
    onClickRefresh: () -> Unit,
    updateCalendarState: (CalendarMode) -> Unit,
    monthlyPagerState: PagerState,
    weeklyPagerState: PagerState,
    scrollState: ScrollState
) {
    // The trailing lambda is the body under the calendar, and exactly one of the three content
    // states is drawn in it.
    ExpandableCalendar(
        selectedDate = state.selectedDate,
        events = state.events,
        currentDate = state.currentDate,
        initialMonthPage = state.initialMonthPage,
        initialWeekPage = state.initialWeekPage,
        monthlyPagerState = monthlyPagerState,
        weeklyPagerState = weeklyPagerState,
        onClickMonthDate = onClickMonthDate,
        onClickWeekDate = onClickWeekDate,
        onClickYearMonth = onClickYearMonth,
        onClickScrollToCurrentDate = onClickScrollToCurrentDate,
        updateCalendarState = updateCalendarState,
        calendarState = state.calendarState,
        scrollState = scrollState,
    ) {
        // Loading, empty and error use matchParentSize, a Box-scope modifier, so they fill the
        // body's box without setting its size. The schedule content sizes itself.
        when (val contentState = state.reservationContentState) {
            is ReservationContentState.Loading -> {
                MyReservationLoadingContent(modifier = Modifier.matchParentSize())
            }

            is ReservationContentState.Content -> {
                // A Content state with no action items and no schedule items falls to the empty
                // view. For example, both lists empty but a descriptionSection present still shows
                // the empty view, and the description is not drawn.
                if (contentState.actionItems.isNotEmpty() || contentState.scheduleItems.isNotEmpty()) {
                    MyReservationScheduleContent(
                        notificationCheckStatus = state.notificationCheckStatus,
                        onClickAppPushToggle = onClickAppPushToggle,
                        actionItems = contentState.actionItems,
                        scheduleItems = contentState.scheduleItems,
                        descriptionSection = contentState.descriptionSection,
                        handleAppLink = handleAppLink,
                    )
                } else {
                    MyReservationEmptyContent(
                        notificationCheckStatus = state.notificationCheckStatus,
                        onClickAppPushToggle = onClickAppPushToggle,
                        modifier = Modifier.matchParentSize(),
                    )
                }
            }

            is ReservationContentState.Error -> {
                // The error view keeps the push toggle visible and offers a refresh that sends
                // Refresh to the view model.
                MyReservationErrorContent(
                    notificationCheckStatus = state.notificationCheckStatus,
                    onClickAppPushToggle = onClickAppPushToggle,
                    onClickRefresh = onClickRefresh,
                    modifier = Modifier.matchParentSize(),
                )
            }
        }
    }
}

@Composable
fun MyReservationEmptyContent(
    notificationCheckStatus: Boolean?,
    onClickAppPushToggle: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // notificationCheckStatus has three cases: null hides the toggle with an animation, true
        // shows it selected, and false shows it unselected.
        AnimatedVisibility(visible = notificationCheckStatus != null) {
            MyScheduleAppPushContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .padding(horizontal = 20.dp),
                selected = notificationCheckStatus == true,
                onClickToggle = onClickAppPushToggle
            )
        }

        // The empty message always sits below the toggle, padded 20 dp on the sides.
        ScheduleEmptyContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        )
    }
}

@Composable
fun MyReservationErrorContent(
    notificationCheckStatus: Boolean?,
    onClickAppPushToggle: () -> Unit,
    onClickRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnimatedVisibility(visible = notificationCheckStatus != null) {
            MyScheduleAppPushContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .padding(horizontal = 20.dp),
                selected = notificationCheckStatus == true,
                onClickToggle = onClickAppPushToggle
            )
        }

        // Tapping refresh here is the only way out of the error state that this file offers.
        ScheduleErrorContent(
            onClickRefresh = onClickRefresh,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        )
    }
}

@Composable
fun MyReservationLoadingContent(modifier: Modifier = Modifier) {
    // The composition loads from a raw resource, and composition.value stays null until loading
    // completes.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.bluelprogressbarjson))

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // A 44 dp animation is centred in the full-size box and loops for as long as it is shown.
        LottieAnimation(
            modifier = Modifier
                .width(44.dp)
                .height(44.dp)
                .align(Alignment.Center),
            composition = composition.value,
            iterations = LottieConstants.IterateForever,
            safeMode = true,
        )
    }
}

@Composable
private fun MyReservationScheduleContent(
    notificationCheckStatus: Boolean?,
    onClickAppPushToggle: () -> Unit,
    actionItems: ImmutableList<ActionSection>,
    scheduleItems: ImmutableList<ScheduleSection>,
    descriptionSection: SectionDescription?,
    handleAppLink: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The push toggle is drawn the same way as in the empty and error views, so the tri-state
        // rule applies here too.
        AnimatedVisibility(visible = notificationCheckStatus != null) {
            MyScheduleAppPushContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .padding(horizontal = 20.dp),
                selected = notificationCheckStatus == true,
                onClickToggle = onClickAppPushToggle
            )
        }

        // The action cards are drawn only when there is at least one action section.
        if (actionItems.isNotEmpty()) {
            ScheduleActionSection(
                actions = actionItems.toImmutableList(),
                onClickAppLink = handleAppLink
            )
        }

        // The divider appears only when both action and schedule sections exist. For example, with
        // 2 actions and 0 schedules, no divider is drawn.
        if (actionItems.isNotEmpty() && scheduleItems.isNotEmpty()) {
            CDSDivider(
                config = DividerConfig(
                    ScrollUnit.SECTION,
                    PageMarginType.FULL
                )
            )
        }

        // The description is drawn whenever it is present, after any divider and before the
        // schedule sections, whatever the list sizes are.
        descriptionSection?.let {
            ScheduleItemDescriptionContent(
                description = it,
                onClick = handleAppLink,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 20.dp),
            )
        }

        // Schedule sections come last, and only when at least one exists.
        if (scheduleItems.isNotEmpty()) {
            ScheduleItemSection(
                items = scheduleItems.toImmutableList(),
                onClickAppLink = handleAppLink
            )
        }
    }
}

@Composable
private fun ScheduleActionSection(
    actions: ImmutableList<ActionSection>,
    onClickAppLink: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Unlike ScheduleItemSection, this column spans the full width with no horizontal padding. It
    // has 8 dp above, 20 dp below and 16 dp between cards.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // One card group is drawn per action section, in list order, each given its name, count
        // and items.
        actions.forEach { action ->
            ScheduleActionCards(
                sectionTitle = action.name,
                sectionCount = action.count,
                sectionItems = action.list.toImmutableList(),
                onClickAppLink = onClickAppLink
            )
        }
    }
}

@Composable
private fun ScheduleItemSection(
    items: ImmutableList<ScheduleSection>,
    onClickAppLink: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Schedule sections get 20 dp side padding and the same 16 dp gap between groups.
    Column(
        modifier = modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // One ScheduleItems group is drawn per schedule section, in list order, and every item's
        // app link goes to the same handler.
        items.forEach { item ->
            ScheduleItems(
                sectionTitle = item.name,
                sectionCount = item.count,
                sectionItems = item.list.toImmutableList(),
                onClickAppLink = onClickAppLink
            )
        }
    }
}

/**
 * Reads the year and month that the bottom sheet returned and passes them on to the view model.
 * The listener is registered for a single key, so requestKey is not checked.
 */
private fun handleYearMonthResult(
    viewModel: ScheduleCardListViewModel,
    requestKey: String,
    bundle: Bundle
) {
    // Bundle.getInt returns 0 for a missing key, so a result without these extras is sent as year
    // 0 and month 0.
    val year = bundle.getInt("EXTRA_YEAR")
    val month = bundle.getInt("EXTRA_MONTH")

    // The view model decides how the chosen year and month change the calendar pages.
    viewModel.submitViewModelAction(
        ScheduleCardListAction.UpdateSelectedMonth(year = year, month = month)
    )
}
