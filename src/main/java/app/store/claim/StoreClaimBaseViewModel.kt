/*
 * Shared state for the store claim screens. It holds a claim id read from saved state, a detail
 * state that starts as null, and a one-shot cancel signal, while subclasses fill in the empty load
 * and cancel hooks.
 */
package app.store.claim

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.prinovo.common.base.BaseViewModel2

open class StoreClaimBaseViewModel(savedStateHandle: SavedStateHandle): BaseViewModel2() {

    /**
     * Null when the saved state lacks this key, in which case the subclass requests return early.
     */
    val itemCompositionId = savedStateHandle.get<Long?>("EXTRA_STORE_CLAIM_ID")

    protected val mutableUiState = MutableStateFlow<StoreClaimDetailUiState?>(null)
    val uiState: StateFlow<StoreClaimDetailUiState?> = mutableUiState.toStateFlow(null)

    /**
     * Has no replay, so an emit made while nothing collects is lost.
     */
    protected val mutableCancelClaim = MutableSharedFlow<Unit>()
    val cancelSuccess: SharedFlow<Unit> = mutableCancelClaim

    open fun getClaimDetail(){

    }

    open fun cancelClaim(){

    }



}
