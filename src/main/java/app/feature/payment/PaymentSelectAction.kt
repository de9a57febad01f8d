/*
 * Binds a HousePaymentListUi to onSelect, giving a no-argument click handler for that row.
 */
package app.feature.payment

internal class PaymentSelectAction(
    private val onSelect: (HousePaymentListUi) -> Unit,
    private val ui: HousePaymentListUi,
) : () -> Unit {
    override fun invoke() {
        onSelect(ui)
    }
}
