/*
 * Immutable toggle state defaulting to primary colors, unselected and enabled; the default color
 * is module-internal, unlike the boolean defaults.
 */
package designsystem.selectioncontrol

data class CDSToggleState(
    val color: CDSToggleColor = DEFAULT_COLOR,
    val isSelected: Boolean = DEFAULT_IS_SELECTED,
    val isDisabled: Boolean = DEFAULT_IS_DISABLED,
) {
    companion object {
        internal val DEFAULT_COLOR: CDSToggleColor = CDSToggleColor.PRIMARY
        const val DEFAULT_IS_SELECTED = false
        const val DEFAULT_IS_DISABLED = false
    }
}
