/*
 * Reduces PaymentAction values into StorePaymentSelectionState and one-off PaymentEvent emissions.
 * On creation the view model submits FetchPaymentList. Its handler launches a coroutine that loads
 * the store cards and resubmits them as UpdatePaymentList, so the list reaches state through a
 * second reduction. Only UpdatePaymentList changes state, and only its title and list. Every other
 * action returns the current state and emits events such as a dismissal with a card, snackbars,
 * dialogs or a permission request.
 */
package store.payment.ui

import kr.co.prinovo.common.base.cleaningScopeLaunch
import analytics.AnalyticsManager
import android.content.Context
import app.feature.payment.toPaymentSelectionUi
import app.res2.StringResources
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import payment.PaymentType

internal class StorePaymentViewModel(
    private val storeRepository: StoreRepository,
    private val context: Context,
) : BaseViewModel<StorePaymentSelectionState, PaymentAction, PaymentEvent>(
    initialState = StorePaymentSelectionState()
) {
    init {
        // Loads the card list as soon as the view model is created.
        submitViewModelAction(PaymentAction.FetchPaymentList)
    }

    override suspend fun reduceState(
        currentState: StorePaymentSelectionState,
        action: PaymentAction,
    ): StorePaymentSelectionState {
        return when (action) {
            PaymentAction.FetchPaymentList -> {
                // Returns at once, so the state stays as it is until the launched fetch submits
                // UpdatePaymentList.
                fetchStoreCards()
                currentState
            }

            is PaymentAction.UpdatePaymentList -> {
                // An empty list picks the add title and any other size picks the select title: 0
                // cards gives add, 3 gives select.
                val title = if (action.paymentList.isEmpty()) {
                    context.getString(StringResources.title_payment_selection_add)
                } else {
                    context.getString(StringResources.title_payment_selection_select)
                }

                val paymentList = action.paymentList
                    .map { it.toPaymentSelectionUi() }
                    .toImmutableList()

                currentState.copy(
                    title = title,
                    paymentList = paymentList,
                )
            }

            is PaymentAction.SelectPayment -> {
                AnalyticsManager.addEvent("결제수단관리_선택", mapOf("pg_type" to action.payment.pgType))
                val storeCard = action.payment.toStoreCard()
                emitViewEvent(PaymentEvent.Dismiss(storeCard))
                currentState
            }

            PaymentAction.OnClickAddButton -> {
                // At most 10 payment methods can be registered
                if (currentState.paymentList.size >= 10) {
                    val message = context.getString(
                        StringResources.txt_max_payment,
                        10
                    )
                    emitViewEvent(PaymentEvent.ShowSnackbar(message))
                    return currentState
                }

                emitViewEvent(PaymentEvent.ShowAddPaymentDialog)
                currentState
            }

            is PaymentAction.OnClickAddPaymentType -> {
                // The dialog is hidden before the type branch, so NAVER_PAY and INVOICE close it
                // and emit nothing else.
                emitViewEvent(PaymentEvent.HideAddPaymentDialog)

                when (action.paymentType) {
                    PaymentType.KAKAO_PAY -> {
                        emitViewEvent(PaymentEvent.ShowKakaoPayDialog)
                    }

                    PaymentType.CREDIT_CARD -> {
                        emitViewEvent(PaymentEvent.RequestPermissionForCreditCard)
                    }

                    PaymentType.NAVER_PAY -> {}
                    PaymentType.INVOICE -> {}
                }
                currentState
            }

            PaymentAction.ReadyKakaoPay -> {
                AnalyticsManager.addEvent("결제수단관리_추가", mapOf("payment_style" to "카카오페이"))
                requestKakaoPayReady()
                currentState
            }

            is PaymentAction.OnPaymentAdded -> {
                // -1 is treated as no card added and returns without reading the repository.
                if (action.cardId == -1) return currentState

                // Reloads the full list inside the reduction and matches by id. With no match, no
                // Dismiss is emitted.
                val card = storeRepository.getStoreCardList()
                    .find { it.id == action.cardId }

                if (card != null) {
                    emitViewEvent(PaymentEvent.Dismiss(card))
                }
                currentState
            }
        }
    }

    private fun requestKakaoPayReady() {
        cleaningScopeLaunch {
            // The ready result goes unchanged into the screen event, while the reducer has already
            // returned the unchanged state.
            val kakaoPayReadyModel = storeRepository.readyKakaoPay()
            emitViewEvent(
                PaymentEvent.ShowKakaoPayScreen(kakaoPayReadyModel)
            )
        }
    }

    private fun fetchStoreCards() {
        cleaningScopeLaunch {
            val paymentCards = storeRepository.getStoreCardList()
            // Goes back through reduceState, so the UpdatePaymentList branch sets the title and
            // list together.
            submitViewModelAction(PaymentAction.UpdatePaymentList(paymentCards))
        }
    }

}
