/*
 * Draws a row of up to four circular icon buttons, each with a label below and a fill colour set
 * by its selection state. AddressDetailSelectableItemList walks the given list and hands each
 * entry to AddressDetailSelectableItem, which renders it. A tap on an item's circle calls
 * onItemClick with that same item. Taps on the label do nothing, because only the circle carries
 * the click modifier.
 */
package address

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.theme2.AppTheme

@Composable
fun AddressDetailSelectableItem(
    data: AddressDetailSelectableItemData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 68dp circle matches the width of the spacer used for empty slots, so the row spacing
        // stays the same whether or not a slot is filled.
        Box(
            modifier = Modifier
                .size(68.dp)
                .noRippleClickable(onClick = onClick)
                .background(
                    color = if (data.isSelected) AppTheme.color.surfaceAccentPrimary
                    else AppTheme.color.surfaceDisabled,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription marks the icon as decorative, so the label below is the
            // entry's only text.
            Image(
                painter = painterResource(id = data.imageRes),
                contentDescription = null
            )
        }

        Text(
            text = data.name,
            modifier = Modifier.padding(top = 8.dp),
            style = AppTheme.font.Label2_R
        )
    }
}

@Composable
fun AddressDetailSelectableItemList(
    itemList: List<AddressDetailSelectableItemData>,
    modifier: Modifier = Modifier,
    onItemClick: (AddressDetailSelectableItemData) -> Unit = {}
) {
    // This padding is added after the caller's modifier: 8dp top, 24dp bottom and 24dp on each
    // side. SpaceBetween then pushes the first and last slots against the side padding.
    Row(
        modifier = modifier.padding(top = 8.dp, bottom = 24.dp)
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Always lays out four slots; a missing item leaves an empty spacer of the same width
        for (i in 0..3) {
            // getOrNull returns null for an index past the end of the list, so a short list is
            // padded with spacers and entries after index 3 are never drawn. For example, three
            // items give three circles and one blank slot, and six items show only the first four.
            val item = itemList.getOrNull(i)
            if (item != null) {
                AddressDetailSelectableItem(
                    data = item,
                    onClick = { onItemClick(item) }
                )
            } else {
                Spacer(modifier = Modifier.width(68.dp))
            }
        }
    }
}
