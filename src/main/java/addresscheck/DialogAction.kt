/*
 * A dialog outcome that carries the chosen ConfirmAction.
 */
package addresscheck

sealed interface DialogAction {
    data class ExitWithResult(val action: ConfirmAction) : DialogAction
}
