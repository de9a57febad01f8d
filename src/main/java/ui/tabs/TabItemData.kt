package ui.tabs

import androidx.annotation.DrawableRes

/**
 * One tab of the bottom tab bar: its title and icon.
 */
data class TabItemData(
    val text: String,
    @DrawableRes val iconRes: Int,
)
