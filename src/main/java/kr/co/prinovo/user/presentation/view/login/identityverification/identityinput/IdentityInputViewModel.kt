/*
 * Drives an identity-verification input form: a name, a six-digit resident front number, a
 * one-character back number, a mobile carrier and a phone number. The UI sends intents, and each
 * one is reduced into a new IdentityInputState. Many branches call submitViewModelAction to chain
 * follow-up intents, such as focus moves, button-state checks and dialogs, instead of doing that
 * work inline. Sections appear progressively as earlier fields validate. The resident numbers and
 * the final inputs are mirrored into the shared IdentityVerifyViewModel. A confirmed request
 * stores the returned tid there before emitting MoveToNextScreen.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.identityinput

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsManager
import analytics.TrackData
import app.identity.IdentityVerifyViewModel
import app.identity2.IdentityField
import app.identity2.IdentityFieldOrder
import app.res2.StringResources
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.user.MobileCarrier
import kr.co.prinovo.user.presentation.view.login.identityverification.identityinput.IdentityInputIntent.*
import kr.co.prinovo.user.presentation.view.login.identityverification.identityinput.IdentityInputUiEvent.Haptic
import kr.co.prinovo.user.presentation.view.login.identityverification.identityinput.IdentityInputUiEvent.MoveToNextScreen
import user.repository.UserRepository
import app.common.HapticType

/**
 * The initial state takes navigationType from the "EXTRA_NAVI_TYPE" saved-state entry, falling
 * back to ScreenTransition.BACK_B when that entry is absent.
 */
