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
    @Composable
    operator fun invoke() {
        // isLoading is the inverse of nextButtonEnabled, so while the next step is not enabled the
        // button shows as loading.
        CDSFillButton(
            onClick = onClick,
            state = ButtonState(
                isLoading = !state.nextButtonEnabled,
                buttonType = ButtonType.FixedLgRect,
                contentString = stringResource(StringResources.common_next),
            ),
        )
    }
}
