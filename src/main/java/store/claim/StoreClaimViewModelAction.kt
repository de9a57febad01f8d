package store.claim

import checkout.ClaimType

/**
 * What the exchange and return item-selection screen sends to StoreClaimSelectionViewModel.
 */
sealed interface StoreClaimViewModelAction {
    data class SubmitItemSelected(val itemCompositionId: Long, val claimType: ClaimType) : StoreClaimViewModelAction
    data class SubmitSelectAll(val claimType: ClaimType) : StoreClaimViewModelAction
    data class SubmitNextClicked(val claimType: ClaimType) : StoreClaimViewModelAction
}
