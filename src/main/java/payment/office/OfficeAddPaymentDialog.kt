/*
 * Shows a small bottom sheet listing office payment types, after logging a view event once when it
 * enters composition. It builds one row for each entry in officePaymentType, in that list's order,
 * and reports a tapped entry through onClickPaymentType. Only the invoice row gets a description
 * and can be disabled, based on isInvoiceSelected.
 */
package payment.office

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import analytics.AnalyticsManager
import analytics.TrackData
import app.feature.payment.PaymentTrailingCell
import app.res2.StringResources
import bottomsheet.BottomSheetSize
import bottomsheet.PrinoVoBottomSheet
import payment.PaymentType
import payment.officePaymentType
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * isInvoiceSelected only affects the invoice row's disabled flag; no other row reads it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OfficeAddPaymentDialog(
    onDismiss: () -> Unit,
    isInvoiceSelected: Boolean,
    onClickPaymentType: (PaymentType) -> Unit
) {
    // Runs once per entry into composition, so recomposing while the sheet is open logs no
    // duplicate event.
    LaunchedEffect(Unit) {
        AnalyticsManager.addEvent(
            TrackData(
                eventName = "view_halfModal_addPayment",
                pageName = "addPayment",
                businessType = "사무실",
            )
        )
    }
    PrinoVoBottomSheet(
        onDismiss,
        title = stringResource(StringResources.txt_add_payment),
        size = BottomSheetSize.SMALL,
        showCloseIcon = false,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Row order and count follow officePaymentType exactly; an empty list gives a sheet
            // with only its title.
            officePaymentType.forEach {
                // Only the invoice row gets a description. Other rows pass null, and it is
                // disabled only when it is the invoice row and isInvoiceSelected is true. For
                // example, with isInvoiceSelected true, the invoice row is disabled while every
                // other row stays enabled.
                PaymentTrailingCell(
                    title = stringResource(it.titleRes),
                    description = if (it == PaymentType.INVOICE) stringResource(StringResources.txt_invoice_description) else null,
                    onClick = {
                        onClickPaymentType(it)
                    },
                    isDisabled = it == PaymentType.INVOICE && isInvoiceSelected
                )
            }
        }
    }
}
