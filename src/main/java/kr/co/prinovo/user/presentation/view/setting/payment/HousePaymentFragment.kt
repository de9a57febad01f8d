/*
 * Lists the user's house payment methods in a Compose screen and lets them add, remove or set a
 * main payment method. Add actions from setUi go through onPaymentTypeSelected, which either
 * starts a card, LandaVo or KakaoPay activity through one of three result launchers or asks the
 * view model to begin a flow. The view model answers through LiveData watched in observeViewModel,
 * which reloads the list, shows snackbars or launches the next activity. The more-menu dialog is
 * kept in paymentDialog so a cancelled removal can reopen it, and it is cleared when the view is
 * destroyed.
 */
package kr.co.prinovo.user.presentation.view.setting.payment

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentHousePaymentBinding
import app.dialog2.MessageDialog
import app.di.dialog.DialogHelper
import app.util.observeLoadingAndDialog
import app.payment.list.HousePaymentListScreen
import housepayment.HousePaymentViewModel
import housepayment.PaymentType
import housepayment.PaymentTypeDialog
import kr.co.prinovo.user.network.model.KakaoPayReady
import kr.co.prinovo.user.network.model.landavo.Payment
import kr.co.prinovo.user.presentation.view.landavo.LandaVoMainActivity
import kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity
import logging.Logger
import androidx.lifecycle.Observer
import app.res2.LayoutIds
import app.res2.StringResources
import app.theme2.PrinoVoTheme
import util.ViewUtil.showKakaoPayCancelDialog
import util.ViewUtil.showKakaoPayDialog
import util.ViewUtil.showKakaoTalkInstallDialog
import util.ViewUtil.showMaxPaymentRegisterDialog
import util.ViewUtil.showRemovePaymentDialog
import app.chat3.showSnackbar

@AndroidEntryPoint
class HousePaymentFragment : Hilt_HousePaymentFragment<FragmentHousePaymentBinding>() {

    override val layoutId: Int = LayoutIds.layout_compose

    private val viewModel: HousePaymentViewModel by viewModels()

