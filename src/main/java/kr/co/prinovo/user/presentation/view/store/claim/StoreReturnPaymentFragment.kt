/*
 * Hosts the return-claim payment screen in Compose, lets the user pick a card in a separate
 * activity, and reacts to the payment view model's events. The fragment-scoped paymentViewModel
 * drives the screen and gets the chosen card back through the activity-result launcher. The
 * activity-scoped orderViewModel is told to refresh order data once payment succeeds. The
 * checkCard states turn into snackbars, and a missing card offers a shortcut into the same
 * selection flow.
 */
package kr.co.prinovo.user.presentation.view.store.claim

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.SnackbarHelper
import app.common.observeLoadingAndDialog
import app.house.manager.CardSelectionState
import app.res2.LayoutIds
import app.res2.StringResources
import app.res2.ViewIds
import app.resources.LiveDataObserver
import app.store.StoreViewModel
import app.store.claim.ClaimPaymentData
import app.store.claim.StoreClaimPaymentScreen
import app.store.claim.StoreClaimPaymentViewModel
import app.theme2.PrinoVoTheme
import app.util.findNavControllerSafely
import analytics.AnalyticsManager
import checkout.ClaimType
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.store.pay.StoreCard
import kr.co.prinovo.user.presentation.view.setting.payment.store.selection.StorePaymentSelectionActivity

@AndroidEntryPoint
class StoreReturnPaymentFragment : Hilt_StoreReturnPaymentFragment<LayoutComposeBinding>() {

    override val layoutResId: Int get() = LayoutIds.layout_compose

    /**
     * paymentViewModel lives only as long as this fragment, while orderViewModel is shared with
     * the host activity, so refresh requests reach other screens in that activity.
     */
    private val paymentViewModel: StoreClaimPaymentViewModel by viewModels()
    private val orderViewModel: StoreViewModel by activityViewModels()

    /**
     * The launcher is created in a property initializer because registerForActivityResult must run
     * before the fragment is started.
     */
    private val selectPaymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // This is null when the result has no data, no extra under that key, or an object that
            // is not a StoreCard; then the payment stays unchanged.
            val card = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra("EXTRA_SELECTED_CARD", StoreCard::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<Parcelable>("EXTRA_SELECTED_CARD") as? StoreCard
                }
            }
            card?.let { paymentViewModel.onChangeStorePayment(it) }
        }
    }

    private fun launchPaymentSelection() {
        selectPaymentLauncher.launch(StorePaymentSelectionActivity.newIntent(requireContext()))
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()

        observeLoadingAndDialog(viewModel = paymentViewModel)

        // On success, the back stack is popped to orderDetailFragment and kept (inclusive false),
        // then the shared view model is asked to refresh the detail with the emitted text and to
        // refresh the list.
        paymentViewModel.successSuccessPayment.observe(viewLifecycleOwner, LiveDataObserver { text ->
            AnalyticsManager.addEvent("플러스샵_반품신청_교환완료")
            // If no NavController is found, the pop is skipped but both refresh calls below still
            // run.
            findNavControllerSafely(this)?.popBackStack(ViewIds.orderDetailFragment, false)
            orderViewModel.setRefreshStoreOrderDetail(text)
            orderViewModel.setRefreshStoreOrderList()
        })

        paymentViewModel.checkCard.observe(viewLifecycleOwner, LiveDataObserver {
            when (it) {
                // HasCard shows the not-selected-payment message with no action button.
                CardSelectionState.HasCard -> {
                    binding.composeView.let { view ->
                        SnackbarHelper.make(view, getString(StringResources.error_not_selected_payment),
                            duration = Snackbar.LENGTH_SHORT,
                            bottomMargin = 135)?.show()
                    }
                }
                // NoCard adds a register button that opens the same selection screen as
                // changePayment, so its result also goes through selectPaymentLauncher.
                CardSelectionState.NoCard -> {
                    binding.composeView.let { view ->
                        SnackbarHelper.make(view,
                            text = getString(StringResources.error_not_registry_payment),
                            duration = Snackbar.LENGTH_SHORT,
                            buttonText = getString(StringResources.common_register),
                            buttonAction = {
                                launchPaymentSelection()
                            },
                            bottomMargin = 135)?.show()
                    }
                }
                is CardSelectionState.SelectedCard -> {}
            }
        })
    }

    override fun setUi() {
        applyStatusBarPadding()

        binding.composeView.apply {
            // This disposes the composition when the view tree's lifecycle is destroyed, which
            // ties it to the fragment's view rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    StoreClaimPaymentScreen(
                        claimType = ClaimType.RETURN,
                        viewModel = paymentViewModel,
                        changePayment = { launchPaymentSelection() }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Builds the fragment arguments, with navigationType defaulting to CLOSE_B. bundleOf
         * accepts these values only if they are Parcelable or Serializable, and throws at runtime
         * otherwise.
         */
        fun getBundle(
            claimPaymentData: ClaimPaymentData,
            navigationType: ScreenTransition = ScreenTransition.CLOSE_B
        ): Bundle {
            return bundleOf(
                "EXTRA_STORE_CLAIM_PAYMENT_DATA" to claimPaymentData,
                "EXTRA_NAVI_TYPE" to navigationType
            )
        }
    }
}
