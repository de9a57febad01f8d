package dialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import app.designsystem.font.ColorState
import app.theme2.AppTheme

private val ix = AppTheme.ixColor

/** Colours of a dialog's text button: its pressed background and its label. */
enum class CDSDialogButtonColor(val background: ColorState, val labelText: ColorState) {
    PRIMARY(ix.ixBGBgClickNormal, ix.ixFGFgPrimary),
    ACCENT(ix.ixBGBgClickNormal, ix.ixFGFgAccent),
}

/** Whether a dialog's buttons sit side by side or stacked, and the footer's padding for each. */
enum class ButtonAxis(val paddingValues: PaddingValues) {
    HORIZONTAL(PaddingValues(start = 12.dp, end = 12.dp, bottom = 12.dp)),
    VERTICAL(PaddingValues(start = 12.dp, end = 12.dp, bottom = 12.dp)),
}
