/*
 * Renders a cart pay summary of price rows, an optional discount guide and a pay button, and
 * connects it to StoreCartPaySummaryViewModel. StoreCartPaySummaryScreen reads the view model's
 * state and passes it to StoreCartPaySummaryContent. It turns screen resume and the two clicks
 * into PaySummaryAction submissions. It maps the PaySummaryEffect values the view model emits onto
 * the caller's snackbar and purchase callbacks. StoreCartPaySummaryContent holds no state and only
 * forwards its callbacks, so it can be shown with any response, including null.
 */
package app.di.storecart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFillButton
import app.res2.StringResources
import app.store.StoreDiscountGuideContent
import app.store.StoreUpperLowerRowsContent
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import kr.co.prinovo.common.base.OnLifecycleResume
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.store.cart.StoreCartPriceResponse

@Composable
fun StoreCartPaySummaryContent(
    response: StoreCartPriceResponse?,
    discountGuide: String,
    modifier: Modifier = Modifier,
    onUpperRowsClick: () -> Unit = {},
    onPurchaseClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null response gives empty upper and lower row lists instead of removing the rows
        // component, and any row action goes to onUpperRowsClick.
        StoreUpperLowerRowsContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            upperRows = response?.upperRows.orEmpty(),
            lowerRows = response?.lowerRows.orEmpty(),
            onAction = onUpperRowsClick,
        )
        // A guide that is empty or only whitespace hides both the guide and its 12dp spacer, which
        // leaves only the 8dp gap above the pay button.
        if (!discountGuide.isBlank()) {
            Spacer(modifier = Modifier.height(12.dp))
            StoreDiscountGuideContent(
                discountGuide = discountGuide,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The pay button only calls onPurchaseClick; in the screen that submits ClickPurchase
        // rather than starting the purchase.
        CDSBottomActionView(
            CDSBottomActionViewState(
                contentArea = {
                    CDSFillButton(
                        onClick = onPurchaseClick,
                        state = ButtonState(
                            buttonType = ButtonType.FixedLgRect,
                            labelText = stringResource(StringResources.common_pay),
                        ),
                    )
                },
            ),
        )
    }
}

/**
 * Purchase runs only after the view model answers ClickPurchase with FinishAndPurchase, not on the
 * raw button click.
 */
@Composable
fun StoreCartPaySummaryScreen(
    viewModel: StoreCartPaySummaryViewModel,
    showSnackbarBar: (String) -> Unit,
    onPurchaseClick: () -> Unit,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // OnScreenResumed is submitted from this resume hook, so the price-detail view event is
    // tracked each time the hook runs, not only on first display.
    OnLifecycleResume {
        viewModel.submitViewModelAction(PaySummaryAction.OnScreenResumed.INSTANCE)
    }
    // ShowSnackbar passes its message to showSnackbarBar, and FinishAndPurchase calls the caller's
    // onPurchaseClick.
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is PaySummaryEffect.ShowSnackbar -> showSnackbarBar(it.message)
            PaySummaryEffect.FinishAndPurchase -> onPurchaseClick()
        }
    }
    StoreCartPaySummaryContent(
        response = state.storeCartPrice,
        discountGuide = state.discountGuide,
        modifier = Modifier.fillMaxWidth(),
        onUpperRowsClick = {
            viewModel.submitViewModelAction(PaySummaryAction.ClickPaySummaryRow.INSTANCE)
        },
        onPurchaseClick = {
            viewModel.submitViewModelAction(PaySummaryAction.ClickPurchase.INSTANCE)
        },
    )
}
