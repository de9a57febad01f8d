/*
 * Each row kind carries an Int viewType: ITEM is 0 and FOOTER is 1.
 */
package kr.co.prinovo.user.network.model

enum class HistoryType(val viewType: Int) {
    ITEM(0),
    FOOTER(1)
}
