/*
 * Effects the pay summary view model sends once to its screen.
 */
package app.di.storecart

sealed interface PaySummaryEffect {
    data class ShowSnackbar(val message: String) : PaySummaryEffect
    data object FinishAndPurchase : PaySummaryEffect
}
