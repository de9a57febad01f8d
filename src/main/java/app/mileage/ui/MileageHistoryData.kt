/*
 * One section of mileage history: its entries plus optional note text.
 */
package app.mileage.ui

import kr.co.prinovo.user.network.model.store.mileage.MileageHistory

data class MileageHistoryData(
    val historyList: List<MileageHistory> = emptyList(),
    val information: String? = null
)
