/*
 * Holds a button's display settings: selected and disabled flags, type, normal and selected color
 * variants, label, and optional side icons given as resource ids or URLs.
 */
package app.button

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

class ButtonState(
    val isSelected: Boolean = false,
    val isDisabled: Boolean = false,
    val buttonType: ButtonType = ButtonType.FixedSmRect,
    val normalColor: ButtonVariant = ButtonVariant.Primary,
    val selectedColor: ButtonVariant = ButtonVariant.Primary,
    val labelText: String = "",
    val leftIconRes: Int? = null,
    val rightIconRes: Int? = null,
    val leftIconUrl: String? = null,
    val rightIconUrl: String? = null,
) {
    /**
     * These three are the same for every instance, because they are not constructor parameters.
     */
    val verticalAlignment = Alignment.CenterVertically
    val horizontalArrangement = Arrangement.Center
    val borderWidth = 1
}
