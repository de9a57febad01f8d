package store.claim.list

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults to an empty list, so a new state shows no claims.
 */
data class StoreClaimListState(
    val claimList: ImmutableList<ClaimHistoryItemViewState> = persistentListOf(),
)
