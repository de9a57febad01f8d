/*
 * Fetches the store address list once, when constructed, and exposes it as a read-only StateFlow
 * that goes from Init to Success after the repository call returns inside cleaningScopeLaunch.
 */
package kr.co.prinovo.user.presentation.view.store.claim

import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import app.store.claim.ClaimAddressType

class ClaimViewModel(
    private val storeRepository: StoreRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {
    /**
     * Null when the saved state holds no value under this key.
     */
    val claimType = savedStateHandle.get<ClaimAddressType>("EXTRA_STORE_CLAIM_ADDRESS_TYPE")

    private val mutableUiState = MutableStateFlow<ClaimUiState>(ClaimUiState.Init)
    val uiState: StateFlow<ClaimUiState> get() = mutableUiState

    init {
        loadAddressList()
    }

    private fun loadAddressList() = cleaningScopeLaunch {
        mutableUiState.value = ClaimUiState.Success(storeRepository.getAddressList())
    }
}
