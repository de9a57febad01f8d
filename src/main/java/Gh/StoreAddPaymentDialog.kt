/*
 * Shows a small bottom sheet titled with the add-payment text and lists one tappable cell for each
 * entry of storePaymentType, in that collection's order. Tapping a cell passes its PaymentType to
 * onClickPaymentType. The click handler never calls onDismiss, so closing the sheet after a choice
 * is up to the caller.
 */
package Gh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.feature.payment.PaymentTrailingCell
import payment.PaymentType
import payment.storePaymentType
import app.res2.StringResources
import app.res2.stringResource
import bottomsheet.BottomSheetSize
import bottomsheet.PrinoVoBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreAddPaymentDialog(
    onDismiss: () -> Unit,
    onClickPaymentType: (PaymentType) -> Unit
) {
    PrinoVoBottomSheet(
        onDismissRequest = onDismiss,
        title = stringResource(res = StringResources.txt_add_payment),
        size = BottomSheetSize.SMALL
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each cell's title comes from the type's titleRes and it has no description. An empty
            // storePaymentType leaves the column with no cells.
            storePaymentType.forEach { type ->
                PaymentTrailingCell(
                    title = stringResource(res = type.titleRes),
                    description = null,
                    onClick = {
                        onClickPaymentType(type)
                    }
                )
            }
        }
    }
}
