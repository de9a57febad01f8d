/*
 * Shows a bottom sheet that asks the user to confirm an invoice payment choice, with a centered
 * title, a description and two action buttons. On first composition it logs a view event to
 * AnalyticsManager, then lays out the text and a horizontal button group inside the sheet. It
 * holds no state of its own. Dismissal and both button taps are passed straight to the caller's
 * lambdas, so the caller decides what happens after each.
 */
package payment.office

import androidx.compose.material3.ExperimentalMaterial3Api
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.buttongroup.CDSHorizontalButtonGroup
import app.button.buttongroup.HorizontalButtonGroupConfig
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Alignment
import androidx.compose.runtime.LaunchedEffect
import analytics.AnalyticsManager
import analytics.TrackData
import app.res2.StringResources
import app.theme2.AppTheme
import bottomsheet.PrinoVoBottomSheet
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Stateless composable: every outcome is reported through the three callbacks, and nothing is
 * returned or remembered between recompositions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OfficeAddInvoiceBottomSheetDialog(
    onDismiss: () -> Unit,
    onClickLeftButton: () -> Unit,
    onClickRightButton: () -> Unit,
) {
    // Keyed on Unit, so the event is logged once each time the sheet enters composition, not on
    // every recomposition; if the sheet is removed and shown again, it is logged again.
    LaunchedEffect(Unit) {
        // The event name, page name and business type are fixed strings, so every showing of this
        // sheet reports the same values.
        AnalyticsManager.addEvent(
            TrackData(
                eventName = "view_halfModal_bankConfirm",
                pageName = "bankConfirm",
                businessType = "사무실",
            )
        )
    }

    // The close icon is hidden, so the sheet's own dismiss path, which calls onDismiss, and the
    // two buttons are the only ways out.
    PrinoVoBottomSheet(onDismiss, showCloseIcon = false) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title fills the width and is centered, matching the centered description below.
            Text(
                text = stringResource(StringResources.txt_add_invoice_bottom_sheet_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.font.HD5_B,
            )
            // Fixed gaps of 12dp between title and description and 24dp before the buttons set the
            // sheet's vertical rhythm.
            Spacer(modifier = Modifier.height(12.dp))
            // The description gets 20dp of horizontal padding that the title lacks, so longer text
            // wraps inside a narrower centered block.
            Text(
                text = stringResource(StringResources.txt_add_invoice_bottom_sheet_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                color = AppTheme.color.textSupport,
                style = AppTheme.font.B2_R,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Both buttons use the same fixed large rectangular type, so they match in size. The
            // left one is outlined as a secondary action and the right one is filled as the
            // primary action, and their click lambdas are forwarded unchanged.
            CDSBottomActionView(
                state = CDSBottomActionViewState(
                    contentArea = {
                        CDSHorizontalButtonGroup(
                            onClickLeftButton = onClickLeftButton,
                            onClickRightButton = onClickRightButton,
                            config = HorizontalButtonGroupConfig(
                                leftButton = ButtonState(
                                    buttonType = ButtonType.FixedLgRect,
                                    normalColor = ButtonVariant.OutlinedSecondary,
                                    labelText = stringResource(StringResources.txt_common_select_again),
                                ),
                                rightButton = ButtonState(
                                    buttonType = ButtonType.FixedLgRect,
                                    normalColor = ButtonVariant.Primary,
                                    labelText = stringResource(StringResources.txt_common_selected_done),
                                ),
                            )
                        )
                    }
                )
            )
        }
    }
}
