package kr.co.prinovo.user.network.model

import X6.c_2

/**
 * The annotated string "expireDays" differs from the property name expiredDays; renaming either
 * leaves the other unchanged.
 */
data class RollingPopupReadRequest(
    @c_2("ids") val ids: List<Int>,
    @c_2("expireDays") val expiredDays: Int
)
