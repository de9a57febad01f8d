package kr.co.prinovo.user.network.model.myschedule

import X6.c_2

/**
 * highlight is nullable, and nothing here checks that it occurs within text.
 */
data class HighlightText(
    @field:c_2("text") val text: String,
    @field:c_2("highlight") val highlight: String?,
)
