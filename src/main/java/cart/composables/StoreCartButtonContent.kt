/*
 * Draws a cart footer with a full-width divider over a padded row. The row's left side shows the
 * item count and money total as comma-formatted string resources, split by a small round dot, with
 * a tappable secondary line under them. The right side holds a fixed pay button. The composable
 * keeps no state: the values come in as parameters and taps are passed straight out through the
 * two callbacks, which do nothing by default.
 */
package cart.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFixedButton
import app.compose.noRippleClickable
import app.res2.StringResources
import app.theme2.AppTheme
import app.util.toCommaString
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit

/**
 * Both count and money go through toCommaString before they are inserted into their string
 * resources, so callers pass raw integers, not text they have already formatted.
 */
@Composable
fun StoreCartButtonContent(
    count: Int,
    money: Int,
    modifier: Modifier = Modifier,
    onCountClick: () -> Unit = {},
    onPayClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider uses the full page margin type and fillMaxWidth, so it runs edge to edge
        // above the padded row rather than lining up with the 24.dp inset.
        CDSDivider(
            modifier = Modifier.fillMaxWidth(),
            config = DividerConfig(
                scrollUnit = ScrollUnit.LINE,
                pageMarginType = PageMarginType.FULL,
            )
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all the width the fixed-width pay button leaves over,
            // which pushes the button to the row's end edge. Without the weight the button would
            // sit straight after the text.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // spacedBy(6.dp) puts a 6.dp gap on each side of the dot, so the row reads as
                // text, 6.dp gap, 4.dp dot, 6.dp gap, text.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Text(
                        text = stringResource(StringResources.txt_case_count, count.toCommaString()),
                        style = AppTheme.font.Label1_SB
                    )
                    // clip must come before background: the fill is then drawn inside the circular
                    // clip and shows as a dot. If the order were swapped, the background would be
                    // painted as a 4.dp square before the clip applies.
                    Spacer(
                        modifier = Modifier
                            .size(4.dp)
                            .clip(CircleShape)
                            .background(AppTheme.color.textSupportIcon)
                    )
                    Text(
                        text = stringResource(StringResources.text_money, money.toCommaString()),
                        style = AppTheme.font.Label1_SB
                    )
                }


                // noRippleClickable comes before padding, so the 6.dp top padding is part of the
                // tap target for onCountClick.
                Text(
                    modifier = Modifier
                        .noRippleClickable(onClick = onCountClick)
                        .padding(top = 6.dp),
                    text = stringResource(StringResources.txt_specify),
                    color = AppTheme.color.textSupport,
                    style = AppTheme.font.Label3_R
                )
            }
            // The button's label comes from a string resource and its tap goes straight to
            // onPayClick. Its width is a plain Int passed to CDSFixedButton rather than a dp
            // value.
            CDSFixedButton(
                width = 112,
                state = ButtonState(
                    labelText = stringResource(StringResources.common_pay),
                    buttonType = ButtonType.FixedLgRect,
                ),
                onClick = onPayClick,
            )
        }
    }
}
