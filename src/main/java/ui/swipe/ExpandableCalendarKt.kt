/*
 * Stacks a weekly and a monthly calendar in one Box and blends between them as a single pixel
 * offset moves between the measured week height and month height. Drags on either calendar or on
 * the handle move that offset within the range and, on release, animate it to the nearer height;
 * nested scrolls from the content go through a connection built from the same states. The offset
 * yields a 0..1 progress that sets both calendars' alpha and the monthly one's vertical shift, and
 * it also pushes the content column down. Heights come from size callbacks, so the calendar starts
 * expanded until both are non-zero, and a CalendarMode change from the caller snaps the offset to
 * the matching height.
 */
package ui.swipe

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.compose.noRippleClickable
import app.theme2.AppTheme
import calendar2.rememberMonthlyCalendarState
import calendar2.rememberWeeklyCalendarState
import app.calendar.CalendarTitle
import app.calendar.CalendarWeekday
import app.calendar.MonthlyCalendar
import app.calendar.WeeklyCalendar
import app.model.CalendarEvents
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import calendar.CalendarMode
import calendar.page.CalendarDay
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * Upper bound of the offset: progress, the settle target and the mode effect all read it, and each
 * write changes the key of the effect that snaps the offset.
 */
private fun setMonthHeight(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

private fun onTitleClick() {
}

/**
 * The window-space Y of the calendars Box; the content column subtracts it from the view height so
 * the column fits inside the view instead of overflowing by the space above the Box.
 */
private fun updateWindowPosition(state: MutableFloatState, coordinates: LayoutCoordinates) {
    setPositionY(state, coordinates.positionInWindow().y)
}

/**
 * Used on the weekly calendar: it is opaque at progress 0 (collapsed) and invisible at 1
 * (expanded), and it never moves vertically.
 */
private fun applyMonthLayer(state: FloatState, scope: GraphicsLayerScope) {
    scope.alpha = 1f - getProgress(state)
    scope.translationY = 0f
}

/**
 * Used on the monthly calendar: its opacity equals progress and it is shifted by the derived week
 * offset, so it is lifted while collapsed and sits at 0 once fully expanded.
 */
private fun applyWeekLayer(monthState: FloatState, weekState: FloatState, scope: GraphicsLayerScope) {
    scope.alpha = getProgress(monthState)
    scope.translationY = getWeekOffset(weekState)
}

/**
 * Zero heights from before layout and unchanged values are skipped, so state is only written for a
 * real new measurement and the height-keyed effect is not restarted needlessly.
 */
private fun onWeekSizeChanged(state: MutableFloatState, size: IntSize) {
    val measured = size.height.toFloat()
    if (measured != 0f && getWeekHeight(state) != measured) {
        setWeekHeight(state, measured)
    }
}

/**
 * Same filtering as the weekly height: zero and unchanged measurements are ignored.
 */
private fun onMonthSizeChanged(state: MutableFloatState, size: IntSize) {
    val measured = size.height.toFloat()
    if (measured != 0f && getMonthHeight(state) != measured) {
        setMonthHeight(state, measured)
    }
}

/**
 * Stores the handle's laid-out height in pixels on each global positioning pass.
 */
private fun updateHeaderPosition(state: MutableFloatState, coordinates: LayoutCoordinates) {
    setHeaderHeight(state, coordinates.size.height.toFloat())
}

/**
 * Animates between week & month calendars
 *
 * [scrollState] pass in scrollState of the content if you need to update top bars etc.
 */
@Composable
fun ExpandableCalendar(
    selectedDate: LocalDate,
    events: CalendarEvents,
    currentDate: LocalDate,
    initialMonthPage: Int,
    initialWeekPage: Int,
    monthlyPagerState: PagerState,
    weeklyPagerState: PagerState,
    onClickMonthDate: (CalendarDay) -> Unit,
    onClickWeekDate: (CalendarDay) -> Unit,
    onClickYearMonth: () -> Unit,
    onClickScrollToCurrentDate: () -> Unit,
    updateCalendarState: (CalendarMode) -> Unit,
    calendarState: CalendarMode,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    content: @Composable BoxScope.() -> Unit,
) {
    // Runs the snap and settle animations started from gesture callbacks, and is handed to the
    // nested scroll connection; it lives as long as this composable.
    val coroutineScope = rememberCoroutineScope()

    // Density converts the pixel offset, view height and window position into dp for the content
    // column's height.
    val localDensity = LocalDensity.current
    val localView = LocalView.current

    // Both calendar states are focused on currentDate and start on the caller's initial page.
    val monthlyCalendarState = rememberMonthlyCalendarState(
        focusedDate = currentDate,
        pageIndex = initialMonthPage,
        1,
    )
    val weeklyCalendarState = rememberWeeklyCalendarState(
        focusedDate = currentDate,
        pageIndex = initialWeekPage,
        1,
    )

    // Pixel height of the monthly calendar, 0 until onMonthSizeChanged records it.
    var monthHeight = remember { mutableFloatStateOf(0f) }

    // Set when the weekly calendar is measured
    var weekHeight = remember { mutableFloatStateOf(0f) }

    // Pixel distance from the top of the calendars Box to the content column; once heights are
    // known it stays between the week and month heights and equals the month height when fully
    // expanded.
    val offset = remember { Animatable(0f) }
    // Height of Calendar header
    val headerHeight = remember { mutableFloatStateOf(0f) }
    // Window Y of the calendars Box, written by updateWindowPosition.
    val positionY = remember { mutableFloatStateOf(0f) }

    // Keyed on offset.value, so it is rebuilt on every offset change. Example: month 600, week
    // 150, offset 375 gives (375 − 150) / 450 = 0.5. If the month is not taller than the week, the
    // range falls back to 1 so the division never uses zero or a negative span.
    val progress = remember(offset.value) {
        val progress = if (
            getWeekHeight(weekHeight) <= 0f || getMonthHeight(monthHeight) <= 0f
        ) {
            // Initialise expanded if heights are not set yet
            1f
        } else {
            val heightDiff = getMonthHeight(monthHeight) - getWeekHeight(weekHeight)
            val totalDraggableRange = heightDiff.takeIf { it > 0f } ?: 1f
            val dragProgress = (offset.value - getWeekHeight(weekHeight)) / totalDraggableRange
            dragProgress.coerceIn(0f, 1f)
        }

        mutableFloatStateOf(progress)
    }
    // Rebuilt when progress changes. With month 600 and week 150: offset 600 at progress 1 gives
    // 0; offset 375 at 0.5 gives 375 − 600 − 75 = −300; offset 150 at 0 gives 150 − 600 − 150 =
    // −600, lifting the monthly layer by its whole height.
    val weekOffset = remember(getProgress(progress)) { mutableFloatStateOf(offset.value - getMonthHeight(monthHeight) - (1f - getProgress(progress)) * getWeekHeight(weekHeight)) }
    // Flag shared by the scroll collector and the nested scroll connection; it starts false.
    val isExpanded = remember { mutableStateOf(false) }

    // 1 only when the offset rests exactly on the month height, used as the monthly calendar's
    // zIndex so it is placed above the weekly one when fully expanded; mid-drag both values are 0.
    val isMonthlyCalendarVisible by remember { derivedStateOf {
        if (offset.value == getMonthHeight(monthHeight)) 1f else 0f
    } }
    // 1 only when the offset rests exactly on the week height, so the weekly calendar is placed on
    // top when collapsed.
    val isWeeklyCalendarVisible by remember { derivedStateOf { if (offset.value == getWeekHeight(weekHeight)) 1f else 0f } }

    // Snap to the monthly height once it is known
    LaunchedEffect(getMonthHeight(monthHeight), getWeekHeight(weekHeight)) {
        // Only the first known month height moves the offset, since afterwards it is no longer 0;
        // this is what makes the calendar open expanded, and later re-measurements leave the
        // offset alone.
        if (offset.value == 0f && getMonthHeight(monthHeight) > 0f) {
            offset.snapTo(getMonthHeight(monthHeight))
        }
    }
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it starts once; each new content scroll position is passed to
        // CollapseOnPositiveOffset together with isExpanded.
        snapshotFlow { scrollState.value }
            .collect(CollapseOnPositiveOffset(expanded = isExpanded))
    }
    // Restarts whenever the caller's mode changes and snaps without animation, using the heights
    // current at that moment; a matching offset is left untouched.
    LaunchedEffect(calendarState) {
        when (calendarState) {
            CalendarMode.WEEK -> {
                if (offset.value != getWeekHeight(weekHeight)) {
                    offset.snapTo(getWeekHeight(weekHeight))
                }
            }
            CalendarMode.MONTH -> {
                if (offset.value != getMonthHeight(monthHeight)) {
                    offset.snapTo(getMonthHeight(monthHeight))
                }
            }
        }
    }
    // Handle week <-> month
    LaunchedEffect(Unit) {
        // Every offset value, including each animation frame, is handed to CalendarModeSwitcher
        // with both height states and the caller's updateCalendarState callback.
        snapshotFlow { offset.value }.collect(CalendarModeSwitcher(
            onModeChange = updateCalendarState,
            monthHeight = monthHeight,
            weekHeight = weekHeight,
        ))
    }

    // Built once with the same offset, scroll state, heights and flag, so nested scrolling from
    // the content moves the very offset the drag handlers move.
    val nestedScrollConnection = remember {
        SwipeNestedScrollConnection(
            offset = offset,
            scrollState = scrollState,
            scope = coroutineScope,
            weekHeight = weekHeight,
            monthHeight = monthHeight,
            expanded = isExpanded,
        )
    }

    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Calendar Header with selected date
        CalendarTitle(
            currentDate = currentDate,
            date = selectedDate,
            onClickScrollToCurrentDate = onClickScrollToCurrentDate,
            onClickYearMonth = onClickYearMonth,
            modifier = Modifier.noRippleClickable {
                onTitleClick()
            },
        )

        // Weekday Names
        CalendarWeekday()

        // Calendars
        Box(
            modifier = Modifier
                .onGloballyPositioned {
                    // Refreshes the window Y whenever the Box is repositioned.
                    updateWindowPosition(positionY, it)
                }
                .nestedScroll(nestedScrollConnection)
        ) {
            WeeklyCalendar(
                today = LocalDate.now(),
                selectedDate = selectedDate,
                events = events,
                pagerState = weeklyPagerState,
                onDayClick = onClickWeekDate,
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(isWeeklyCalendarVisible)
                    .pointerInput(Unit) {
                        // Each drag delta is added to the offset and clamped to [week, month];
                        // coerceAtMost runs first, so if the month height were below the week
                        // height the result is the week height. On release with week 150 and month
                        // 600, offset 300 gives 150 < 225 and settles on 150; exactly halfway
                        // settles on the month height.
                        detectVerticalDragGestures(
                            onDragEnd = {
                                coroutineScope.launch {
                                    val weekValue = getWeekHeight(weekHeight)
                                    val monthValue = getMonthHeight(monthHeight)
                                    // Settle on the closer of the two calendar heights
                                    offset.animateTo(if (offset.value - weekValue < (monthValue - weekValue) / 2f) weekValue else monthValue)
                                }
                            },
                            onVerticalDrag = { _, dragAmount ->
                                coroutineScope.launch {
                                    offset.snapTo(
                                        (offset.value + dragAmount)
                                            .coerceAtMost(getMonthHeight(monthHeight))
                                            .coerceAtLeast(getWeekHeight(weekHeight))
                                    )
                                }
                            },
                        )
                    }
                    .graphicsLayer { applyMonthLayer(progress, this) }
                    .onSizeChanged {
                        // The weekly calendar's measured height becomes weekHeight, the lower
                        // bound of the offset.
                        onWeekSizeChanged(weekHeight, it)
                    },
                calendarState = weeklyCalendarState
            )
            MonthlyCalendar(
                today = LocalDate.now(),
                selectedDate = selectedDate,
                events = events,
                pagerState = monthlyPagerState,
                onDayClick = onClickMonthDate,
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(isMonthlyCalendarVisible)
                    .pointerInput(Unit) {
                        // Same clamp and settle logic as the weekly calendar, so a drag behaves
                        // the same whichever calendar is on top.
                        detectVerticalDragGestures(
                            onDragEnd = {
                                coroutineScope.launch {
                                    val weekValue = getWeekHeight(weekHeight)
                                    val monthValue = getMonthHeight(monthHeight)
                                    // Settle on the closer of the two calendar heights
                                    offset.animateTo(if (offset.value - weekValue < (monthValue - weekValue) / 2f) weekValue else monthValue)
                                }
                            },
                            onVerticalDrag = { _, dragAmount ->
                                coroutineScope.launch {
                                    offset.snapTo(
                                        (offset.value + dragAmount)
                                            .coerceAtMost(getMonthHeight(monthHeight))
                                            .coerceAtLeast(getWeekHeight(weekHeight))
                                    )
                                }
                            },
                        )
                    }
                    .graphicsLayer { applyWeekLayer(progress, weekOffset, this) }
                    .onSizeChanged {
                        // The monthly calendar's measured height becomes monthHeight, the upper
                        // bound of the offset.
                        onMonthSizeChanged(monthHeight, it)
                    },
                state = monthlyCalendarState
            )

            // Content below the calendars, moved down by the current offset
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        with(localDensity) {
                            // Visible height below the calendar, including the status bar inset
                            localView.height.toDp() - offset.value.toDp() - getOffset(positionY).toDp() +
                                WindowInsets.statusBars.getTop(this).toDp()
                        }
                    )
                    .graphicsLayer(translationY = offset.value),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The enclosing column's height is view height − offset − window Y + status bar
                // top inset, and translationY = offset pushes it below the calendars; this handle
                // is a third drag target with the same clamp and settle rules.
                CalendarHandle(
                    modifier = Modifier
                        .onGloballyPositioned {
                            // Records the handle's height each time it is positioned.
                            updateHeaderPosition(headerHeight, it)
                        }
                        .pointerInput(Unit) {
                            detectVerticalDragGestures(
                                onDragEnd = {
                                    coroutineScope.launch {
                                        val weekValue = getWeekHeight(weekHeight)
                                        val monthValue = getMonthHeight(monthHeight)
                                        // Settle on the closer of the two calendar heights
                                        offset.animateTo(if (offset.value - weekValue < (monthValue - weekValue) / 2f) weekValue else monthValue)
                                    }
                                },
                                onVerticalDrag = { _, dragAmount ->
                                    coroutineScope.launch {
                                        offset.snapTo(
                                            (offset.value + dragAmount)
                                                .coerceAtMost(getMonthHeight(monthHeight))
                                                .coerceAtLeast(getWeekHeight(weekHeight))
                                        )
                                    }
                                },
                            )
                        }
                )
                // Make a horizontal line to have a seperation of date picker and selected day
                CDSDivider(
                    config = DividerConfig(
                        pageMarginType = PageMarginType.FULL,
                    ),
                )
                // Content scrolls with the scrollState observed above, so scrolling it feeds both
                // the collapse collector and the nested scroll connection.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)) {
                    content()
                }
            }
        }
    }

}

