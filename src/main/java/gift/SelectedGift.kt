/*
 * Groups a gift's id, amount and title as one value with data-class equality.
 */
package gift

data class SelectedGift(
    val id: Int,
    val amount: Int,
    val title: String
)
