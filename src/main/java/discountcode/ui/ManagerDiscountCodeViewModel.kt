/*
 * Keeps the discount-code entry screen's state in a StateFlow and sends each code the server
 * accepts through a shared flow. On creation it loads the manager code list from the store
 * repository. Typing a code or picking a recent one sets the input and clears the error. checkCode
 * then validates the current input and either emits it on onPassedCode or stores an error and asks
 * the field to take focus. Screen-view analytics arrive as actions through reduceState.
 */
package discountcode.ui

import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import app.common.runSuspendCatching
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.logName
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import app.address3.ManagerDiscountCode
import app.res2.StringResources

class ManagerDiscountCodeViewModel(
    private val context: Context,
    private val storeRepository: StoreRepository,
    private val trackHandler: AnalyticsTracker
) :
    BaseViewModel<Unit, ManagerDiscountCodeViewModelAction, Nothing>(Unit) {
    private val _uiState = MutableStateFlow(ManagerDiscountCodeUiState())
    val uiState: StateFlow<ManagerDiscountCodeUiState> = _uiState

    private val _onPassedCode = MutableSharedFlow<String>()
    val onPassedCode: SharedFlow<String> = _onPassedCode

    init {
        loadManagerDiscountCodeList()
    }

    /**
     * Emits a brand-new state instead of copying the current one, so any code typed before the
     * list arrives is reset to empty.
     */
    private fun loadManagerDiscountCodeList() = cleaningScopeLaunch {
        _uiState.emit(
            ManagerDiscountCodeUiState(managerDiscountCodeList = storeRepository.getManagerDiscountCodeList())
        )
    }

    fun checkCode() = cleaningScopeLaunch {
        val inValidCode = uiState.value.inputtedCode
        // An empty input never reaches the server; it only requests focus and shows the empty-code
        // message.
        if (inValidCode.isEmpty()) {
            _uiState.update {
                it.copy(
                    focusInputField = true,
                    errorMessage = context.getString(StringResources.error_choice_code_empty)
                )
            }
            return@cleaningScopeLaunch
        }

        runSuspendCatching {
            storeRepository.getManagerCodeValidate(inValidCode)
        }.onSuccess {
            // Emits the code captured before the request, so edits made while validation is
            // running do not change what is passed on.
            _onPassedCode.emit(inValidCode)
        }.onFailure { error ->
            if (error is ResponseException) {
                // Server rejections show their message inline and refocus the field; any other
                // failure goes to the base handleError instead.
                _uiState.update { it.copy(focusInputField = true, errorMessage = error.message) }
            } else {
                handleError(error)
            }
        }
    }

    /**
     * Resets only the focus request and leaves the input and error message unchanged.
     */
    fun clearFocus() = cleaningScopeLaunch(showLoading = false) {
        _uiState.update { it.copy(focusInputField = false) }
    }

    fun inputCode(code: String) = cleaningScopeLaunch(showLoading = false) {
        // Typed input is stored uppercased, e.g. "ab12" becomes "AB12", and checkCode sends that
        // form.
        val formated = code.uppercase()

        // Every edit resets isValidCode and clears any previous error message.
        _uiState.update {
            it.copy(
                inputtedCode = formated,
                isValidCode = false,
                errorMessage = null
            )
        }
    }

    /**
     * The only action handled records a page-view event tagged with the store business type.
     */
    override suspend fun reduceState(current: Unit, action: ManagerDiscountCodeViewModelAction) {
        when (action) {
            is ManagerDiscountCodeViewModelAction.ScreenViewed -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        "view_page_choiceCode",
                        mapOf(
                            "page_name" to "choiceCode",
                            "business_type" to BusinessType.STORE.logName
                        )
                    )
                )
            }
        }
    }

    /**
     * Copies the recent code into the input as it is, without the uppercasing that inputCode
     * applies, and clears any error.
     */
    fun selectRecentManager(managerDiscountCode: ManagerDiscountCode) = cleaningScopeLaunch(showLoading = false) {
        _uiState.update {
            it.copy(
                inputtedCode = managerDiscountCode.code,
                isValidCode =  false,
                errorMessage = null
            )
        }
    }
}
