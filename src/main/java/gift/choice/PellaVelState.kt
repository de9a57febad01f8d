/*
 * Holds the gift list and the selected gift, which default to empty and null.
 */
package gift.choice

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class PellaVelState(
    val pellaVelList: ImmutableList<PellaVelItem> = persistentListOf(),
    val selectedGift: PellaVelItem? = null,
)
