/*
 * Groups one display's option item rows and extra item rows under its id, using immutable lists.
 */
package claim.ui

import kotlinx.collections.immutable.ImmutableList

data class StoreClaimDisplayUi(
    val id: Long,
    val claimOptionItemCompositions: ImmutableList<ClaimOptionItemCompositionUi>,
    val claimExtraItemCompositions: ImmutableList<ClaimExtraItemCompositionUi>,
)
