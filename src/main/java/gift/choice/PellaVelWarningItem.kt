/*
 * Holds a warning's title with its ordered, read-only description lines.
 */
package gift.choice

import kotlinx.collections.immutable.ImmutableList

data class PellaVelWarningItem(
    val title: String,
    val descriptions: ImmutableList<String>,
)
