/*
 * Renders the point charge form: a title, one code input, a notice and a confirm button, all
 * driven by a PointChargeUiState and two callbacks. PointChargeScreen reads the view model's state
 * flow and passes its text and submit handlers into PointChargeContent. PointChargeContent holds
 * no state of its own and has no-op default callbacks. Each keystroke goes to the view model,
 * which writes a new state back, so the field shows only what the state holds.
 */
package kr.co.prinovo.user.presentation.view.setting.point

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.component.button.ButtonSize
import app.component.button.PrinovoButton
import app.keyboard.Outcome
import app.res2.R
import app.ui.notice.Notice
import component.fill.FilledBasicTextField
import component.fill.TextLength
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState

@Composable
fun PointChargeScreen(
    viewModel: PointChargeViewModel,
) {
    // Collection follows the lifecycle, so updates pause while the screen is below the started
    // state, and each new state recomposes the content.
    val uiState = viewModel.pointChargeUiState.collectAsStateWithLifecycle().value
    // The IME padding lifts the form, and with it the bottom button, above the on-screen keyboard.
    PointChargeContent(
        uiState = uiState,
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding(),
        onTextChanged = viewModel::onTextChanged,
        onRequestPosting = viewModel::requestPostingPoint
    )
}

@Composable
fun PointChargeContent(
    uiState: PointChargeUiState,
    modifier: Modifier = Modifier,
    onTextChanged: (String) -> Unit = {},
    onRequestPosting: () -> Unit = {}
) {
    Column(
        modifier = modifier,
    ) {
        Column {
            CDSLargeTitle(
                state = CDSLargeTitleViewState(
                    titleText = stringResource(id = R.string.point_charge),
                ),
            )

            val codeModifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 24.dp)
            // The field takes the error look only when error holds non-blank text, so both the
            // default empty string and null count as normal, and maxLength caps the code at 100
            // characters.
            FilledBasicTextField(
                modifier = codeModifier,
                value = uiState.code,
                maxLength = 100,
                hint = stringResource(id = R.string.error_coupon_add),
                textLength = TextLength.SHORT,
                outcome = if (uiState.error.isNullOrBlank()) Outcome.NORMAL else Outcome.ERROR,
                errorText = uiState.error,
                onValueChange = onTextChanged,
            )

            Spacer(modifier = Modifier.weight(1f))

            Notice(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = stringResource(id = R.string.point_auto_use_desc),
            )

            // The button is enabled as soon as any character is typed, so a code made only of
            // spaces still enables it.
            PrinovoButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 20.dp),
                size = ButtonSize.LARGE,
                text = stringResource(id = R.string.common_ok),
                enabled = uiState.code.isNotEmpty(),
                onClick = onRequestPosting
            )
        }
    }
}
