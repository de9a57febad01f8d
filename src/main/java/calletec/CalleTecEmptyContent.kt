/*
 * Renders the empty state of a calleTec history screen as a centered column holding a title, a
 * description and an add button. All three strings are looked up from the resource IDs carried by
 * calleTecEmptyUiState. The calleTec argument is never displayed; it is only handed back through
 * onClickAddButton when the button is pressed. A second composable renders a stored lambda inside
 * PrinoVoTheme.
 */
package calletec

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSWrapButton
import app.res2.DrawableRes
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme

@Composable
fun CalleTecEmptyContent(
    modifier: Modifier = Modifier,
    calleTec: CalleTec,
    calleTecEmptyUiState: CalleTecUiState.EmptyState,
    onClickAddButton: (CalleTec) -> Unit,
) {
    // Only the caller's modifier reaches this Column, so the caller sets its size. The vertical
    // centering shows only when that modifier gives the column more height than its content.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // fillMaxWidth together with TextAlign.Center centers each wrapped line of a long title,
        // not just the text block as a whole.
        Text(
            text = stringResource(calleTecEmptyUiState.emptyTitleRes),
            modifier = Modifier
                .fillMaxWidth(),
            color = AppTheme.color.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.font.T2_SB
        )
        // The gaps are fixed: 8dp between the title and the description, then 20dp before the
        // button.
        Spacer(modifier = Modifier.height(8.dp))
        // Uses the textSupport colour and the B2_R style, setting it apart from the title's
        // textPrimary and T2_SB.
        Text(
            text = stringResource(calleTecEmptyUiState.emptyDescRes),
            modifier = Modifier
                .fillMaxWidth(),
            color = AppTheme.color.textSupport,
            textAlign = TextAlign.Center,
            style = AppTheme.font.B2_R
        )
        Spacer(Modifier.height(20.dp))
        // Passes back the calleTec this screen was built with, so one callback can serve every
        // history type.
        CDSWrapButton(
            onClick = {
                onClickAddButton(calleTec)
            },
            state = ButtonState(
                buttonType = ButtonType.WrapSmRound,
                labelText = stringResource(calleTecEmptyUiState.emptyButtonTextRes),
                leftIconRes = DrawableRes.ic_plusthin_s16
            )
        )
    }
}

/**
 * Takes no parameters and draws CalleTecComposables.calletecEmptyLambda inside PrinoVoTheme.
 */
@Composable
fun CalleTecEmptyContentPrev() {
    PrinoVoTheme(content = CalleTecComposables.calletecEmptyLambda)
}
