/*
 * Draws the fixed large Next fill button, labelled with the shared common_next string, and
 * forwards clicks to onClick.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.identityinput

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFillButton
import app.res2.StringResources
internal class NextButtonContent(
    private val state: IdentityInputState,
    private val onClick: () -> Unit,
) {
    /**
     * The disabled flag is read from state.nextButtonEnabled on each recomposition, so this
     * composable holds no rule of its own for when Next is allowed.
     */
    @Composable
    operator fun invoke() {
        // The button is disabled until every field is filled in.
        CDSFillButton(
            onClick = onClick,
            state = ButtonState(
                isDisabled = !state.nextButtonEnabled,
                buttonType = ButtonType.FixedLgRect,
                labelText = stringResource(StringResources.common_next),
            ),
        )
    }
}
