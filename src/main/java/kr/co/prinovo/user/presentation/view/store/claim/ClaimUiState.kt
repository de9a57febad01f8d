/*
 * Screen state: Init until addresses load, then Success carrying the fetched StoreAddress list.
 */
package kr.co.prinovo.user.presentation.view.store.claim

import kr.co.prinovo.user.network.model.store.StoreAddress

sealed interface ClaimUiState {
    data object Init : ClaimUiState

    data class Success(val list: List<StoreAddress>) : ClaimUiState
}
