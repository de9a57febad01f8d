/*
 * Value grouping a count, a title and a time description.
 */
package house.intro

data class HousePartialIntroOption(
    val count: Int,
    val title: String,
    val timeDesc: String
)
