/*
 * Renders the mileage home popup as a column with a semibold title above a secondary-colored body
 * text, both taken from MileageHomePopup. The column and its padding are laid out even when popup
 * is null, but then it holds no text.
 */
package app.mileage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme
import kr.co.prinovo.user.network.model.store.mileage.MileageHomePopup

@Composable
fun MileageHomeDialogScreen(
    popup: MileageHomePopup?,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier
            .padding(bottom = 60.dp)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both texts sit inside this null check, so a null popup gives an empty padded column
        // rather than a half-filled one.
        popup?.let {
            Text(
                text = popup.title,
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.font.T2_SB
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                text = popup.content,
                color = AppTheme.color.textSecondary,
                style = AppTheme.font.B1_R
            )
        }
    }
}
