/*
 * Settings for one check box: its palette, its size, and selected, disabled and error flags that
 * all default to false.
 */
package designsystem.selectioncontrol

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class CDSCheckBoxState(
    val color: CDSCheckBoxColor = CDSCheckBoxColor.PRIMARY,
    val boxSize: CheckBoxSize = CheckBoxSize.LARGE,

    val isSelected: Boolean = false,
    val isDisabled: Boolean = false,
    val isError: Boolean = false,
) {
    /**
     * Fixed for every instance and declared outside the constructor, so copy and equals ignore it.
     */
    val borderSize: Dp = 1.5.dp
}
