/*
 * Describes one dialog: its optional title, description and highlighted description, button axis
 * and buttons, whether it can be cancelled, and extra composable content. Card, header and font
 * styling are set in the class body, so copy() cannot change them and equals ignores them.
 */
package dialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.designsystem.font.ShadowLevel
import app.theme2.AppTheme

data class CDSDialogState(
    val titleText: String? = null,
    val descriptionText: String? = null,
    val highlightDescriptionText: String? = null,
    val descriptionColor: Color = AppTheme.color.textSecondary,
    val highlightDescriptionColor: Color? = null,
    val buttonAxis: ButtonAxis = ButtonAxis.HORIZONTAL,
    val buttonStates: ImmutableList<CDSDialogButtonState> = persistentListOf(
        CDSDialogButtonState(
            color = CDSDialogButtonColor.PRIMARY,
            text = "확인"
        )
    ),
    val cancellable: Boolean = true,
    val content: @Composable () -> Unit = {},
) {
    val cardRadius: RoundedCornerShape = RoundedCornerShape(10.dp)
    val cardShadow: ShadowLevel = ShadowLevel.VALUE_800
    val cardMaxWidth: Dp = 496.dp
    // This color and the color defaults in the constructor are read from AppTheme once, when the
    // instance is built. The font getters below are instead read again on each composition.
    val cardBackgroundColor: Color = AppTheme.color.surfacePrimary
    val headPadding: PaddingValues = PaddingValues(
        top = 24.dp,
        start = 24.dp,
        end = 24.dp,
        bottom = 28.dp
    )
    val headVerticalGap: Dp = 12.dp
    val titleColor: Color = AppTheme.color.textPrimary
    val highlightDescriptionFont: FontWeight = FontWeight.SemiBold
    val descriptionFont: TextStyle
        @Composable
        get() = AppTheme.font.B1_R_A11Y
    val titleFont: TextStyle
        @Composable
        get() = AppTheme.font.T1_B
}
