/*
 * Display copy of a claim, with its steps held in an immutable list; the defaults give an empty
 * claim with id 0 and no steps.
 */
package kr.co.prinovo.user.network.model.store

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ClaimStatusUi(
    val claimId: Long = 0L,
    val statuses: ImmutableList<ClaimProgressStatus> = persistentListOf(),
)
