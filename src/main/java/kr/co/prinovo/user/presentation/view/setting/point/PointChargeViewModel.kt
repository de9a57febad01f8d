/*
 * Keeps the code typed on the point charge screen, registers it through the repository and signals
 * the hosting screen to close. The state starts from a code passed in through the saved state and
 * is rewritten on each edit. A submit reads the current code; on success it posts a value to
 * finishActivity, and on failure it writes an error message into the state.
 */
package kr.co.prinovo.user.presentation.view.setting.point

import androidx.lifecycle.MutableLiveData
import app.error.ErrorHandler
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import logging.AppLog
import user.home.repository.UserHomeRepository

class PointChargeViewModel(
    private val repository: UserHomeRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {

    val finishActivity = MutableLiveData<Any>()
    /**
     * This flag is read only after a registration succeeds, and when the key is absent it reads as
     * null.
     */
    private val isFromPaySummary = savedStateHandle.getLiveData<Boolean>("EXTRA_IS_FROM_PAYSUMMARY")

    private val uiStateFlow =
        MutableStateFlow(
            PointChargeUiState(
                code = savedStateHandle.get<String>(
                    "EXTRA_CODE"
                ) ?: "",
            )
        )
    val pointChargeUiState: StateFlow<PointChargeUiState> = uiStateFlow

    /**
     * Any edit clears the previous error, so the field leaves its error look as soon as the user
     * types.
     */
    fun onTextChanged(code: String) {
        uiStateFlow.update { state ->
            state.copy(code = code, error = "")
        }
    }

    fun requestPostingPoint() =
        cleaningScopeLaunch(
            onError = { throwable ->
                handleError(throwable)
            },
        ) {
            val uiState = uiStateFlow.value
            val pointOwn = repository.setPointRegister(uiState.code)

            // Coming from the pay summary, the registered points are handed back; otherwise the screen just closes.
            finishActivity.value = when (isFromPaySummary.value) {
                // A false or unset flag falls to the else branch.
                true -> pointOwn
                else -> "JUST_FINISH_ACTIVITY"
            }
        }

    /**
     * The throwable's own message is preferred, and ErrorHandler is used only when that message is
     * null; the code stays in place so the user can correct it.
     */
    private fun handleError(e: Throwable) {
        AppLog.error(e)
        uiStateFlow.update { state ->
            state.copy(error = e.message ?: ErrorHandler.maybePopulateErrorMessage(e))
        }
    }
}
