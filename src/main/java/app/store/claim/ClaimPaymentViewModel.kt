/*
 * Base view model for paying the exchange fee. It merges the claim payment data from saved state
 * with a card selection state into uiState. The card state starts as NoCard and becomes HasCard or
 * NoCard once the card list loads. It becomes SelectedCard when the user picks a card.
 * requestClaimPayment does nothing here and is overridden.
 */
package app.store.claim

import kr.co.prinovo.common.base.cleaningScopeLaunch
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.house.manager.CardSelectionState
import app.res2.StringResources
import app.resources.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.pay.StoreCard

open class ClaimPaymentViewModel(
    private val repository: StoreRepository,
    private val context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {
    /**
     * Backed by the saved-state key, so it starts as null when no data was passed in.
     */
    val paymentData = savedStateHandle.getStateFlow<ClaimPaymentData?>("EXTRA_STORE_CLAIM_PAYMENT_DATA", null)
    private val paymentUiState = MutableStateFlow<CardSelectionState>(CardSelectionState.NoCard)

    protected val mutableSuccess = MutableLiveData<Event<String>>()
    val successSuccessPayment: LiveData<Event<String>> get() = mutableSuccess

    protected val mutableAlert = MutableLiveData<Event<CardSelectionState>>()
    private val alert: LiveData<Event<CardSelectionState>> get() = mutableAlert

    // 카드 등록/선택이 필요한 경우 사용됩니다.
    val checkCard: LiveData<Event<CardSelectionState>> get() = alert

    /**
     * Starts as null and stays null while paymentData lacks a description. A change to either the
     * card state or the data emits a new value.
     */
    val uiState: StateFlow<ClaimPaymentUiState?> = paymentUiState
        .combine(paymentData) { state, paymentData ->
            paymentData?.description?.let { ClaimPaymentUiState(state, it) }
        }.toStateFlow(null)

    init {
        // An errorMessage passed in with the data is shown once as a snackbar at startup.
        paymentData.value?.errorMessage?.let { snackbarState.value = Event(it) }

        checkValidCards()
    }

    /**
     * Only cards with isValid count, so a list of three invalid cards still leaves the state as
     * NoCard.
     */
    private fun checkValidCards() = cleaningScopeLaunch {
        val cardList = repository.getStoreCardList()
            .filter { it.isValid }

        if (cardList.isNotEmpty()) {
            paymentUiState.update { CardSelectionState.HasCard }
        } else {
            paymentUiState.update { CardSelectionState.NoCard }
        }
    }

    fun onChangeStorePayment(storeCard: StoreCard) {
        paymentUiState.update { CardSelectionState.SelectedCard(storeCard) }
        snackbarState.value = Event(context.getString(StringResources.snack_bar_change_payment))
    }

    open fun requestClaimPayment() {}
}