/**
 * Stores the handle height measured in updateHeaderPosition.
 */
private fun setHeaderHeight(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

/**
 * Padding before size makes the layout 108 dp wide and 27 dp tall; the horizontal padding inside
 * the size leaves a 60 × 5 dp rounded bar where the background is drawn.
 */
@Composable
private fun CalendarHandle(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(top = 14.dp)
            .padding(bottom = 8.dp)
            .size(width = 108.dp, height = 5.dp)
            .padding(horizontal = 24.dp)
            .background(
                color = AppTheme.color.indicatorInactiveTertiary,
                shape = RoundedCornerShape(8.dp),
            )
    )
}

/**
 * Reads the monthly height in pixels; 0 means not yet measured.
 */
internal fun getMonthHeight(state: FloatState): Float = state.floatValue

/**
 * Reads the window Y stored by setPositionY.
 */
private fun getOffset(state: FloatState): Float = state.floatValue

/**
 * Written on each global positioning pass of the calendars Box.
 */
private fun setPositionY(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

/**
 * Written only by onWeekSizeChanged, after zero and unchanged heights are filtered out.
 */
private fun setWeekHeight(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

/**
 * Reads the 0..1 blend value that sets both calendar layers.
 */
private fun getProgress(state: FloatState): Float = state.floatValue

/**
 * Reads the monthly layer's translation in pixels, 0 when expanded and negative otherwise.
 */
private fun getWeekOffset(state: FloatState): Float = state.floatValue

/**
 * Reads the shared expanded flag.
 */
internal fun isExpanded(state: MutableState<Boolean>): Boolean = state.value

/**
 * Writes the shared expanded flag; reads of it in snapshot scopes see the new value.
 */
internal fun setExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Reads the weekly height in pixels; 0 means not yet measured.
 */
internal fun getWeekHeight(state: FloatState): Float = state.floatValue
