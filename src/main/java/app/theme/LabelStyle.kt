/*
 * Bundles the settings for a text label with optional side icons: label type, text and color
 * resources, and per-side icon size, drawable and tint.
 */
package app.theme

import app.resources.ColorResources
import design.IconSize
import design.LabelType

/**
 * Every field has a default, so callers set only what differs; the text, icon and tint resources
 * start as null.
 */
data class LabelStyle(
    val labelType: LabelType = LabelType.B1,
    val textRes: Int? = null,
    val textColorRes: Int = ColorResources.b_0_85,
    val leftIconType: IconSize = IconSize.SIZE_16,
    val leftIconRes: Int? = null,
    val leftIconTint: Int? = null,
    val rightIconType: IconSize = IconSize.SIZE_16,
    val rightIconRes: Int? = null,
    val rightIconTint: Int? = null,
)
