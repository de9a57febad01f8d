/*
 * Shows a scrollable list of addresses. Each row has an alias, a one-line address summary with a
 * highlighted edit label, and a radio button, and an add button follows the last row. The caller
 * holds the selection and passes in `selectedId`. Each row works out its own checked state from
 * that id. A tap on the radio or on the text sends the row's address id back through the matching
 * callback, and the caller changes `selectedId`. This composable never changes the selection
 * itself.
 */
package address2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.component.button.PrinovoButton
import app.house.manager.SelectableAddress
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import component.text.CleaningClickableItem
import component.text.CleaningClickableText
import designsystem.selectioncontrol.CDSRadioButton
import designsystem.selectioncontrol.CDSRadioButtonState
import kotlinx.collections.immutable.ImmutableList

/**
 * Passes both row callbacks straight through to every `AddressListItem`, so the caller receives
 * the same id whichever row fires.
 */
@Composable
fun AddressListContent(addressList: ImmutableList<SelectableAddress>, selectedId: Int?, lazyListState: LazyListState, modifier: Modifier = Modifier, onSelectedIdChange: (id: Int?) -> Unit = {}, onIndexChange: (index: Int) -> Unit = {}, onAddClick: () -> Unit = {}) {
    LazyColumn(
        modifier = modifier.padding(horizontal = 24.dp),
        state = lazyListState,
        contentPadding = PaddingValues(top = 22.dp, bottom = 45.dp),
        verticalArrangement = Arrangement.spacedBy(44.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keying rows by address id keeps each row's identity when the list changes. The ids must
        // be unique, because `LazyColumn` rejects duplicate keys.
        items(
            items = addressList,
            key = { it.unionAddress.id },
        ) { address ->
            AddressListItem(
                address = address,
                selected = selectedId == address.unionAddress.id,
                onRadioClick = onSelectedIdChange,
                onTextClick = onIndexChange,
            )
        }

        // The add button is a separate trailing item. It is always rendered after the rows, and it
        // appears alone when `addressList` is empty.
        item {
            PrinovoButton(
                size = ButtonSize.SMALL,
                style = ButtonStyle.LINED_SECONDARY,
                modifier = Modifier.padding(top = 10.dp),
                leadingIcon = DrawableRes.ic_plussmall_s16,
                iconSpacing = 4,
                text = stringResource(StringResources.title_add_address_btn),
                enabled = true,
                onClick = onAddClick,
            )
        }
    }
}

/**
 * `selected` drives the radio button. The text tap sends the address id through `onTextClick`,
 * even though that parameter names its argument `index`.
 */
@Composable
fun AddressListItem(address: SelectableAddress, selected: Boolean = false, onRadioClick: (id: Int?) -> Unit = {}, onTextClick: (index: Int) -> Unit = {}) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // `weight(1f)` gives the text column all the width the radio button leaves, so long
        // aliases are cut with an ellipsis instead of pushing the radio off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = address.unionAddress.alias,
                color = AppTheme.color.textPrimary,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.font.B1_R,
            )
            // The summary is the road address, a space, the detail, then ", ", the formatted
            // square, a space and the modification label. For example, "Main St 5", "Apt 2", a
            // square text and the label produce "Main St 5 Apt 2, <square> <label>".
            val fullText = buildString {
                append(address.unionAddress.roadAddress)
                append(" ")
                append(address.unionAddress.detail)
                append(", ")
                append(stringResource(StringResources.address_square, address.unionAddress.square))
                append(" ")
                append(stringResource(StringResources.common_modification))
            }
            // The clickable item reuses the same modification string that `fullText` ends with, so
            // the accent span matches that text.
            CleaningClickableText(
                text = fullText,
                style = AppTheme.font.B1_R.copy(color = AppTheme.color.textPrimary),
                items = listOf(
                    CleaningClickableItem(
                        text = stringResource(StringResources.common_modification),
                        spanStyle = SpanStyle(
                            color = AppTheme.color.textAccent,
                            fontWeight = FontWeight.SemiBold,
                        ),
                    ),
                ),
                modifier = Modifier.padding(top = 6.dp),
                onClick = { onTextClick.invoke(address.unionAddress.id) },
            )
        }
        // The radio state is rebuilt from `selected` on each recomposition. Clicking only reports
        // the id, and the caller must update `selectedId` for the check to move.
        CDSRadioButton(
            state = CDSRadioButtonState(isSelected = selected),
            onClick = { onRadioClick.invoke(address.unionAddress.id) },
            modifier = Modifier.padding(start = 20.dp),
        )
    }
}
