/*
 * Holds one tab's title, its empty-state title and its history records.
 */
package ui.history

import kr.co.prinovo.user.network.model.History

data class HistoryTab(
    val title: String,
    val emptyTitle: String,
    val list: List<History>
)