class IdentityInputViewModel(
    private val context: Context,
    private val userRepository: UserRepository,
    private val globalStateContainer: IdentityVerifyViewModel,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<IdentityInputState, IdentityInputIntent, IdentityInputUiEvent>(
    IdentityInputState(
        navigationType = savedStateHandle["EXTRA_NAVI_TYPE"] ?: ScreenTransition.BACK_B
    )
) {
    /**
     * Carrier list loaded by loadCiCarrier. It stays null until that coroutine finishes, and while
     * it is null ShowMobileCarrierSelectionDialog leaves the state untouched, so no dialog can
     * open.
     */
    private var carriers: List<MobileCarrier>? = null

    init {
        // The carrier fetch starts as soon as the ViewModel is created, so the list is usually
        // ready by the time the carrier field gains focus.
        submitViewModelAction(FetchMobileCarrierAndTerms)
    }

    /**
     * Only the carrier list is kept from the response; the terms shown later come from the
     * selected MobileCarrier itself.
     */
    private fun loadCiCarrier() = cleaningScopeLaunch {
        val response = userRepository.getCiCarrierAndTerms()
        carriers = response.carriers
    }

    override suspend fun reduceState(current: IdentityInputState, action: IdentityInputIntent): IdentityInputState {
        return when (action) {
            is ChangedName -> {
                // Button enablement is re-evaluated as a separate action rather than computed
                // inside this branch.
                submitViewModelAction(CheckButtonEnabled)
                // The resident section is sticky: once shown, it stays shown even if the name is
                // shortened. For example, typing "Ki" (length 2) reveals it, and deleting back to
                // "K" keeps it visible.
                current.copy(
                    showResidentNumberSection = if (current.showResidentNumberSection) {
                        true
                    } else {
                        action.name.length >= 2
                    },
                    nameErrorMessage = null
                )
            }
            is CheckName -> {
                // validateName returns null on success, so a non-null result selects the error
                // path, with a reject haptic and that result's message.
                validateName(current.name.text.toString())?.let {
                    emitViewEvent(Haptic(hapticType = HapticType.REJECT))
                    current.copy(
                        nameErrorMessage = context.getString(it.errorMessageRes)
                    )
                } ?: run {
                    // 성공 시, 다음 입력 필드로 포커스를 이동
                    submitViewModelAction(MoveNextFocus(IdentityField.NAME))
                    // A valid name also reveals the resident section, even when it is shorter than
                    // the two characters that ChangedName requires.
                    current.copy(
                        showResidentNumberSection = true
                    )
                }
            }
            is ChangedResidentFrontNumber -> {
                submitViewModelAction(CheckButtonEnabled)
                // 주민등록번호 앞자리 6자리 입력시, 뒷자리의 첫 번째 숫자 입력 필드로 자동 이동 : 중복호출 방지
                if (action.frontNumber.length >= 6 && globalStateContainer.currentState.residentFrontNumber != action.frontNumber) {
                    submitViewModelAction(MoveNextFocus(IdentityField.RESIDENT_FRONT_NUMBER))
                }
                // The front number is mirrored into the shared state on every change, so other
                // screens see the raw typed value.
                globalStateContainer.updateState {
                    it.copy(residentFrontNumber = action.frontNumber)
                }
                current.copy(
                    hasResidentFrontNumberError = false,
                    residentNumberErrorMessage = null
                )
            }
            is CheckResidentFrontNumber -> {
                // Unlike the ChangedResidentFrontNumber check, this requires exactly six
                // characters, so seven characters counts as incomplete.
                if (isResidentFrontComplete(current.residentFrontNumber.text.toString())) {
                    // 주민번호 6자리가 모두 입력되었을 경우, 뒷자리 숫자 입력 필드로 이동
                    submitViewModelAction(MoveNextFocus(IdentityField.RESIDENT_FRONT_NUMBER))
                    current.copy(
                        hasResidentFrontNumberError = false,
                        residentNumberErrorMessage = null
                    )
                } else {
                    emitViewEvent(Haptic(hapticType = HapticType.REJECT))
                    current.copy(
                        hasResidentFrontNumberError = true,
                        residentNumberErrorMessage = context.getString(StringResources.error_resident_number_empty)
                    )
                }
            }
            is ChangedResidentBackNumber -> {
                submitViewModelAction(CheckButtonEnabled)
                // The same read-before-update ordering as the front number applies here: any new
                // non-empty back number triggers validation once.
                if (action.backNumber.isNotEmpty() && globalStateContainer.currentState.residentBackNumber != action.backNumber) {
                    submitViewModelAction(CheckResidentBackNumber)
                }
                globalStateContainer.updateState {
                    it.copy(residentBackNumber = action.backNumber)
                }
                current.copy(
                    hasResidentBackNumberError = false,
                    residentNumberErrorMessage = null
                )
            }
            is FocusedResidentBackNumber -> {
                // 앞자리 주민등록번호가 완성되지 않은 경우, 주민등록번호 입력 오류 발생
                if (!isResidentFrontComplete(current.residentFrontNumber.text.toString())) {
                    emitViewEvent(Haptic(hapticType = HapticType.REJECT))
                    current.copy(
                        hasResidentFrontNumberError = true,
                        residentNumberErrorMessage = context.getString(StringResources.error_resident_number_empty)
                    )
                } else {
                    current
                }
            }
            is CheckResidentBackNumber -> {
                // Both halves are evaluated together so the error flags can mark each half
                // independently, while one shared message covers both.
                val (isResidentFrontComplete, isResidentBackNumberValidCheck) = Pair(
                    isResidentFrontComplete(current.residentFrontNumber.text.toString()),
                    isBackNumberValid(current.residentBackNumber.text.toString())
                )

                // Success reveals the carrier section and moves focus past the back number.
                // Through MoveNextFocus, that can open the carrier dialog.
                if (isResidentFrontComplete && isResidentBackNumberValidCheck) {
                    submitViewModelAction(MoveNextFocus(IdentityField.RESIDENT_BACK_NUMBER))
                    current.copy(
                        showMobileCarrierSection = true,
                    )
                } else {
                    emitViewEvent(Haptic(hapticType = HapticType.REJECT))
                    current.copy(
                        hasResidentFrontNumberError = isResidentFrontComplete.not(),
                        hasResidentBackNumberError = isResidentBackNumberValidCheck.not(),
                        residentNumberErrorMessage = context.getString(StringResources.error_resident_number_empty)
                    )
                }
            }

            is UpdateMobileCarrier -> {
                submitViewModelAction(CheckButtonEnabled)
                // Selecting a carrier reveals the phone section and closes the selection dialog in
                // the same copy.
                val updateCurrentState = current.copy(
                    showPhoneNumberSection = true,
                    mobileCarrierSelectionDialogState = MobileCarrierDialogAction.Dismiss,
                    mobileCarrier = action.selectedMobileCarrier
                )
                // Focus then moves to the field after MOBILE_CARRIER, or is cleared if no field
                // follows.
                submitViewModelAction(MoveNextFocus(IdentityField.MOBILE_CARRIER))
                updateCurrentState
            }

            is FetchMobileCarrierAndTerms -> {
                loadCiCarrier()
                current
            }

            is DismissCiTermsDialog -> {
                current.copy(
                    ciTermsDialogState = IdentityInputAction.Dismiss
                )
            }

            is DismissMobileCarrierSelectionDialog -> {
                current.copy(
                    mobileCarrierSelectionDialogState = MobileCarrierDialogAction.Dismiss,
                )
            }

            CheckPhoneNumber -> {
                // Valid means at least ten characters. Success only clears focus and leaves any
                // existing error message in place.
                if (isPhoneNumberValid(current.phoneNumber.text.toString())) {
                    emitViewEvent(IdentityInputUiEvent.ClearFocus)
                    current
                } else {
                    emitViewEvent(Haptic(hapticType = HapticType.REJECT))
                    current.copy(
                        phoneNumberErrorMessage = context.getString(StringResources.error_phone_number)
                    )
                }
            }

            ShowCiTermsDialog -> {
                // Without a selected carrier there are no terms to show, so the state is returned
                // unchanged and no analytics event is sent.
                if (current.mobileCarrier == null) return current

                // Analytics are recorded only when the screen was opened with the
                // "EXTRA_REGISTER_IN_PROCESS" flag.
                if (isRegisterInProcess()) {
                    AnalyticsManager.addEvent(
                        TrackData(
                            eventName = "view_halfModal_CiTerms",
                            pageName = "ciTerms",
                            businessType = "기타"
                        )
                    )
                }
                // 통신사 약관 목록을 State에 담아 다이얼로그 표시 액션을 발생시킴
                val ciTerms = current.mobileCarrier.terms
                current.copy(
                    ciTermsDialogState = IdentityInputAction.ShowDialog(ciTerms.toImmutableList())
                )
            }

            is MoveNextFocus -> {
                // Picks the field with the smallest order strictly greater than the current one. A
                // null currentInputField uses 0 as the threshold, so the lowest-ordered field
                // above 0 is chosen. When nothing has a higher order, focus is cleared through a
                // UI event.
                IdentityField.entries
                    .filter { field -> field.order > (action.currentInputField?.order ?: 0) }
                    .minByOrNull { it.order }
                    ?.let { field ->
                        when(field) {
                            IdentityField.NAME -> current.copy(focusType = IdentityFieldOrder.NAME)
                            IdentityField.RESIDENT_FRONT_NUMBER -> current.copy(focusType = IdentityFieldOrder.RESIDENT_FRONT_NUMBER)
                            IdentityField.RESIDENT_BACK_NUMBER -> current.copy(focusType = IdentityFieldOrder.RESIDENT_BACK_NUMBER)
                            // Landing on the carrier field also asks for the selection dialog. The
                            // dialog appears only if carriers has already loaded.
                            IdentityField.MOBILE_CARRIER -> {
                                submitViewModelAction(ShowMobileCarrierSelectionDialog)
                                current.copy(focusType = IdentityFieldOrder.MOBILE_CARRIER)
                            }
                            IdentityField.PHONE_NUMBER -> current.copy(focusType = IdentityFieldOrder.PHONE_NUMBER)
                        }
                    }
                    ?: run {
                        emitViewEvent(IdentityInputUiEvent.ClearFocus) // 다음 필드가 없으면 포커스 해제
                        current
                    }
            }

            // The button only logs an event and defers to VerifyData, so the validation logic
            // lives in one place.
            ClickNext -> {
                if (isRegisterInProcess()) {
                    AnalyticsManager.addEvent(
                        TrackData(
                            eventName = "click_btn_next",
                            pageName = "identityVerification",
                            businessType = "기타"
                        )
                    )
                }
                submitViewModelAction(VerifyData)
                current
            }

            // Fields in hidden sections count as valid, but the name is always validated. The CI
            // terms dialog opens only when every check passes. On failure, each message is
            // recomputed, so fields that are now valid have their old errors cleared.
            VerifyData -> {
                // 이 함수는 버튼 클릭 시점에 "최종적으로" 호출되며, 다음 단계 또는 에러 처리를 담당합니다.
                val (isPhoneValid, isCarrierValid, isResidentValid) = Triple(
                    if (current.showPhoneNumberSection) {
                        isPhoneNumberValid(current.phoneNumber.text.toString())
                    } else { true },
                    if (current.showMobileCarrierSection) {
                        hasMobileCarrier(current.mobileCarrier)
                    } else { true },
                    if (current.showResidentNumberSection) {
                        Pair(
                            isResidentFrontComplete(current.residentFrontNumber.text.toString()),
                            isBackNumberValid(current.residentBackNumber.text.toString())
                        )
                    } else { Pair(true, true) },
                )
                val (isResidentFrontValid, isResidentBackValid) = isResidentValid
                val nameValidationResult = validateName(current.name.text.toString())

                if (isPhoneValid && isCarrierValid && isResidentFrontValid && isResidentBackValid && nameValidationResult == null) {
                    // 모든 검증 통과 시, 다이얼로그를 띄우는 액션 발생
                    submitViewModelAction(ShowCiTermsDialog)
                    current
                } else {
                    emitViewEvent(Haptic(hapticType = HapticType.REJECT))
                    current.copy(
                        // === 에러 메시지 설정 ===
                        nameErrorMessage = nameValidationResult?.let { context.getString(it.errorMessageRes) },
                        mobileCarrierErrorMessage = if (isCarrierValid) {
                            null
                        } else {
                            context.getString(StringResources.error_mobile_carrier_empty)
                        },
                        residentNumberErrorMessage = if (isResidentFrontValid && isResidentBackValid) {
                            null
                        } else {
                            context.getString(StringResources.error_resident_number_empty)
                        },
                        phoneNumberErrorMessage = if (isPhoneValid) {
                            null
                        } else {
                            context.getString(StringResources.error_phone_number)
                        },
                        // === 에러 발생 필드 표시 ===
                        hasResidentFrontNumberError = isResidentFrontValid.not(),
                        hasResidentBackNumberError = isResidentBackValid.not(),
                        // === 바로가기 포커스 ===
                        focusType = when {
                            isPhoneValid.not() -> IdentityFieldOrder.PHONE_NUMBER
                            isCarrierValid.not() -> {
                                // This when expression also has a side effect: an invalid carrier
                                // queues the selection dialog while the focus target is being
                                // chosen.
                                submitViewModelAction(ShowMobileCarrierSelectionDialog)
                                IdentityFieldOrder.MOBILE_CARRIER
                            }
                            isResidentFrontValid.not() -> IdentityFieldOrder.RESIDENT_FRONT_NUMBER
                            isResidentBackValid.not() -> IdentityFieldOrder.RESIDENT_BACK_NUMBER
                            nameValidationResult != null -> IdentityFieldOrder.NAME
                            else -> null
                        }
                    )
                }
            }
            // This is a no-op until loadCiCarrier has filled carriers.
            ShowMobileCarrierSelectionDialog -> {
                carriers?.let {
                    current.copy(
                        mobileCarrierSelectionDialogState = MobileCarrierDialogAction.ShowSelectionDialog(it.toImmutableList())
                    )
                } ?: current
            }

            RequestIdentityVerification -> {
                if (isRegisterInProcess()) {
                    AnalyticsManager.addEvent(
                        TrackData(
                            eventName = "click_btn_confirm",
                            pageName = "ciTerms",
                            businessType = "기타",
                            paramMap = mapOf("name" to "확인"),
                        )
                    )
                }
                // The dialog is dismissed before the request starts. The request runs in its own
                // coroutine, so the shared-state update below does not wait for the response.
                submitViewModelAction(DismissCiTermsDialog) // 팝업 닫기 액션 전송
                // The state's text values are read at this moment and passed as plain strings, so
                // later edits to the fields do not change the request.
                requestIdentityVerification(
                    name = current.name.text.toString(),
                    phone = current.phoneNumber.text.toString(),
                    residentFrontNumber = current.residentFrontNumber.text.toString(),
                    residentBackNumber = current.residentBackNumber.text.toString(),
                    mobileCarrierKey = current.mobileCarrier?.key)

                // 사용자 입력값을 전역 상태에 저장
                globalStateContainer.updateState {
                    it.copy(
                        name = current.name.text.toString(),
                        phoneNumber = current.phoneNumber.text.toString(),
                        residentFrontNumber = current.residentFrontNumber.text.toString(),
                        residentBackNumber = current.residentBackNumber.text.toString(),
                        mobileCarrierKey = current.mobileCarrier?.key,
                    )
                }
                current  // 현재 상태는 변경하지 않음
            }

            is ChangedPhoneNumber -> {
                submitViewModelAction(CheckButtonEnabled)
                current.copy(
                    phoneNumberErrorMessage = null
                )
            }

            ClearFocus -> {
                current.copy(
                    focusType = null
                )
            }

            CheckButtonEnabled -> {
                // 모든 입력값이 채워지고 통신사가 선택된 경우에만 버튼 활성화
                val isChanged = current.phoneNumber.text.isNotBlank() &&
                    current.mobileCarrier != null &&
                    current.residentFrontNumber.text.isNotBlank() &&
                    current.residentBackNumber.text.isNotBlank() &&
                    current.name.text.isNotBlank()

                current.copy(
                    nextButtonEnabled = isChanged
                )
            }
            is LogViewPage -> {
                // The page-view event is sent only in the registration flow, like the other
                // analytics calls.
                if (isRegisterInProcess()) {
                    AnalyticsManager.addEvent(
                        TrackData(
                            eventName = "view_page_identityVerification",
                            pageName = "identityVerification",
                            businessType = "기타"
                        )
                    )
                }
                current
            }
        }
    }

    /**
     * This defaults to false when the saved-state entry is missing.
     */
    private fun isRegisterInProcess(): Boolean =
        savedStateHandle["EXTRA_REGISTER_IN_PROCESS"] ?: false

    companion object {
        /**
         * A blank name returns EMPTY. Otherwise, every character must be a Latin letter, a Hangul
         * syllable or jamo, or whitespace, or the result is FAILED_REGEX. Null means the name is
         * valid.
         */
        private fun validateName(name: String): NameValidationResult? {
            return when {
                name.isBlank() -> NameValidationResult.EMPTY
                name.matches(Regex("^[a-zA-Z가-힣ㄱ-ㅎㅏ-ㅣ\\s]+$")).not() -> NameValidationResult.FAILED_REGEX
                else -> null
            }
        }

        /**
         * Only the length is checked. For example, "0101234567" (10 characters) passes, and the
         * characters are not required to be digits.
         */
        private fun isPhoneNumberValid(phoneNumber: String): Boolean {
            return phoneNumber.length >= 10
        }

        /**
         * This requires exactly six characters; the content is not checked.
         */
        private fun isResidentFrontComplete(residentFrontNumber: String): Boolean {
            return residentFrontNumber.length == 6
        }

        /**
         * This requires exactly one character, matching the single back-number digit this form
         * collects.
         */
        private fun isBackNumberValid(residentBackNumber: String): Boolean {
            return residentBackNumber.length == 1
        }

        private fun hasMobileCarrier(mobileCarrier: MobileCarrier?): Boolean {
            return mobileCarrier != null
        }
    }

    /**
     * The resident front number is sent as the birthday and the back-number character as the sex.
     */
    private fun requestIdentityVerification(
        name: String,
        phone: String,
        residentFrontNumber: String,
        residentBackNumber: String,
        mobileCarrierKey: String?
    ) = cleaningScopeLaunch {
        // A missing carrier key ends the coroutine silently: no request, no error and no
        // navigation.
        if (mobileCarrierKey == null) {
            return@cleaningScopeLaunch
        }

        val response = userRepository.requestIdentityVerification(
            name = name,
            mobileNumber = phone,
            birthday = residentFrontNumber,
            sex = residentBackNumber,
            mobileCarrier = mobileCarrierKey
        )

        // 응답받은 tid 저장
        globalStateContainer.updateState {
            it.copy(
                tid = response.tid
            )
        }

        // 다음 화면 이동 이벤트 발생
        emitViewEvent(MoveToNextScreen)
    }
}
