// A stand-in for WheelPickerCompose's WheelPickerDefaults (com.commandiron:WheelPickerCompose), which no registry here serves.
package com.commandiron.wheel_picker_compose.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Whether the picker draws its own band behind the selected row, and in which colour.
 */
class SelectorProperties(val enabled: Boolean, val color: Color)

object WheelPickerDefaults {
    @Composable
    fun selectorProperties(
        enabled: Boolean = true,
        color: Color = Color.LightGray.copy(alpha = 0.3f),
    ): SelectorProperties = SelectorProperties(enabled, color)
}
