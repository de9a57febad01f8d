package kr.co.prinovo.user.presentation.widget

import app.house.manager.ManagerInfo

/** 매니저 파트 상태값 */
sealed class ManagerUiState {
    /** 1. 매니저 선택했을 경우에 */
    class Selected(
        val manager: ManagerInfo,
        val isSummaryUi: Boolean = false
    ) : ManagerUiState()

    /** 2. 매니저 스마트매칭을 할 경우에 */
    object SmartMatching : ManagerUiState()

    /** 3. 매니저 선택하지 않았을 경우에 */
    object Unselected : ManagerUiState()

    /** 4. 매니저 선택 직접하고 싶을 경우에 */
    object AskToPick : ManagerUiState()
}
