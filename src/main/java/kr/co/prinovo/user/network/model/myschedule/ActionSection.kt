package kr.co.prinovo.user.network.model.myschedule

import X6.c_2

/**
 * count is a separate nullable Int; nothing here ties it to the size of list.
 */
data class ActionSection(
    @field:c_2("name") val name: String,
    @field:c_2("count") val count: Int?,
    @field:c_2("list") val list: List<ActionItem>,
)
