/*
 * Groups the three history sections, each defaulting to an empty section with no note.
 */
package app.mileage.ui

data class MileageHistoryUiState(
    val usedMileageHistoryData: MileageHistoryData = MileageHistoryData(),
    val earnedMileageHistoryData: MileageHistoryData = MileageHistoryData(),
    val destroyedMileageHistoryData: MileageHistoryData = MileageHistoryData(),
)
