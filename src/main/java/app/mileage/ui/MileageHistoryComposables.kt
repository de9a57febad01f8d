/*
 * Shows MileageHistoryContent in the Compose preview with a MileageHistoryUiState built by hand,
 * so the screen's layout can be checked without a view model or repository. The preview function
 * builds all three history sections inline and hands them straight to the content composable.
 */
package app.mileage.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kr.co.prinovo.user.network.model.store.mileage.MileageHistory

/**
 * Takes no parameters and supplies every input itself, so there is no state or side effect to set
 * up.
 */
@Preview
@Composable
fun MileageHistoryScaffoldPreview() {
    // Each section gets different sample data: used entries carry negative amounts, the earned
    // list is empty to cover the no-entry case, destroyed entries carry positive amounts, and each
    // section has its own information text.
    val mileageUiState: MileageHistoryUiState = MileageHistoryUiState(
        usedMileageHistoryData = MileageHistoryData(
            historyList = listOf(
                MileageHistory(
                    id = 0,
                    title = "밧드야 싱크랫 1개 외 2건 구매",
                    description = "2023.05.23 사용1",
                    amount = -20,
                ),
                MileageHistory(
                    id = 1,
                    title = "보만 계란찜기 1개 구매",
                    description = "2023.05.23 사용2",
                    amount = -3_000,
                ),
                MileageHistory(
                    id = 2,
                    title = "바이칸 테이블솔 1개 외 3건",
                    description = "2023.05.23 사용3",
                    amount = -100,
                ),
            ),
            information = "최근 1년 내역만 확인할 수 있습니다.",
        ),
        earnedMileageHistoryData = MileageHistoryData(
            historyList = emptyList(),
            information = "최근 1년 내역만 확인할 수 있습니다.(적립)",
        ),
        destroyedMileageHistoryData = MileageHistoryData(
            historyList = listOf(
                MileageHistory(
                    id = 0,
                    title = "샵 마일리지 소멸1",
                    description = "2024.05.23",
                    amount = 30,
                ),
                MileageHistory(
                    id = 1,
                    title = "샵 마일리지 소멸2",
                    description = "2023.05.20",
                    amount = 30,
                ),
                MileageHistory(
                    id = 2,
                    title = "샵 마일리지 소멸3",
                    description = "2024.03.20",
                    amount = 10,
                ),
            ),
            information = "최근 1년 내역만 확인할 수 있습니다.(소멸)",
        ),
    )

    // The state goes in as the first positional argument, and the modifier makes the content fill
    // the preview surface.
    MileageHistoryContent(
        mileageUiState,
        modifier = Modifier.fillMaxSize(),
    )
}
