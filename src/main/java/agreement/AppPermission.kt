/*
 * Holds one app permission's title, description and drawable icon resource.
 */
package agreement

import androidx.annotation.DrawableRes

data class AppPermission(
    val title: String,
    val desc: String,
    @DrawableRes val iconRes: Int,
)
