/*
 * Drives a payment-retry screen that loads the registered store cards, lets the user add a card or
 * Kakao Pay method, and retries a purchase with a chosen payment. Every user or internal action
 * goes through reduceState. Repository calls run inside cleaningScopeLaunch blocks and report back
 * in one of two ways: by submitting a new action (StoreCardsLoaded) or by emitting a
 * PaymentRetryEffect directly. The only state changed is the title and the payment list. The retry
 * key is read once in init and kept for retryPayment.
 */
package payment.retry

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.feature.payment.toPaymentSelectionUi
import app.res2.StringResources
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import payment.PaymentType

class PaymentRetryViewModel(
    private val storeRepository: StoreRepository,
    private val context: Context,
    savedStateHandle: SavedStateHandle
): BaseViewModel<PaymentRetryState,PaymentRetryAction,PaymentRetryEffect>(PaymentRetryState()) {

    /**
     * Null when the extra is absent; then no retry launch is submitted and retryPayment makes no
     * request.
     */
    private val paymentRetryKey: String?

    init {
        paymentRetryKey = savedStateHandle.get<String>("EXTRA_STORE_PAYMENT_RETRY_KEY")

        // Cards are requested on every creation, whether or not a retry key is present.
        submitViewModelAction(
            action = PaymentRetryAction.LoadStoreCards
        )

        paymentRetryKey?.let {
            submitViewModelAction(
                action = PaymentRetryAction.LaunchPaymentRetry(
                    paymentRetryKey = it
                )
            )
        }
    }

    /**
     * StoreCardsLoaded is the only branch that builds a new state; every other branch triggers
     * side effects and returns current unchanged.
     */
    override suspend fun reduceState(current: PaymentRetryState, action: PaymentRetryAction): PaymentRetryState {
        return when(action) {
            is PaymentRetryAction.LoadStoreCards -> {
                loadStoreCards()
                return current
            }
            is PaymentRetryAction.LaunchPaymentRetry -> {
                launchPaymentRetry(action.paymentRetryKey)

                return current
            }
            is PaymentRetryAction.StoreCardsLoaded -> {

                // An empty list selects the no-payment title resource; any non-empty list uses the
                // regular title.
                val largeTitle = if (action.list.isEmpty()) context.getString(StringResources.txt_payment_retry_large_title_no_payment) else context.getString(StringResources.txt_payment_retry_large_title)

                return current.copy(
                    title = largeTitle,
                    paymentList = action.list.map { card -> card.toPaymentSelectionUi() }
                        .toImmutableList()
                )
            }
            is PaymentRetryAction.CreatePaymentSuccess -> {
                // After a payment is created, the snackbar is shown and the card list is reloaded
                // so the new method appears.
                val snackBarMessage = context.getString(StringResources.snack_bar_create_payment)

                emitViewEvent(PaymentRetryEffect.ShowSnackBar(
                    message = snackBarMessage
                ))
                loadStoreCards()

                return current
            }
            is PaymentRetryAction.AddPaymentClicked -> {
                // At most 10 payment methods can be registered
                if (current.paymentList.size >= 10) {
                    // With 10 cards listed, 10 >= 10 shows this snackbar with 10 formatted into
                    // the text; with 9 cards the add dialog opens instead.
                    val message = context.getString(StringResources.txt_max_payment, 10)
                    emitViewEvent(PaymentRetryEffect.ShowSnackBar(message))
                } else {
                    emitViewEvent(PaymentRetryEffect.ShowAddPaymentDialog)
                }

                return current
            }
            is PaymentRetryAction.PaymentTypeSelected -> {
                // The add dialog is hidden before the chosen type's follow-up effect is emitted.
                emitViewEvent(PaymentRetryEffect.HideAddPaymentDialog)

                when(action.paymentType) {
                    PaymentType.CREDIT_CARD -> {
                        emitViewEvent(PaymentRetryEffect.RequestPermissionForCard)
                    }
                    PaymentType.KAKAO_PAY -> {
                        emitViewEvent(PaymentRetryEffect.ShowKakaoPayDialog)
                    }
                    PaymentType.NAVER_PAY -> {

                    }
                    PaymentType.INVOICE -> {}
                }

                return current
            }
            is PaymentRetryAction.KakaoPayClicked -> {
                requestKakaoPayReady()

                return current
            }
            is PaymentRetryAction.PaymentSelected -> {
                emitViewEvent(event = PaymentRetryEffect.ShowPaymentRetryDialog(action.payment))

                return current
            }
            is PaymentRetryAction.RetryPayment -> {
                retryPayment(paymentId = action.payment.id)

                return current
            }
        }
    }

    private fun launchPaymentRetry(key: String) = cleaningScopeLaunch {
        storeRepository.getRetryPurchaseAvailable(key)
    }

    private fun loadStoreCards() = cleaningScopeLaunch {
        val cardList = storeRepository.getStoreCardList()

        // The loaded cards come back as an action, so the state update happens only in
        // reduceState.
        submitViewModelAction(PaymentRetryAction.StoreCardsLoaded(cardList))
    }

    private fun requestKakaoPayReady() = cleaningScopeLaunch {
        val kakaoPayReady = storeRepository.readyKakaoPay()

        // The ready response from the repository is passed unchanged to the screen.
        emitViewEvent(PaymentRetryEffect.ShowKakaoPayScreen(kakaoPayReady))
    }

    private fun retryPayment(paymentId: Int) = cleaningScopeLaunch {
        // Without a key the retry is skipped and no effect is emitted.
        val key = paymentRetryKey ?: return@cleaningScopeLaunch

        // Only the selected payment's id and the stored key are sent; the returned order code goes
        // into SuccessRetryPayment.
        val orderCode = storeRepository.retryPurchase(key, paymentId).orderCode

        emitViewEvent(PaymentRetryEffect.SuccessRetryPayment(orderCode))
    }
}
