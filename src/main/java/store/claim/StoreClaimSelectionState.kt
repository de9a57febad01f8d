/*
 * Screen state for picking items to claim; isSelectedAll, selectedCount and buttonEnabled are
 * derived from itemCompositions by the view model.
 */
package store.claim

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class StoreClaimSelectionState(
    val orderCode: String = "",
    val isSelectedAll: Boolean = false,
    val selectedCount: Int = 0,
    val itemCompositions: ImmutableList<StoreClaimItemUi> = persistentListOf(),
    val buttonEnabled: Boolean = false,
)
