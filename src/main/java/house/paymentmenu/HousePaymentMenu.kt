/*
 * Shows a bottom sheet of payment menu choices for the given id, with the data loaded and held by
 * HousePaymentMenuViewModel. The dialog sends actions to the view model and redraws from its state
 * flow. A tap on an item does not reach the caller directly. It goes to the view model as an
 * action and returns as a ClickPaymentMenu effect, and only then is the caller notified. The
 * content and item composables take plain values and callbacks, with no view model of their own.
 */
package house.paymentmenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.noRippleClickable
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.landavo.PaymentMenu
import app.theme2.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HousePaymentMenuDialog(
    id: Int,
    onDismissRequest: () -> Unit,
    onClickPaymentMenu: (Int, PaymentMenu) -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(false),
    viewModel: HousePaymentMenuViewModel = hiltViewModel(),
) {
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on Unit, so the fetch runs once when the dialog enters composition; if id changes
    // while the dialog stays shown, no new fetch is made.
    LaunchedEffect(Unit) {
        viewModel.submitViewModelAction(HousePaymentMenuAction.FetchPaymentMenuList(id))
    }
    // Each ClickPaymentMenu effect here answers a ClickPaymentMenu action sent from the item
    // callback below, which closes the round trip through the view model.
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is HousePaymentMenuEffect.ClickPaymentMenu -> {
                // hide() suspends until the sheet has finished hiding, so the caller's callback
                // runs only after the sheet is closed.
                sheetState.hide()
                onClickPaymentMenu(id, it.paymentMenu)
            }
        }
    }

    // On dismiss, ClearData is submitted before the caller's callback, so the view model gets the
    // action before the caller reacts to the dismissal.
    HousePaymentMenuContent(
        title = uiState.title,
        paymentMenu = uiState.list,
        onDismissRequest = {
            viewModel.submitViewModelAction(HousePaymentMenuAction.ClearData)
            onDismissRequest.invoke()
        },
        onClickPaymentMenu = {
            viewModel.submitViewModelAction(HousePaymentMenuAction.ClickPaymentMenu(it))
        },
        sheetState = sheetState
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HousePaymentMenuContent(
    title: String?,
    paymentMenu: ImmutableList<PaymentMenu>,
    onDismissRequest: () -> Unit,
    onClickPaymentMenu: (PaymentMenu) -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(false),
) {
    // With dragHandle set to null, the sheet shows no handle above the content.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = RectangleShape,
        containerColor = AppTheme.color.surfacePrimary,
        dragHandle = null,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title drops the header row entirely, so the items start at the top of the
            // sheet.
            title?.let {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                    text = it,
                    color = AppTheme.color.textSupport,
                    textAlign = TextAlign.Center,
                    style = AppTheme.font.Label3_R
                )
            }
            // An empty list leaves only the optional title and the 16dp bottom spacer.
            paymentMenu.forEach {
                HousePaymentMenuItem(
                    paymentMenu = it,
                    onClickPaymentMenu = onClickPaymentMenu
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
fun HousePaymentMenuItem(
    paymentMenu: PaymentMenu,
    onClickPaymentMenu: (PaymentMenu) -> Unit,
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 20.dp)
            .noRippleClickable {
                // Dimmed items still take taps, but the callback is skipped, so no action reaches
                // the view model.
                if (!paymentMenu.dimYn) {
                    onClickPaymentMenu.invoke(paymentMenu)
                }
            },
        text = paymentMenu.text,
        color = when {
            // The dimYn check comes first, so a dimmed METHOD_DELETE item is drawn in the disabled
            // color, not the warning color.
            paymentMenu.dimYn -> AppTheme.color.textDisabled
            paymentMenu.menuType == "METHOD_DELETE" -> AppTheme.color.textWarning
            else -> AppTheme.color.textPrimary
        },
        textAlign = TextAlign.Center,
        style = AppTheme.font.Label1_SB
    )
}
