/*
 * Holds what a snackbar shows and how it is styled. The four nullable constructor values carry the
 * icon, title, highlight title and button text. The body values fix margins, padding, radius,
 * shadow, gaps and the button width cap. The @Composable getters read colors and fonts from
 * AppTheme, so they can only be read inside a composition and follow the theme in effect there.
 */
package app.snackbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.designsystem.font.ShadowLevel
import app.theme2.AppTheme

/**
 * Only the four constructor values take part in equals, hashCode and copy; every body value is the
 * same for every instance.
 */
data class CDSSnackbarState(
    val leftIconImage: Int? = null,
    val titleText: String? = null,
    val highlightTitleText: String? = null,
    val buttonText: String? = null,
) {
    /**
     * Snackbar가 노출되는 컨테이너 영역의 레이아웃 정의
     */
    val horizontalMargin = 12
    /**
     * Only this padding is already in dp; horizontalMargin, the radius, both gaps and
     * buttonMaxWidth are plain Int, so whoever uses them must convert them.
     */
    val containerPadding = PaddingValues(horizontal = 16.dp, vertical = 14.dp)
    val containerRadius = 8
    val containerShadow = ShadowLevel.VALUE_500

    /**
     * 본문 요소들의 간격 정의
     */
    //아이콘 <-> [하이라이트 타이틀 + 메인 타이틀] 간격
    val iconAndTitleGap = 12

    // [하이라이트 타이틀 + 메인 타이틀] <-> 텍스트버튼 간격
    val iconTitleAndTextButtonGap = 14

    // 텍스트 버튼 최대 너비
    val buttonMaxWidth: Int = 140

    /**
     * 노출되는 요소들의 색상 및 폰트 정의
     */
    @get:Composable
    val leftIconColor: Color
        get() = AppTheme.color.textInverse

    @get:Composable
    val buttonColor: Color
        get() = AppTheme.color.textAccent

    @get:Composable
    val buttonFont: TextStyle
        get() = AppTheme.font.Label3_SB_A11Y

    @get:Composable
    val containerColor: Color
        get() = AppTheme.color.surfaceInverse

    @get:Composable
    val highlightTitleColor: Color
        get() = AppTheme.color.textInverseAccent

    @get:Composable
    val highlightTitleFont: TextStyle
        get() = AppTheme.font.B3_SB_A11Y

    @get:Composable
    val titleColor: Color
        get() = AppTheme.color.textInverse

    @get:Composable
    val titleFont: TextStyle
        get() = AppTheme.font.B3_R_A11Y
}
