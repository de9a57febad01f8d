/*
 * Renders one full-width button on a panel whose top edge fades from transparent into the panel
 * color. The Column stacks the gradient Spacer first and the Surface second, and both use
 * backgroundColor so the gradient ends in the panel's own color.
 */
package app.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a gradient strip, gradientHeight tall, above a full-width panel in backgroundColor that
 * holds the button. All button arguments pass through unchanged.
 */
@Composable
fun TopGradientSingleButton(
    modifier: Modifier = Modifier,
    size: ButtonSize,
    backgroundColor: Color = Color.White,
    text: String,
    enabled: Boolean = true,
    style: ButtonStyle = ButtonStyle.PRIMARY,
    gradientHeight: Dp = 20.dp,
    onClick: () -> Unit
) {
    // The caller's modifier applies only to this outer Column, while the Spacer, Surface and
    // button each start from a fresh Modifier.
    Column(modifier = modifier) {
        // Fades from transparent into the background color above the button
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(gradientHeight)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(Color.Transparent, backgroundColor)
                    )
                )
        )
        // The Surface fills the width in backgroundColor, so the panel continues where the
        // gradient ends.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = backgroundColor
        ) {
            // The button has 20dp below it and 24dp on each side but none on top, so it sits
            // directly under the gradient strip.
            PrinovoButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp)
                    .padding(horizontal = 24.dp),
                text = text,
                size = size,
                enabled = enabled,
                style = style,
                onClick = onClick
            )
        }
    }
}
