/*
 * Pairs a year's display text with its numeric value.
 */
package app.month

internal data class YearItem(
    val text: String,
    val value: Int
)
