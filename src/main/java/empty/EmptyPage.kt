/*
 * Builds an empty-state block: a title and description, both centred across the full width, in a
 * column that centres its content. A button is added below them only when one is given. The
 * caller's modifier goes on the column alone and decides its size.
 */
package empty

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSWrapButton
import app.theme2.AppTheme

/** The button under an empty page's text: its label, an optional leading icon and its action. */
data class EmptyPageButton(
    val text: String,
    @DrawableRes val icon: Int? = null,
    val onClick: () -> Unit,
)

/** A page with nothing to show: a centred title, a description and, when given, one button. */
@Composable
fun EmptyPage(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    button: EmptyPageButton? = null,
) {
    /**
     * Arrangement.Center only moves content vertically when the modifier gives the column more
     * height than its children need.
     */
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.color.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.font.T2_SB,
        )
        // Fixed 8 dp gap between title and description.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = description,
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.color.textSupport,
            textAlign = TextAlign.Center,
            style = AppTheme.font.B2_R_A11Y,
        )
        // With a null button nothing follows the description, not even the 20 dp spacer.
        button?.let {
            Spacer(modifier = Modifier.height(20.dp))
            // The icon is passed straight through as leftIconRes, so the null default goes in
            // unchanged.
            CDSWrapButton(
                onClick = it.onClick,
                state = ButtonState(
                    buttonType = ButtonType.WrapSmRound,
                    normalColor = ButtonVariant.OutlinedSecondary,
                    labelText = it.text,
                    leftIconRes = it.icon,
                ),
            )
        }
    }
}
