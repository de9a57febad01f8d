/*
 * Tint resource for the bullet icon and the dp gap before the text.
 */
package app.bullet

import app.resources.ColorResources

data class BulletUi(
    val bulletColorRes: Int = ColorResources.b_0_20,
    val bulletRightMarginDp: Int = 8
)
