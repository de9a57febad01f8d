/*
 * Renders a weekday-picker section: a period title row that reports taps through onClickPeriod, a
 * wrapping grid of seven circular day toggles, and an optional warning line.
 * WeekdaySelectionContent passes the selected day numbers and the click callback down to
 * WeekdayLayout. WeekdayLayout picks how many days fit per row and draws one WeekdayItem per day.
 * A tapped item sends its day.dayOfWeek value back up unchanged. No selection state is kept here,
 * so the caller must update daysOfWeek for a tap to show.
 */
package reservation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.res2.DrawableRes
import app.res2.StringResources
import app.schedule2.getWarningWeekString
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import app.util.KoreanDayOfWeek
import kotlin.math.floor
import kotlin.math.min
import kr.co.prinovo.common.api.commonmodel.Period
import kotlinx.collections.immutable.ImmutableList

/**
 * One 54dp circular day toggle. When isEnabled is false the click modifier is disabled, so onClick
 * never fires.
 */
@Composable
fun WeekdayItem(
    day: KoreanDayOfWeek,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: (Int) -> Unit
) {
    Box(
        modifier = Modifier
            .size(54.dp)
            .noRippleClickable(enabled = isEnabled) { onClick(day.dayOfWeek) }
            .background(
                color = if (isSelected) {
                    // The background follows only isSelected, so a disabled but selected day still
                    // shows the accent fill.
                    AppTheme.color.indicatorActiveAccent
                } else {
                    AppTheme.color.indicatorInactivePrimary
                },
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = day.dayOfWeekString,
            style = AppTheme.font.Label1_R,
            color = when {
                // Disabled is checked first, so its text color wins over the selected text color.
                !isEnabled -> AppTheme.color.textDisabled
                isSelected -> AppTheme.color.textOnTint
                else -> AppTheme.color.textPrimary
            }
        )
    }
}

/**
 * Lays the seven days out in rows whose column count depends on the available width. A day is
 * marked selected when its dayOfWeek number appears in daysOfWeek.
 */
@Composable
fun WeekdayLayout(
    daysOfWeek: ImmutableList<Int>,
    isEnabled: Boolean,
    onClickWeekday: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val itemSize = 54.dp
    val horizontalSpace = 8.dp
    val verticalSpace = 14.dp

    // This has no remember key, so the Monday-to-Sunday order is built once and kept across
    // recompositions.
    val daysOfWeekList = remember {
        listOf(
            KoreanDayOfWeek.MONDAY, KoreanDayOfWeek.TUESDAY, KoreanDayOfWeek.WEDNESDAY,
            KoreanDayOfWeek.THURSDAY, KoreanDayOfWeek.FRIDAY, KoreanDayOfWeek.SATURDAY,
            KoreanDayOfWeek.SUNDAY
        )
    }

    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // 부모 Box 너비
        val maxWidth = maxWidth

        // 한 줄에 들어갈 수 있는 항목 개수 계산 (itemSize + horizontalSpace)를 기준으로 나눔
        val itemCount =
            floor((maxWidth + horizontalSpace) / (itemSize + horizontalSpace)).toInt().let {
                // The added horizontalSpace accounts for there being one fewer gap than items. For
                // example, 312dp gives (312+8)/(54+8) ≈ 5.16, which floors to 5. The result is
                // capped at 7 so a wide screen still uses one row.
                min(it, daysOfWeekList.size)
            }

        // 마지막 줄의 항목 수가 한 줄 항목 수의 절반 미만이면 한 줄 항목 수를 줄임
        val realItemCount = run {
            var finalItemCount = itemCount
            // The loop shrinks a row only while the leftover count, 7 % n, is below n/2. Tracing 6
            // gives 7%6=1, which is less than 3, so it becomes 5. Then 7%5=2 is not less than 2,
            // so it stops at 5. The counts 1 to 5 pass unchanged, and 7 is outside the range.
            while (finalItemCount in 1..<daysOfWeekList.size && daysOfWeekList.size % finalItemCount < (finalItemCount / 2)) {
                finalItemCount--
            }
            finalItemCount
        }

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(verticalSpace),
            horizontalAlignment = Alignment.Start
        ) {
            // chunked requires a positive size. This holds only when maxWidth is at least 54dp,
            // because a narrower width gives an itemCount of 0.
            daysOfWeekList.chunked(realItemCount).forEach { rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each row always gets realItemCount slots. Spacers pad a short last row, so
                    // SpaceBetween lines its days up with the columns above. For example, a
                    // 5-column layout gives a last row of 2 days plus 3 spacers.
                    repeat(realItemCount) { index ->
                        val item = rowItems.getOrNull(index)
                        if (item != null) {
                            // Keying by day name keeps each item's identity when the column count
                            // changes and days move between rows.
                            key(item.name) {
                                WeekdayItem(
                                    day = item,
                                    isSelected = daysOfWeek.contains(item.dayOfWeek),
                                    isEnabled = isEnabled,
                                    onClick = onClickWeekday
                                )
                            }
                        } else {
                            // 빈 칸을 itemSize로 채워줌
                            Spacer(modifier = Modifier.width(itemSize))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Assembles the period header, the weekday grid and the warning. The period row stays clickable
 * regardless of isEnabled.
 */
@Composable
fun WeekdaySelectionContent(
    daysOfWeek: ImmutableList<Int>,
    period: Period,
    isEnabled: Boolean,
    onClickWeekday: (Int) -> Unit,
    onClickPeriod: () -> Unit,
    warningWeekdays: ImmutableList<Int>,
    modifier: Modifier = Modifier
) {
    // The warning appears only when at least one selected day is in warningWeekdays. Its text is
    // built from the whole warningWeekdays list, not just the overlap. It is recomputed only when
    // either list changes.
    val warningText = remember(daysOfWeek, warningWeekdays) {
        if (daysOfWeek.any { it in warningWeekdays }) {
            getWarningWeekString(warningWeekdays)
        } else null
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.period_2),
                titleType = TitleSize.MEDIUM,
            ),
            content = {
                Row(
                    modifier = Modifier.noRippleClickable { onClickPeriod() },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Shows the current period's title, with a dropdown arrow next to it.
                    Text(period.title, style = AppTheme.font.Label3_SB)
                    Spacer(modifier = Modifier.width(2.dp))
                    Icon(painterResource(DrawableRes.ic_arrowfilldown_s16), null)
                }
            }
        )

        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the day grid receives isEnabled. The header and the warning are unaffected by
            // it.
            WeekdayLayout(
                daysOfWeek,
                isEnabled,
                onClickWeekday,
                modifier = Modifier.fillMaxWidth()
            )

            // Using isNullOrBlank means a blank string from getWarningWeekString also hides the
            // warning row and its 40dp top gap.
            if (!warningText.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(40.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painterResource(DrawableRes.ic_warningfill_s16),
                        null,
                        tint = AppTheme.color.textSecondary,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = warningText,
                        style = AppTheme.font.B3_R,
                        color = AppTheme.color.textSecondary
                    )
                }
            }
        }
    }
}
