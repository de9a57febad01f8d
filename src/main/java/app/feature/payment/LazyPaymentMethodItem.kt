/*
 * Renders one lazy list row for a PaymentListUi item, using PaymentSymbolIcon for the card
 * picture. It passes fewer fields than LazyPaymentItem: there is no isSeniorMainPayment,
 * isAnimating or onClickListener.
 */
package app.feature.payment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kr.co.prinovo.common.api.commonmodel.BusinessType

class LazyPaymentMethodItem(
    private val items: List<PaymentListUi>,
    private val businessType: BusinessType,
    private val onChange: (PaymentListUi) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val ui = items[index]
        // The keyed remember keeps one PaymentChangeAction for each onChange and ui pair, so a
        // selection click reports this row's item.
        val changeAction = remember(onChange, ui) { PaymentChangeAction(onChange, ui) }
        PaymentCellSelectionConfig(
            businessType = businessType,
            paymentName = ui.paymentName,
            isSelected = ui.validYn,
            methodNumber = ui.methodNumber,
            cardImage = { PaymentSymbolIcon(ui)() },
            isMainPayment = ui.isMainPayment,
            onSelectionClick = changeAction,
        )
    }
}
