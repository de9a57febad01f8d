/*
 * Wraps the add-payment button as a composable function object, so it can fill any () -> Unit
 * composable slot.
 */
package app.feature.payment

import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSFillButton
import app.res2.DrawableRes
import app.res2.StringResources
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable

internal class AddPaymentButton(
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The label is read with stringResource during composition, so it follows the current
        // configuration, and clicks go straight to onClick.
        CDSFillButton(
            state = ButtonState(
                buttonType = ButtonType.FixedLgRect,
                normalColor = ButtonVariant.OutlinedSecondary,
                leftIconRes = DrawableRes.ic_plussmall_s16,
                labelText = stringResource(StringResources.txt_add_payment),
            ),
            onClick = onClick,
        )
    }
}
