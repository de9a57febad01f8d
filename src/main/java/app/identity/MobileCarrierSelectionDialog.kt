/*
 * Shows mobile carriers in a bottom sheet as full-width tappable rows.
 * MobileCarrierSelectionDialog owns the sheet state and a coroutine scope, and passes onDismiss
 * through as the sheet's dismiss request. The private content composable renders one
 * MobileCarrierItem per carrier and reports taps upward. On a tap, the sheet is hidden first, and
 * only after that is the chosen carrier handed to the caller.
 */
package app.identity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.res2.StringResources
import app.theme2.AppTheme
import bottomsheet.BottomSheetSize
import bottomsheet.PrinoVoBottomSheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import kr.co.prinovo.user.network.model.user.MobileCarrier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MobileCarrierSelectionDialog(
    mobileCarrierList: ImmutableList<MobileCarrier>,
    onMobileCarrierClick: (MobileCarrier) -> Unit,
    onDismiss: () -> Unit
) {
    // Passing true skips the partially expanded state, so the sheet opens fully expanded.
    val sheetState = rememberModalBottomSheetState(true)
    // The scope is needed because hiding the sheet is a suspending call that cannot run directly
    // in a click handler.
    val scope = rememberCoroutineScope()
    PrinoVoBottomSheet(
        onDismissRequest = onDismiss,
        title = stringResource(StringResources.title_mobile_carrier_selection_dialog),
        size = BottomSheetSize.SMALL,
        sheetState = sheetState,
        showDragHandle = false
    ) {
        MobileCarrierSelectionContent(mobileCarrierList) { carrier ->
            scope.launch {
                // hide suspends until the sheet has finished closing, so the selection callback
                // runs only after the sheet is gone.
                sheetState.hide()
                onMobileCarrierClick.invoke(carrier)
            }
        }
    }
}

/**
 * Renders a single carrier's display text with fixed padding; the caller's modifier comes first,
 * so the padding sits inside the clickable area.
 */
@Composable
private fun MobileCarrierItem(carrier: MobileCarrier, modifier: Modifier = Modifier) {
    Text(
        text = carrier.displayText,
        modifier = modifier.padding(horizontal = 24.dp, vertical = 18.dp),
        style = AppTheme.font.Label1_SB
    )
}

@Composable
private fun MobileCarrierSelectionContent(mobileCarrierList: ImmutableList<MobileCarrier>, onMobileCarrierClick: (MobileCarrier) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Rows follow the list's order; an empty list leaves an empty column.
        mobileCarrierList.forEach { carrier ->
            MobileCarrierItem(
                carrier,
                Modifier
                    .fillMaxWidth()
                    .noRippleClickable {
                        // The click area covers the whole row width, because fillMaxWidth is
                        // applied before the click modifier.
                        onMobileCarrierClick.invoke(carrier)
                    })
        }
    }
}
