/*
 * Holds an edit button's visibility, enabled flag and optional click action.
 */
package app.house.manager

data class ReservationEditButtonUi(
    val isVisible: Boolean = false,
    val isEnabled: Boolean = true,
    val action: (() -> Unit)? = null
)
