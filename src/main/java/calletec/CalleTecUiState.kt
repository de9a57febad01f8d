/*
 * Models the three states a gift history tab can show: loading, empty with its texts, or a list of
 * items.
 */
package calletec

import androidx.annotation.StringRes

sealed interface CalleTecUiState {
    /**
     * hasLoggedEvent starts false and is changed only by copying the state, never by mutating it.
     */
    data class EmptyState(
        @StringRes val emptyTitleRes: Int,
        @StringRes val emptyDescRes: Int,
        @StringRes val emptyButtonTextRes: Int,
        @StringRes val bottomButtonTextRes: Int,
        val hasLoggedEvent: Boolean = false,
    ) : CalleTecUiState

    data class HistoryListState(
        val historyList: List<CalleTecItem>,
        @StringRes val bottomButtonTextRes: Int,
        val hasLoggedEvent: Boolean = false,
    ) : CalleTecUiState

    object LoadingState : CalleTecUiState
}
