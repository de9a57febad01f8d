/*
 * Immutable row of display fields; only discountPercent may be null.
 */
package reservation2

data class ReservationDisplayUi(
    val setId: Long,
    val displayId: Long,
    val thumbnailUrl: String,
    val name : String,
    val discountPercent: Int?,
    val price : Int,
    val inStorage: Boolean
)
