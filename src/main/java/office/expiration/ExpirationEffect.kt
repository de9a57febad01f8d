/*
 * One-off results: a success signal or a titled confirm dialog.
 */
package office.expiration

sealed interface ExpirationEffect {
    data object DoExpirationSuccess : ExpirationEffect
    data class ShowConfirmDialog(val title: String, val message: String) : ExpirationEffect
}
