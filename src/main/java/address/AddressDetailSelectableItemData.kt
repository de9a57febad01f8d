/*
 * Holds one selectable item's icon resource, label text and selection flag.
 */
package address

import androidx.annotation.DrawableRes

data class AddressDetailSelectableItemData(
    @DrawableRes val imageRes: Int,
    val name: String,
    val isSelected: Boolean,
)