    /**
     * Activity result launchers must be registered before the fragment reaches STARTED, so these
     * are created as property initializers rather than inside a click handler.
     */
    private val creditCardLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleCreditCardResult(result)
        }

    private val landaVoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleLandaVoResult(result)
        }

    private val kakaoPayLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleKakaoPayResult(result)
        }

    /**
     * Holds the last opened menu so the remove confirmation's cancel action can show it again; it
     * is nulled in onDestroyView so it does not outlive the view.
     */
    private var paymentDialog: PaymentMenuDialog? = null

    override fun observeViewModel() {
        // 로딩 처리 및 다양한 Dialog 처리
        observeLoadingAndDialog(
            fragment = this,
            viewModel = viewModel,
        )

        // Setting the main payment changes which entry is flagged, so the list is fetched again
        // before the snackbar confirms it.
        viewModel.onSelectedSetMainPayment.observe(viewLifecycleOwner, Observer {
            viewModel.getPaymentList()
            showSnackbar(binding.root, StringResources.snack_bar_change_payment)
        })

        viewModel.onRemovedPayment.observe(viewLifecycleOwner, Observer {
            viewModel.getPaymentList()
            showSnackbar(binding.root, StringResources.snack_bar_remove_payment)
        })


        viewModel.showErrorSnackbar.observe(viewLifecycleOwner, Observer {
            showSnackbar(
                swipeContainer = binding.root,
                message = it,
            )
        })

        // Second half of the Toss account flow: checkLandaVoAgreementPass posts an auth value
        // here, and the activity's result comes back to handleLandaVoResult.
        viewModel.checkLandaVoAuthResult.observe(viewLifecycleOwner, Observer { landaVoAuth ->
            landaVoLauncher.launch(LandaVoMainActivity.newIntent(requireContext(), landaVoAuth))
        })

        // 카카오페이 관련 observe
        viewModel.readyToKakaoPay.observe(viewLifecycleOwner) { kakaoPayReady ->
            launchKakaoPay(kakaoPayReady!!)
        }
    }

    // ==================== 이벤트 처리 함수들 ====================

    private fun handleCreditCardResult(result: ActivityResult) {
        // Only RESULT_OK reloads the list and logs the card analytics event; a cancelled card
        // entry does nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            AnalyticsManager.addEvent(
                event = "결제수단관리_추가",
                parameters = mapOf("payment_style" to "카드결제")
            )

            viewModel.getPaymentList()
            showSnackbar(binding.root, StringResources.snack_bar_create_payment)
        }
    }

    /**
     * Same success handling as the card result, but no analytics event is logged here.
     */
    private fun handleLandaVoResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            viewModel.getPaymentList()
            showSnackbar(
                swipeContainer = binding.root,
                message = getString(StringResources.snack_bar_create_payment)
            )
        }
    }

    private fun handleKakaoPayResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            viewModel.getPaymentList()
            showSnackbar(
                swipeContainer = binding.root,
                message = getString(StringResources.snack_bar_create_payment)
            )
        } else {
            // Kept outside the let block so the cancel check below can tell whether the error
            // dialog was already shown.
            var errorMsg: String? = null
            // The error dialog is shown only for a non-blank error text.
            result.data?.getStringExtra("EXTRA_KAKAOPAY_ERROR")?.takeIf { it.isNotBlank() }?.let { text ->
                errorMsg = text
                MessageDialog(requireContext()).show {
                    description(errorMsg = errorMsg)
                    positiveButton(buttonText = StringResources.common_ok, clickEvent = { dismiss() })
                }
            }

            // The cancel dialog appears only when no error dialog was shown. For example,
            // RESULT_CANCELED with an extra of "  " is filtered as blank, errorMsg stays null, and
            // the cancel dialog shows. Any other non-OK code with no error text shows nothing.
            if (errorMsg.isNullOrBlank() && result.resultCode == RESULT_CANCELED) {
                showKakaoPayCancelDialog(requireContext())
            }
        }
    }

    private fun launchKakaoPay(ready: KakaoPayReady) {
        // Any exception while building or launching the intent is logged and answered with the
        // KakaoTalk install dialog; no other error is shown.
        try {
            val intent = KakaoPayWebViewActivity.newIntent(requireContext(), ready.redirectWebUrl, true)

            kakaoPayLauncher.launch(intent)
        } catch (e: Exception) {
            Logger.debug("-- ${e.message}")

            showKakaoTalkInstallDialog(requireContext())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than setUi, so the description is requested once per fragment
        // instance, not on every view recreation.
        viewModel.getHouseCardDescription()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        paymentDialog = null
    }

    override fun setUi() {
        binding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it is torn down
            // together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    HousePaymentListScreen(
                        viewModel = viewModel,
                        onClickAdd = { type ->
                            if (type == null) {
                                // A null type means no type was preselected, so the type picker
                                // opens. The limit is five: with five entries, 5 >= 5 shows the
                                // max dialog, and a list not yet loaded counts as 0.
                                if ((viewModel.paymentList.value?.size ?: 0) >= 5) {
                                    showMaxPaymentRegisterDialog(requireContext())
                                } else {
                                    PaymentTypeDialog().apply {
                                        setClickListener { selectedType ->
                                            onPaymentTypeSelected(selectedType)
                                        }
                                    }.let { DialogHelper.showDialogSafely(it, parentFragmentManager) }
                                }
                            } else {
                                // The same five-entry limit is checked when the screen passes a
                                // specific type, which skips the picker.
                                if ((viewModel.paymentList.value?.size ?: 0) >= 5) {
                                    showMaxPaymentRegisterDialog(requireContext())
                                } else {
                                    onPaymentTypeSelected(type)
                                }
                            }
                        },
                        onClickMore = { payment ->
                            paymentDialog = PaymentMenuDialog(requireContext()) { selectedPayment, menuItem ->
                                onPaymentMenuAction(selectedPayment, menuItem)
                            }
                            paymentDialog?.setUi(payment)
                            paymentDialog?.show()
                        }
                    )
                }
            }
        }
    }

    /**
     * Each type starts a different path: cards go straight to an activity, Toss waits for the view
     * model's LandaVo auth, and KakaoPay waits for readyToKakaoPay.
     */
    fun onPaymentTypeSelected(type: PaymentType) {
        when (type) {
            PaymentType.CREDIT_CARD -> {
                creditCardLauncher.launch(
                    CreditCardInputActivity.newIntent(
                        context = requireContext(),
                        isUpdate = false
                    )
                )
            }

            PaymentType.TOSS_ACCOUNT -> {
                // The Toss account flow continues in checkLandaVoAuthResult, which opens
                // LandaVoMainActivity.
                viewModel.checkLandaVoAgreementPass()
            }

            // The analytics event and readyKakaoPay run only if the user confirms the KakaoPay
            // dialog; the view model's answer reaches launchKakaoPay through the readyToKakaoPay
            // observer.
            PaymentType.KAKAO_PAY -> {
                showKakaoPayDialog(requireContext()) {
                    AnalyticsManager.addEvent(
                        event = "결제수단관리_추가",
                        parameters = mapOf("payment_style" to "카카오페이")
                    )
                    viewModel.readyKakaoPay()
                }
            }
        }
    }

    private fun onPaymentMenuAction(payment: Payment, action: PaymentMenuAction) {
        when (action) {
            // Removal is confirmed first. Cancelling reopens the stored menu dialog, and a
            // confirmed removal finishes in the onRemovedPayment observer, which reloads the list.
            PaymentMenuAction.Remove -> {
                val activity = requireContext()
                showRemovePaymentDialog(
                    context = activity,
                    removePayEvent = { viewModel.removePayment(payment) },
                    cancelEvent = { paymentDialog?.show() }
                )
            }
            // The event records the payment's pgType, then the change is requested. The list
            // reload and snackbar happen in the onSelectedSetMainPayment observer.
            PaymentMenuAction.SetMain -> {
                AnalyticsManager.addEvent(
                    event = "결제수단관리_선택",
                    parameters = mapOf("pg_type" to payment.pgType)
                )
                viewModel.setMainPayment(payment)
            }
        }
    }
}
