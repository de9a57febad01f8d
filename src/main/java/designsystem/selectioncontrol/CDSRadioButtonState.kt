/*
 * Immutable state for the radio button, defaulting to primary colors, large size, and unselected,
 * enabled, non-error flags; the composable reads it for colors, border width and clickability.
 */
package designsystem.selectioncontrol

data class CDSRadioButtonState(
    val color: CDSRadioButtonColor = DEFAULT_COLOR,
    val buttonSize: CDSRadioButtonSize = DEFAULT_BUTTON_SIZE,
    val isSelected: Boolean = DEFAULT_IS_SELECTED,
    val isDisabled: Boolean = DEFAULT_IS_DISABLED,
    val isError: Boolean = DEFAULT_IS_ERROR,
) {
    companion object {
        val DEFAULT_COLOR: CDSRadioButtonColor = CDSRadioButtonColor.PRIMARY
        val DEFAULT_BUTTON_SIZE: CDSRadioButtonSize = CDSRadioButtonSize.LARGE
        const val DEFAULT_IS_SELECTED = false
        const val DEFAULT_IS_DISABLED = false
        const val DEFAULT_IS_ERROR = false
    }
}
