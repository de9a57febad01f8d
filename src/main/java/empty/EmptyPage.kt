package empty

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSWrapButton
import app.theme2.AppTheme

/** The button an [EmptyPage] may offer. */
data class EmptyPageButton(
    val text: String,
    @DrawableRes val icon: Int? = null,
    val onClick: () -> Unit,
)

/**
 * A centred message for a screen with nothing to show: a title, an optional description and an
 * optional button.
 */
@Composable
fun EmptyPage(
    title: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    button: EmptyPageButton? = null,
) {
    Column(
        modifier = modifier.padding(horizontal = 24.dp),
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
        if (!description.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.color.textSupport,
                textAlign = TextAlign.Center,
                style = AppTheme.font.B2_R,
            )
        }
        if (button != null) {
            Spacer(modifier = Modifier.height(20.dp))
            CDSWrapButton(
                onClick = button.onClick,
                state = ButtonState(
                    buttonType = ButtonType.WrapSmRound,
                    labelText = button.text,
                    leftIconRes = button.icon,
                ),
            )
        }
    }
}
