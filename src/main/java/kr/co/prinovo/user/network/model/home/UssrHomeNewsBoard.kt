package kr.co.prinovo.user.network.model.home

import X6.c_2

/**
 * header is nullable, while contents is a non-null list that may be empty.
 */
data class UssrHomeNewsBoard(
    @field:c_2("header") val header: UserHomeNewsHeader?,
    @field:c_2("contents") val contents: List<UserHomeNewsContent>
)
