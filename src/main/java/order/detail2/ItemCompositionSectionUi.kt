/*
 * Wraps the mapped order item groups as an immutable list.
 */
package order.detail2

import kotlinx.collections.immutable.ImmutableList

data class ItemCompositionSectionUi(
    val itemCompositions: ImmutableList<OrderDetailGroupStorageUi>
)
