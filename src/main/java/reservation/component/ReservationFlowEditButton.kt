/*
 * Draws a save bar for a reservation flow. It shows a full-width divider above one right-aligned,
 * always-enabled tertiary button labelled with the common save string. Tapping the button only
 * calls onSaveButtonClicked.
 */
package reservation.component

import print.layout.PageMarginType
import print.layout.ScrollUnit
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.component.button.PrinovoButton
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.res2.StringResources
import print.layout.CDSDivider
import print.layout.DividerConfig

/**
 * 예약 흐름의 저장 버튼
 */
@Composable
fun ReservationFlowEditButton(
    onSaveButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied here, so it controls the bar's size and position.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSDivider(
            config = DividerConfig(ScrollUnit.LINE, PageMarginType.FULL)
        )
        // align(Alignment.End) pushes the button to the right edge of the column. Padding comes
        // before width, so the button itself is 100dp wide and takes 148dp with its side padding.
        PrinovoButton(
            modifier = Modifier
                .align(Alignment.End)
                .padding(horizontal = 24.dp, vertical = 20.dp)
                .width(100.dp),
            size = ButtonSize.LARGE,
            text = stringResource(StringResources.common_save),
            enabled = true,
            style = ButtonStyle.TERTIARY,
            onClick = onSaveButtonClicked
        )
    }
}
