/*
 * Each history row supplies a date, a HistoryType, display strings and Int colors for its
 * right-hand texts.
 */
package kr.co.prinovo.user.network.model

import java.util.Date

interface History {
    val date: Date
    val historyType: HistoryType
    val bigTitle: String
    val smallDesc: String
    val rightTitle: String
    val bType: String?
    val rightTitleColor: Int
    val rightDesc: String
    val rightDescColor: Int
}
