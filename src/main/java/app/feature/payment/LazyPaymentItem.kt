/*
 * Renders one lazy list row for a HousePaymentListUi item. invoke looks the item up by index and
 * passes its fields to PaymentCellSelectionConfig, with PaymentSymbolImage drawing the card
 * picture.
 */
package app.feature.payment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kr.co.prinovo.common.api.commonmodel.BusinessType

class LazyPaymentItem(
    private val items: List<HousePaymentListUi>,
    private val businessType: BusinessType,
    private val onSelect: (HousePaymentListUi) -> Unit,
    private val onCellAction: () -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val ui = items[index]
        // remember is keyed on onSelect and ui, so the same PaymentSelectAction is reused across
        // recompositions until either key changes, which keeps the click handler stable.
        val selectAction = remember(onSelect, ui) { PaymentSelectAction(onSelect, ui) }
        PaymentCellSelectionConfig(
            businessType = businessType,
            paymentName = ui.paymentName,
            isSelected = ui.validYn,
            methodNumber = ui.methodNumber,
            cardImage = { PaymentSymbolImage(ui)() },
            isMainPayment = ui.isMainPayment,
            isSeniorMainPayment = ui.isSeniorMainPayment,
            isAnimating = ui.isAnimating,
            onSelectionClick = selectAction,
            onClickListener = onCellAction,
        )
    }
}
