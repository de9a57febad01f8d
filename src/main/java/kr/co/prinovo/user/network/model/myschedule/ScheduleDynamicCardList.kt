package kr.co.prinovo.user.network.model.myschedule

import dd.c_2

/**
 * sortKey may be null; cards and titleText are declared non-null.
 */
data class ScheduleDynamicCardList(
    @c_2("sortKey")
    val sortKey: String?,

    @c_2("cards")
    val cards: List<ScheduleDynamicCard>,

    @c_2("titleText")
    val titleText: String
)
