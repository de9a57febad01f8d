/*
 * Draws a 44×24 dp pill switch from CDSToggleState: the track colour comes from the disabled and
 * selected flags, and the thumb sits at the end when selected, at the start otherwise.
 */
package designsystem.selectioncontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.theme2.AppTheme

/** An on/off switch: a track in the accent colour when on, grey when off, with a white thumb at that end. */
@Composable
fun CDSToggle(
    state: CDSToggleState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Disabled is tested first, so a disabled toggle shows the disabled colour whether selected or
    // not.
    val track = when {
        state.isDisabled -> AppTheme.color.indicatorActiveDisabled
        state.isSelected -> AppTheme.color.indicatorActiveAccent
        else -> AppTheme.color.indicatorInactiveTertiary
    }
    // Padding comes after background and click, so the whole 44×24 track is coloured and tappable
    // while the thumb is inset: 24 − 2×2 = 20 dp, the thumb's size.
    Box(
        modifier = modifier
            .size(width = 44.dp, height = 24.dp)
            .background(track, CircleShape)
            .noRippleClickable(enabled = !state.isDisabled, onClick = onClick)
            .padding(2.dp),
        contentAlignment = if (state.isSelected) Alignment.CenterEnd else Alignment.CenterStart,
    ) {
        Box(Modifier.size(20.dp).background(AppTheme.color.indicatorSelectorBG, CircleShape))
    }
}
