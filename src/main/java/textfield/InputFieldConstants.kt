package textfield

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

/*
 * Spacing, radius and border sizes of the input fields. The helper-text gap (6) is smaller than the
 * gap between bottom texts (16); the bottom text padding is 4.
 */
val GAP_BETWEEN_CONTAINER_AND_HELPER_TEXT: Dp = 6.dp
val INPUT_FIELD_HORIZONTAL_PADDING: Dp = 16.dp
val INPUT_FIELD_VERTICAL_PADDING: Dp = 14.dp
val CONTAINER_RADIUS: Dp = 8.dp
val GAP_BETWEEN_LEFT_ICON_AND_INPUT_TEXT_FIELD: Dp = 8.dp
val GAP_BETWEEN_INPUT_TEXT_AND_CLEAR_BUTTON: Dp = 8.dp

/** Colours are read from AppTheme once, when this file's class initializes. */
val CURSOR_COLOR: Color = AppTheme.color.indicatorActiveAccent
val BOTTOM_TEXT_GAP: Dp = 16.dp
val BOTTOM_TEXT_PADDING: Dp = 4.dp
val ERROR_BORDER_SIZE: Dp = 2.dp
val COUNTER_COLOR: Color = AppTheme.color.textSupport
