package kr.co.prinovo.user.network.model.myschedule

import dd.c_2

/**
 * highlightTextColor is annotated "highlightColor", so the property name and the annotated name
 * differ.
 */
data class ScheduleDynamicCardTextModel(
    @c_2("text")
    val text: String,

    @c_2("textColor")
    val textColor: String,

    @c_2("highlightText")
    val highlightText: String?,

    @c_2("highlightColor")
    val highlightTextColor: String?
)
