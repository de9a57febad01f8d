package app.rating

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * All defaults are empty, so a no-argument instance has no selection, comment or images.
 */
data class ReviewConfirmImprovementStateUi(
    val startAt: String = "",
    val selectedIds: ImmutableList<Long> = persistentListOf(),
    val comment: String = "",
    val imageList: ImmutableList<String> = persistentListOf(),
)
