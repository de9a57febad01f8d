/*
 * Groups a title, amounts and description lines for a modal.
 */
package gift.ui

import kotlinx.collections.immutable.ImmutableList

data class ModalData(
    val giftType: String?,
    val title: String,
    val amount: Int,
    val totalAmount: Int,
    val descriptions: ImmutableList<String>,
)
