/*
 * Draws one snackbar as a single row built from a CDSSnackbarState: every size, colour, font and
 * text comes from that state. The only callback is onActionClick, on the button text. When the
 * snackbar shows is decided elsewhere; this function only lays it out.
 */
package app.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.designsystem.font.cdsShadow

/** One snackbar: an optional icon, the highlighted and plain title, and an optional text button. */
@Composable
fun CDSSnackbar(
    state: CDSSnackbarState,
    modifier: Modifier = Modifier,
    onActionClick: () -> Unit = {},
) {
    val shape = RoundedCornerShape(state.containerRadius.dp)
    // Modifier order matters here. The horizontal margin comes before the shadow and background,
    // so it stays outside the drawn container. containerPadding comes after them, so it insets the
    // content inside it.
    Row(
        modifier = modifier
            .padding(horizontal = state.horizontalMargin.dp)
            .fillMaxWidth()
            .cdsShadow(shape, state.containerShadow)
            .background(state.containerColor, shape)
            .padding(state.containerPadding),
        horizontalArrangement = Arrangement.spacedBy(state.iconAndTitleGap.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        state.leftIconImage?.let {
            Icon(painterResource(it), contentDescription = null, tint = state.leftIconColor, modifier = Modifier.size(20.dp))
        }
        val highlightColor = state.highlightTitleColor
        val highlightFont = state.highlightTitleFont
        Text(
            text = buildAnnotatedString {
                state.highlightTitleText?.let {
                    // Only the highlight font's weight is used; size and line height come from
                    // titleFont. For example, highlight "Saved" and title "to cart" read as "Saved
                    // to cart", with "Saved" in the highlight colour.
                    withStyle(SpanStyle(color = highlightColor, fontWeight = highlightFont.fontWeight)) { append(it) }
                    append(" ")
                }
                // When both texts are null, the row still holds an empty text.
                append(state.titleText.orEmpty())
            },
            modifier = Modifier.weight(1f),
            color = state.titleColor,
            style = state.titleFont,
        )
        state.buttonText?.let {
            // spacedBy also puts iconAndTitleGap before this text, so its start padding adds to
            // that gap. The width cap and the click area cover the text only, not the padding.
            Text(
                text = it,
                modifier = Modifier
                    .padding(start = state.iconTitleAndTextButtonGap.dp)
                    .widthIn(max = state.buttonMaxWidth.dp)
                    .noRippleClickable(onClick = onActionClick),
                color = state.buttonColor,
                style = state.buttonFont,
            )
        }
    }
}
