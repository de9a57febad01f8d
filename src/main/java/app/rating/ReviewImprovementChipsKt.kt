/*
 * Renders badges as a wrapping row of tappable chips that show whether each one is selected.
 * ReviewImprovementChips lays out one ImprovementChipItem per badge and marks it selected when the
 * badge id is in selectedChipList. A tap only reports the badge id through onChipClick. The caller
 * owns the selection set, so a chip changes look only when the caller passes a new set.
 */
package app.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.theme2.AppTheme
import kr.co.prinovo.common.api.commonmodel.Badge

/**
 * ReviewImprovementChips 컴포저블 함수.
 *
 * @param chipsList 표시할 칩 목록입니다.
 * @param selectedChipList 선택된 칩의 ID 집합입니다.
 * @param onChipClick 칩 클릭 시 호출되는 콜백 함수입니다.
 */
@Composable
fun ReviewImprovementChips(
    chipsList: List<Badge>,
    selectedChipList: Set<Int>,
    onChipClick: (Int) -> Unit = {},
) {
    FlowRow(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 32.dp, end = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Chips appear in chipsList order. An empty list draws no chips, but the padded row still
        // takes up width.
        chipsList.forEach { chipsItem ->
            ImprovementChipItem(
                badge = chipsItem,
                selected = selectedChipList.contains(chipsItem.id),
                onChipClick = onChipClick,
            )
        }
    }
}

/**
 * ImprovementChipItem 컴포저블 함수.
 *
 * @param badge 표시할 배지 정보입니다.
 * @param selected 배지의 선택 상태입니다.
 * @param onChipClick 배지 클릭 시 호출되는 콜백 함수입니다.
 */
@Composable
private fun ImprovementChipItem(
    badge: Badge,
    selected: Boolean = false,
    onChipClick: (Int) -> Unit = {},
) {
    // Keyed on onChipClick and badge, so the same click lambda is kept across recompositions until
    // either of them changes.
    val onClick = remember(onChipClick, badge) { { onChipClick(badge.id) } }

    val chipShape = RoundedCornerShape(55.dp)
    // This padding comes before background and border, so it stays outside the painted chip and
    // serves as the gap between wrapped rows.
    val baseModifier = Modifier.padding(bottom = 14.dp)
    // A selected chip is filled with the active colour; an unselected one gets only a 1dp outline
    // in the same rounded shape.
    val chipModifier =
        if (selected) {
            baseModifier.background(color = AppTheme.color.indicatorActivePrimary, shape = chipShape)
        } else {
            baseModifier.border(width = 1.dp, color = AppTheme.color.indicatorInactiveTertiary, shape = chipShape)
        }

    Box(
        modifier =
            chipModifier.noRippleClickable(
                onClick = onClick,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            text = badge.name,
            color = if (selected) AppTheme.color.textOnTint else AppTheme.color.textPrimary,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            style = AppTheme.font.Label3_B,
        )
    }
}
