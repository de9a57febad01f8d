package app.weekday

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.common.api.commonmodel.Period

/** The booking screens' weekday selector under the argument names the width test passes. */
@Composable
internal fun WeekdaySelectionContent(
    selectedDays: ImmutableList<Int>,
    selectedPeriod: Period,
    isPeriodEditable: Boolean,
    onSelectDay: (Int) -> Unit,
    onSelectPeriod: () -> Unit,
    daysWith: ImmutableList<Int>,
    modifier: Modifier = Modifier,
) = reservation.component.WeekdaySelectionContent(
    daysOfWeek = selectedDays,
    period = selectedPeriod,
    isEnabled = isPeriodEditable,
    onClickWeekday = onSelectDay,
    onClickPeriod = onSelectPeriod,
    warningWeekdays = daysWith,
    modifier = modifier,
)
