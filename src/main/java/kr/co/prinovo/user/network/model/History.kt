package kr.co.prinovo.user.network.model

import java.util.Date

/**
 * Row contract for history lists. Both color getters return Int, not strings.
 */
interface History {
    fun getDate(): Date
    fun getHistoryType(): HistoryType
    fun getBigTitle(): String
    fun getSmallDesc(): String
    fun getRightTitle(): String
    fun getBType(): String?
    fun getRightTitleColor(): Int
    fun getRightDesc(): String
    fun getRightDescColor(): Int
}
