/*
 * One-off events the unregister view model emits: confirm dialog, check failure, success and
 * vibration.
 */
package app.dialog

sealed interface UnregisterEffect {
    data object ShowConfirmUnregisterDialog : UnregisterEffect
    data class HandleUnregisterCheckException(val throwable: Throwable) : UnregisterEffect
    data object HandleSuccessUnRegister : UnregisterEffect
    data object Vibrate : UnregisterEffect
}
