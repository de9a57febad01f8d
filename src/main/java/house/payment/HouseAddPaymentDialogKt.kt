/*
 * Shows a small bottom sheet titled with the add-payment string that lists one tappable cell per
 * entry of paymentRegisterType, in list order. Tapping a cell passes that entry's registerType
 * string to onClickPaymentType, and dismissing the sheet calls onDismiss. The sheet does not close
 * itself after a tap. An empty list gives a sheet with only its title.
 */
package house.payment

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.feature.payment.PaymentTrailingCell
import app.res2.StringResources
import bottomsheet.BottomSheetSize
import bottomsheet.PrinoVoBottomSheet
import kr.co.prinovo.user.network.model.landavo.PaymentRegisterType
import kotlinx.collections.immutable.ImmutableList

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HouseAddPaymentDialog(
    onDismiss: () -> Unit,
    paymentRegisterType: ImmutableList<PaymentRegisterType>,
    onClickPaymentType: (String) -> Unit
) {
    PrinoVoBottomSheet(
        onDismissRequest = onDismiss,
        title = stringResource(id = StringResources.txt_add_payment),
        size = BottomSheetSize.SMALL,
    ) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each entry's text and description fill its cell, and the click lambda captures that
            // entry, so each cell reports its own registerType.
            paymentRegisterType.forEach {
                PaymentTrailingCell(
                    title = it.text,
                    description = it.description,
                    onClick = { onClickPaymentType(it.registerType) },
                )
            }
        }
    }
}
