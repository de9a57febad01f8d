package kr.co.prinovo.user.network.model.myschedule

import dd.c_2

/**
 * Only statusIconUrl and button may be null; every other field is a non-null Kotlin type.
 */
data class ScheduleDynamicCard(
    @c_2("titleIcon")
    val titleIconUrl: String,

    @c_2("titleText")
    val titleText: String,

    @c_2("statusIcon")
    val statusIconUrl: String?,

    @c_2("statusTextModel")
    val statusTextModel: ScheduleDynamicCardTextModel,

    @c_2("dateText")
    val dateText: String,

    @c_2("aliasAndTimeTextModel")
    val aliasAndTimeText: String,

    @c_2("description")
    val description: ScheduleDynamicCardTextModel,

    @c_2("button")
    val button: ScheduleDynamicCardButton?,

    @c_2("url")
    val url: String,
)
