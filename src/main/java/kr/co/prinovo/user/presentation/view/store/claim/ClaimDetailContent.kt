/*
 * Shows the exchange claim detail screen and wires its two user actions: cancelling the exchange
 * and opening shipment tracking. Cancelling goes through a confirmation dialog. "Yes" logs an
 * analytics event, asks the fragment's view model to cancel the claim, and closes the dialog. "No"
 * only closes the dialog. Opening shipment tracking logs an event and launches the common web view
 * on the shipment's redirect URL.
 */
package kr.co.prinovo.user.presentation.view.store.claim

import analytics.AnalyticsManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import checkout.ClaimType
import app.store.claim.StoreClaimDetailScreen
import app.dialog2.MessageDialog
import kr.co.prinovo.user.network.model.store.ShippingInfo
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import app.resources.ColorResources
import app.res2.StringResources

@Composable
fun ClaimDetailContent(fragment: StoreExchangeDetailFragment) {
    // Both callbacks are wrapped in remember keyed on the fragment, so recompositions reuse the
    // same lambda instances and new ones are made only when a different fragment is passed.
    StoreClaimDetailScreen(
        ClaimType.EXCHANGE,
        fragment.exchangeViewModel,
        remember(fragment) {
            { showCancelDialog(fragment) }
        },
        remember(fragment) {
            { openShippingInfo(fragment, it) }
        }
    )
}

private fun showCancelDialog(fragment: StoreExchangeDetailFragment) {
    MessageDialog(fragment.requireContext()).show {
        configureCancelDialog(fragment, this)
    }
}

private fun configureCancelDialog(
    fragment: StoreExchangeDetailFragment,
    dialog: MessageDialog
) {
    dialog.title(StringResources.txt_exchange_apply_cancel)
    dialog.description(StringResources.txt_cancel_exchange_description)
    // The button lambda's receiver is passed on as clicked, while the outer dialog reference is
    // the one that gets dismissed.
    dialog.positiveButton(
        StringResources.txt_common_yes,
        colorId = ColorResources.Text_Warning
    ) { onCancelConfirmed(fragment, dialog, this) }
    dialog.negativeButton(
        StringResources.common_no,
        ColorResources.Text_Primary
    ) { onCancelDismissed(dialog, this) }
}

private fun onCancelConfirmed(
    fragment: StoreExchangeDetailFragment,
    dialog: MessageDialog,
    clicked: MessageDialog
) {
    AnalyticsManager.addEvent("플러스샵_교환상세_교환신청_취소")
    // The result is not awaited here; the fragment watches cancelSuccess and triggers the store
    // refresh from there.
    fragment.exchangeViewModel.cancelClaim()
    // The dialog closes right after the cancel request is issued, whether or not the cancel later
    // succeeds.
    dialog.dismiss()
}

private fun onCancelDismissed(
    dialog: MessageDialog,
    clicked: MessageDialog
) {
    dialog.dismiss()
}

private fun openShippingInfo(
    fragment: StoreExchangeDetailFragment,
    shippingInfo: ShippingInfo
) {
    AnalyticsManager.addEvent("플러스샵_교환/반품상세_운송장번호")
    // Uses the hosting activity to start the web view on shippingInfo.redirectUrl.
    fragment.requireActivity().startActivity(
        UserCommonWebViewActivity.newIntent(
            fragment.requireContext(),
            shippingInfo.redirectUrl,
            true
        )
    )
}
