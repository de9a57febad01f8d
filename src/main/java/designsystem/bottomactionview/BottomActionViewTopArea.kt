package designsystem.bottomactionview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit

// 기본 여백 높이 (dp 단위)
const val TOP_AREA_HEIGHT = 20

/**
 * 그라데이션 배경을 가진 상단 여백 컴포넌트
 *
 * @param startColor 그라데이션 시작 색상
 * @param endColor 그라데이션 끝 색상
 * @param height 여백 높이 (dp 단위, 기본값: TOP_AREA_HEIGHT)
 * @param modifier 추가 Modifier (선택적)
 */
@Composable
fun GradientTopArea(
    startColor: Color,
    endColor: Color,
    height: Int = TOP_AREA_HEIGHT,
    modifier: Modifier = Modifier
) {
    // The gradient runs from startColor at the top edge to endColor at the bottom, across the full
    // height (20 dp by default).
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height.dp)
            .background(
                brush = Brush.verticalGradient(
                    0f to startColor,
                    1f to endColor
                )
            )
    )
}

/**
 * 분리선을 가진 상단 여백 컴포넌트
 *
 * @param color 여백 배경 색상
 * @param height 여백 높이 (dp 단위, 기본값: TOP_AREA_HEIGHT)
 * @param modifier 추가 Modifier (선택적)
 */
@Composable
fun DividerTopArea(
    color: Color,
    height: Int = TOP_AREA_HEIGHT,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height.dp)
            .background(color = color),
        contentAlignment = Alignment.TopStart
    ) {
        // Top alignment puts the divider on the upper edge, with the rest of the height filled by
        // the background color.
        CDSDivider(config = DividerConfig(ScrollUnit.LINE, PageMarginType.FULL))
    }
}

/**
 * 투명한 상단 여백 컴포넌트
 *
 * @param height 여백 높이 (dp 단위, 기본값: TOP_AREA_HEIGHT)
 * @param modifier 추가 Modifier (선택적)
 */
@Composable
fun ClearTopArea(
    height: Int = TOP_AREA_HEIGHT,
    modifier: Modifier = Modifier
) {
    // Uses the same default height as the other two areas, so swapping variants does not move the
    // content below.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height.dp)
            .background(color = AppTheme.color.surfaceClear)
    )
}
