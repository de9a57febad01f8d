package kr.co.prinovo.user.network.model.myschedule

import X6.c_2

/**
 * passYn is a non-null Boolean, while title and description are both nullable.
 */
data class CheckBlock(
    @field:c_2("pass_yn") val passYn: Boolean,
    @field:c_2("title") val title: String?,
    @field:c_2("description") val description: String?,
)
