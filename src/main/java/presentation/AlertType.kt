/*
 * Closed set of alert kinds a schedule screen can request; only SafeNumberDialog carries data.
 */
package presentation

sealed class AlertType {
    object ModifyUnavailableAlert : AlertType()
    object ManagerCallAlert : AlertType()
    data class SafeNumberDialog(val safeNumber: String) : AlertType()
}
