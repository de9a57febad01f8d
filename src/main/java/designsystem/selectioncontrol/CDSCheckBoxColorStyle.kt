package designsystem.selectioncontrol

import app.designsystem.font.ColorState

/**
 * Groups the three colour states that draw one check box look.
 */
data class CDSCheckBoxColorStyle(
    val backgroundColor: ColorState,
    val borderColor: ColorState,
    val imageColor: ColorState,
)
