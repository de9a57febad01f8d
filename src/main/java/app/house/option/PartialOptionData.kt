/*
 * Pairs an option's type, name and image with a count starting at zero.
 */
package app.house.option

data class PartialOptionData(
    val type: String,
    val name: String,
    val imageUrl: String,
    val count: Int = 0
)
