/*
 * Holds the claims shown by the list; an empty persistent list by default.
 */
package store.claim.list

import claim.ui.ClaimUi
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class StoreClaimListState(
    val claimList: ImmutableList<ClaimUi> = persistentListOf(),
)
