/*
 * Hosts the payment step of an exchange claim inside a Compose view. The fragment wires the screen
 * to two view models: a fragment-scoped payment view model and an activity-scoped store view
 * model. Both the screen's change-payment action and the register button on a no-card snackbar
 * launch a card selection activity, and a card it returns with RESULT_OK goes to the payment view
 * model. The payment view model's card-check state drives snackbars. A successful payment pops
 * back to order detail and asks the shared store view model to refresh order detail and list.
 */
package kr.co.prinovo.user.presentation.view.store.claim

import android.app.Activity.RESULT_OK
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LayoutComposeBinding
import app.common.SnackbarHelper
import app.common.observeLoadingAndDialog
import app.house.manager.CardSelectionState
import app.res2.LayoutIds
import app.resources.LiveDataObserver
import app.res2.StringResources
import app.res2.ViewIds
import app.store.StoreViewModel
import app.store.claim.ClaimPaymentData
import app.store.claim.ClaimPaymentRequestViewModel
import app.store.claim.StoreClaimPaymentScreen
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import analytics.AnalyticsManager
import checkout.ClaimType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.store.pay.StoreCard
import kr.co.prinovo.user.presentation.view.setting.payment.store.selection.StorePaymentSelectionActivity

@AndroidEntryPoint
class StoreExchangePaymentFragment : Hilt_StoreExchangePaymentFragment<LayoutComposeBinding>() {
    /**
     * All visible UI comes from setContent in setUi.
     */
    override val layoutResId = LayoutIds.layout_compose

    /**
     * Scoped to this fragment, so its payment state is dropped with the fragment.
     */
    private val paymentViewModel: ClaimPaymentRequestViewModel by viewModels()

    /**
     * Shared with the activity, so screens reached after popBackStack can observe the refresh
     * requests.
     */
    private val orderViewModel: StoreViewModel by activityViewModels()

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val cardSelectionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val selectedCard: StoreCard? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.data?.getParcelableExtra("EXTRA_SELECTED_CARD", StoreCard::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        val card = result.data?.getParcelableExtra("EXTRA_SELECTED_CARD") as? StoreCard
                        card
                    }

                // A cancelled result, a missing intent or a null card leaves the current payment
                // unchanged.
                if (selectedCard != null) {
                    paymentViewModel.onChangeStorePayment(selectedCard)
                }
            }
        }


    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()

        observeLoadingAndDialog(paymentViewModel)

        // The emitted value is passed on as the message for the order detail refresh.
        paymentViewModel.successSuccessPayment.observe(viewLifecycleOwner, LiveDataObserver { orderId ->
            onPaymentExchangeSuccess(orderId)
        })

        paymentViewModel.checkCard.observe(viewLifecycleOwner, LiveDataObserver { state ->
            when (state) {
                is CardSelectionState.SelectedCard -> {}
                // No card is registered, so the snackbar offers a register button that opens card
                // selection.
                CardSelectionState.NoCard -> {
                    SnackbarHelper.make(
                        binding.composeView,
                        getString(StringResources.error_not_registry_payment),
                        Snackbar.LENGTH_SHORT,
                        buttonText = getString(StringResources.common_register),
                        buttonAction = { onRegisterCardClicked() },
                        bottomMargin = 135
                    )?.show()
                }

                // Cards exist but none is chosen, so the snackbar only hints and has no action
                // button.
                CardSelectionState.HasCard -> {
                    SnackbarHelper.make(
                        binding.composeView,
                        getString(StringResources.error_not_selected_payment),
                        Snackbar.LENGTH_SHORT,
                        bottomMargin = 135
                    )?.show()
                }
            }
        })

    }


    private fun openCardSelection() {
        val intent = StorePaymentSelectionActivity.newIntent(requireContext())
        cardSelectionLauncher.launch(intent)
    }

    private fun onPaymentExchangeSuccess(message: String) {
        AnalyticsManager.addEvent("플러스샵_교환신청_교환완료")

        // With inclusive false, orderDetailFragment stays on top. If no nav controller is found
        // the pop is skipped, but the refreshes below still run on the activity-scoped view model,
        // which outlives this fragment.
        findNavControllerSafely()?.popBackStack(ViewIds.orderDetailFragment, false)
        orderViewModel.setRefreshStoreOrderDetail(message)
        orderViewModel.setRefreshStoreOrderList()
    }

    /**
     * The snackbar action and the screen's changePayment callback both route here.
     */
    private fun onRegisterCardClicked() {
        openCardSelection()
    }

    override fun setUi() {
        applyStatusBarPadding()

        binding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it is released
            // with the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    StoreClaimPaymentScreen(
                        claimType = ClaimType.EXCHANGE,
                        viewModel = paymentViewModel,
                        changePayment = {
                            onRegisterCardClicked()
                        }
                    )
                }
            }
        }
    }


    companion object {
        /**
         * navigationType defaults to CLOSE_B when the caller passes none.
         */
        fun getBundle(
            claimPaymentData: ClaimPaymentData,
            navigationType: ScreenTransition = ScreenTransition.CLOSE_B
        ): Bundle = bundleOf(
            "EXTRA_STORE_CLAIM_PAYMENT_DATA" to claimPaymentData,
            "EXTRA_NAVI_TYPE" to navigationType
        )
    }

}
