/*
 * Holds one selectable report reason, identified by key and unselected unless stated.
 */
package app.address3

data class StoreReviewReportItem(
    val key: String,
    val reason: String,
    val isSelected: Boolean = false
)
