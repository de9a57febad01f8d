/*
 * Binds a PaymentListUi to onChange, so calling it reports that item.
 */
package app.feature.payment

internal class PaymentChangeAction(
    private val onChange: (PaymentListUi) -> Unit,
    private val ui: PaymentListUi,
) : () -> Unit {
    override fun invoke() {
        onChange(ui)
    }
}
