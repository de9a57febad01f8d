/*
 * Background and border colour states for a radio button, with no image colour.
 */
package designsystem.selectioncontrol

import app.designsystem.font.ColorState

data class CDSRadioButtonColorStyle(
    val backgroundColor: ColorState,
    val borderColor: ColorState,
)
