/*
 * Renders an address's square section in Compose: a small section title chosen by address type,
 * then one row built from the fields of AddressSquareData. Three fields decide independently what
 * the row shows: square, enabled and errorMessage. The row may hold a filled circle with the
 * current square, an outlined tappable circle that calls onClickSquare, an error text, and a
 * notice with a bold phrase when changes are not allowed. Apart from one remembered index, the
 * function keeps no state of its own, so each change to the data redraws the row from its inputs.
 */
package address

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.address.AddressSquareData
import app.address.AddressSquareData.AddressSquareStatus
import app.compose.noRippleClickable
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme

@Composable
fun AddressSquareContent(
    addressType: AddressType,
    addressSquareData: AddressSquareData,
    modifier: Modifier = Modifier,
    onClickSquare: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = when (addressType) {
                    // The when covers OFFICE and HOUSE. Both branches use the same small title
                    // style and differ only in the string resource.
                    AddressType.OFFICE -> {
                        stringResource(
                            StringResources.txt_square
                        )
                    }

                    AddressType.HOUSE -> {
                        stringResource(
                            StringResources.square
                        )
                    }
                },
                titleType = TitleSize.SMALL,
            )
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The filled circle appears only for a positive square. With zero or a negative value
            // it is hidden, and the tappable circle drops its 12dp leading gap and shows the input
            // label.
            if (addressSquareData.square > 0) {
                // The background follows enabled, so a disabled address still shows its square, in
                // the disabled accent tone, beside the notice further down.
                Text(
                    modifier = Modifier
                        .size(68.dp)
                        .background(
                            if (addressSquareData.enabled) AppTheme.color.surfaceAccentPrimary else AppTheme.color.surfaceAccentDisabled,
                            CircleShape
                        )
                        .wrapContentHeight(Alignment.CenterVertically),
                    text = stringResource(
                        StringResources.address_square,
                        addressSquareData.square
                    ),
                    color = AppTheme.color.textOnTint,
                    textAlign = TextAlign.Center,
                    style = AppTheme.font.Label1_SB,
                )
            }
            // Only an enabled address gets the outlined circle. It is the only element in the row
            // wired to onClickSquare.
            if (addressSquareData.enabled) {
                Text(
                    modifier = Modifier
                        .padding(start = if (addressSquareData.square > 0) 12.dp else 0.dp)
                        .size(68.dp)
                        .noRippleClickable(onClick = onClickSquare)
                        .border(
                            width = 1.dp,
                            color = when (addressSquareData.status) {
                                // Only the ERROR status turns the outline to the warning color.
                                // Any other status falls back to the divider color.
                                AddressSquareStatus.ERROR -> AppTheme.color.surfaceWarning
                                else -> AppTheme.color.surfaceDivider
                            },
                            shape = CircleShape,
                        )
                        .wrapContentHeight(Alignment.CenterVertically),
                    text = if (addressSquareData.square > 0) {
                        // The change label is used when a square already exists. For example,
                        // square 5 shows the change label after a 12dp gap, while square 0 shows
                        // the input label with no gap.
                        stringResource(StringResources.common_change)
                    } else {
                        stringResource(StringResources.common_input)
                    },
                    color = AppTheme.color.textAccent,
                    textAlign = TextAlign.Center,
                    style = AppTheme.font.Label1_SB,
                )
            }

            // A null or blank message renders nothing. Blank includes whitespace-only strings, so
            // they never leave an empty padded text.
            addressSquareData.errorMessage?.let { error ->
                if (!error.isBlank()) {
                    Text(
                        modifier = Modifier.padding(start = 12.dp),
                        text = error,
                        color = AppTheme.color.textError,
                        style = AppTheme.font.B4_R,
                    )
                }
            }
            // This block is the exact opposite of the enabled check above, so the notice replaces
            // the tappable circle rather than appearing next to it.
            if (!addressSquareData.enabled) {
                val message = stringResource(StringResources.impossible_change_square)
                val messageForce = stringResource(StringResources.impossible_change_square_force)
                // remember is keyed on both localized strings, so the search reruns only when
                // either text changes. lastIndexOf picks the last occurrence if the phrase appears
                // more than once.
                val indexOfForce = remember(message, messageForce) {
                    message.lastIndexOf(messageForce)
                }
                // Bold the forced-change part inside the notice
                val styleMessage = buildAnnotatedString {
                    append(message)
                    // The span starts at the found index and covers the phrase's length, with an
                    // exclusive end. For example, a phrase of length 6 found at index 20 makes
                    // characters 20 to 25 semibold.
                    addStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.SemiBold
                        ),
                        start = indexOfForce,
                        end = indexOfForce + messageForce.length,
                    )
                }
                Text(
                    modifier = Modifier.padding(start = 12.dp),
                    text = styleMessage,
                    color = AppTheme.color.textSecondary,
                    style = AppTheme.font.B4_R,
                )
            }
        }
        // This fixed 24dp gap below the row is added whatever the row ends up showing.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
