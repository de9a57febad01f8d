/*
 * Backs an office entrance settings screen as a reducer that turns OfficeSettingEvent actions into
 * a new OfficeOneTimeEntranceEditState, mirroring entrance data from a shared
 * OfficeReservationStateHolder. Field edits clear their own error messages, and password edits
 * first go to OfficeRepository and only reach state after that write returns. On save, the entered
 * data is checked in a fixed order, and the first failing check raises an error action instead of
 * saving. Error branches move focus to the faulty field by submitting focus NONE, waiting, and
 * then focusing the target. When every check passes, the data is written back to the shared holder
 * and a SaveSuccess view event is emitted.
 */
package app.gate.settings

import android.content.Context
import app.address.EntryErrorType
import app.office.OfficeReservationStateHolder
import app.office.repository.OfficeRepository
import app.res2.StringResources
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import logging.AppLog
import visit.access.type.ExitType
import visit.access.type.GateType

/**
 * The context is used only to resolve warning strings; the shared holder is both the source of
 * entrance data and the place a successful save writes to.
 */
class OfficeEntranceViewModel(
    private val context: Context,
    private val officeRepository: OfficeRepository,
    private val globalStateContainer: OfficeReservationStateHolder
) : BaseViewModel<OfficeOneTimeEntranceEditState, OfficeSettingEvent, OfficeOneTimeEntranceViewEvent>(OfficeOneTimeEntranceEditState()) {

    /**
     * Public and private password writes take separate locks, so a slow public write never holds
     * up a private one, while writes of the same kind run one at a time.
     */
    private val publicPasswordMutex = Mutex()
    private val privatePasswordMutex = Mutex()

    init {
        // Flags the shared holder as being in edit mode before collection starts, so the first
        // mirrored state already carries the flag.
        globalStateContainer.updateState { it.copy(isEditMode = true) }
        // observe from global state container
        cleaningScopeLaunch(showLoading = false) {
            // Every emission of the shared state is fed back in as an UpdateState action,
            // including the one caused by this screen's own save.
            globalStateContainer.state.collect {
                submitViewModelAction(OfficeSettingEvent.UpdateState(it))
            }
        }

    }

    /**
     * Does nothing for a null address id, so password edits made before UpdateState delivers an
     * address id are dropped.
     */
    private fun updatePrivatePassword(addressId: Int?, privatePassword: String) = cleaningScopeLaunch {
        if (addressId == null) return@cleaningScopeLaunch
        privatePasswordMutex.withLock {
            // Sends null for the public slot, and SetPrivatePassword is submitted only after this
            // call returns without throwing.
            officeRepository.updateOfficeDoorGuide(addressId, null, privatePassword)
            submitViewModelAction(OfficeSettingEvent.SetPrivatePassword(privatePassword))
        }
    }

    private fun updatePublicPassword(addressId: Int?, publicPassword: String) = cleaningScopeLaunch {
        if (addressId == null) return@cleaningScopeLaunch
        publicPasswordMutex.withLock {
            officeRepository.updateOfficeDoorGuide(addressId, publicPassword, null)
            submitViewModelAction(OfficeSettingEvent.SetPublicPassword(publicPassword))
        }
    }

    /**
     * Each branch returns the next state; the validation and error branches also submit further
     * actions, and some suspend for 100 ms before returning.
     */
    override suspend fun reduceState(
        current: OfficeOneTimeEntranceEditState,
        viewAction: OfficeSettingEvent
    ): OfficeOneTimeEntranceEditState {

        AppLog.debug("-- action : " + viewAction)
        when (viewAction) {
            is OfficeSettingEvent.UpdateState -> {
                // Only entrance data and address id are taken from the shared state, so local
                // error messages and focus survive each refresh.
                return current.copy(
                    officeAddressEntranceData = viewAction.state.officeAddressEntranceData,
                    addressId = viewAction.state.addressId
                )
            }

            is OfficeSettingEvent.UpdateGateType -> {
                // Choosing any gate type clears the missing-gate-type message set by
                // ErrorGateType.
                return current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        gateType = viewAction.gateType
                    ),
                    errorOfGateType = null
                )
            }

            is OfficeSettingEvent.UpdateEntranceDetail -> {
                // Entrance and exit edits share openTypeErrorMessage, so either edit clears the
                // open-type warning and drops focus.
                return current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        openEntranceType = viewAction.officeEntranceDetail.entranceType,
                        openEntranceGuide = viewAction.officeEntranceDetail.entranceDesc,
                        openEntranceMeetingMessage = viewAction.officeEntranceDetail.entranceMeetingMemo
                    ),
                    openTypeErrorMessage = null,
                    currentFocus = EntryErrorType.NONE
                )
            }

            is OfficeSettingEvent.UpdateExitDetail -> {
                return current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        openExitType = viewAction.officeExitDetail.exitType,
                        openExitGuide = viewAction.officeExitDetail.exitDesc
                    ),
                    openTypeErrorMessage = null,
                    currentFocus = EntryErrorType.NONE
                )
            }

            is OfficeSettingEvent.UpdatePwdExitTypeChange -> {
                // reset focus
                submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.NONE))
                // delay
                delay(100)
                // focus on target
                submitViewModelAction(
                    OfficeSettingEvent.Focus(
                        if (viewAction.exitType == ExitType.ETC)
                            EntryErrorType.PWD_EXIT_GUIDE_ERROR else EntryErrorType.NONE
                    )
                )

                // Both exit messages are cleared because whether the guide is required depends on
                // the exit type; ETC also moves focus to the guide field.
                return current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(pwdExitType = viewAction.exitType),
                    passwordExitTypeErrorMessage = null,
                    passwordExitGuideErrorMessage = null
                )
            }

            is OfficeSettingEvent.UpdatePwdExitGuideChange -> {
                // reset error message
                return current.copy(passwordExitGuideErrorMessage = null)
            }

            is OfficeSettingEvent.UpdatePublicPasswordChange -> {
                // State is returned unchanged here; the new password arrives later through
                // SetPublicPassword once the repository write has finished.
                updatePublicPassword(current.addressId, viewAction.password)
                return current
            }

            is OfficeSettingEvent.UpdatePrivatePasswordChange -> {
                updatePrivatePassword(current.addressId, viewAction.password)
                return current
            }


            OfficeSettingEvent.ErrorGateType -> {

                // Sets focus directly, without the NONE-then-target sequence used by the other
                // error branches.
                val errorOfGateType =
                    context.getString(StringResources.txt_warning_select)// Error message

                return current.copy(
                    currentFocus = EntryErrorType.ENTRANCE_OPTION_ERROR,
                    errorOfGateType = errorOfGateType
                )

            }

            OfficeSettingEvent.ErrorOfOpen -> {
                val errorOfOpen = context.getString(StringResources.txt_entrance_exit_warning)

                val result = current.copy(openTypeErrorMessage = errorOfOpen)
                // Focus goes to NONE and then, 100 ms later, to the target, so it still registers
                // as a change when the target field already had focus.
                submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.NONE))
                // delay
                delay(100)
                // focus on target
                submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.OPEN_ERROR))
                return result
            }

            // Raised when the PASSWORD gate type has neither password set, and it sets the shared
            // password-type message.
            OfficeSettingEvent.ErrorOfPasswordMessage -> {
                val errorOfPasswordMessage =
                    context.getString(StringResources.error_address_entrance_pwd_empty)

                val result = current.copy(passwordTypeErrorMessage = errorOfPasswordMessage)
                submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.NONE))
                // delay
                delay(100)
                // focus on target
                submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.PWD_ERROR))
                return result
            }

            // Reuses the same "select" warning string as the missing gate type, but shows it on
            // the password exit type field.
            OfficeSettingEvent.ErrorOfPasswordExitType -> {
                val passwordExitTypeError = context.getString(StringResources.txt_warning_select)

                val result = current.copy(passwordExitTypeErrorMessage = passwordExitTypeError)

                // reset focus
                submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.NONE))
                // delay
                delay(100)
                // focus on target
                submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.PWD_EXIT_TYPE_ERROR))
                return result
            }

            // Only reached for the ETC exit type with an empty guide, and it points focus at the
            // guide text.
            OfficeSettingEvent.ErrorOfPasswordExitGuide -> {
                val errorOfPasswordExitGuide =
                    context.getString(StringResources.txt_exit_warning)

                val result = current.copy(passwordExitGuideErrorMessage = errorOfPasswordExitGuide)

                // reset focus
                submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.NONE))
                // delay
                delay(100)
                // focus on target
                submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.PWD_EXIT_GUIDE_ERROR))
                return result
            }

            is OfficeSettingEvent.Focus -> {
                // Applies the focus requests submitted by the error branches and by
                // UpdatePwdExitTypeChange.
                return current.copy(
                    currentFocus = viewAction.focus
                )
            }

            // Checks run in order and stop at the first failure: gate type, open entrance and exit
            // types, passwords, password exit type, and then the ETC guide.
            OfficeSettingEvent.OnClickSaveButton -> {
                // 출입 구분이 선택되었는지 검증
                val officeAddressEntranceData = current.officeAddressEntranceData

                // A missing gate type blocks every later check, so later errors appear only after
                // it is chosen.
                if (officeAddressEntranceData.gateType == null) {
                    submitViewModelAction(OfficeSettingEvent.ErrorGateType)
                    return current
                }

                // 열림방식의 출입 구분 검증
                if (officeAddressEntranceData.gateType == GateType.OPEN) {
                    // For OPEN, both types are required; if only openEntranceType is set,
                    // ErrorOfOpen is raised.
                    if (officeAddressEntranceData.openEntranceType == null || officeAddressEntranceData.openExitType == null) {
                        submitViewModelAction(OfficeSettingEvent.ErrorOfOpen)
                        return current
                    }
                }

                // 비밀번호 방식의 출입 구분 검증
                if (officeAddressEntranceData.gateType == GateType.PASSWORD) {
                    // One password is enough: privatePwd "" and publicPwd null fails, but
                    // publicPwd "1234" with privatePwd null passes.
                    if (officeAddressEntranceData.privatePwd.isNullOrEmpty() && officeAddressEntranceData.publicPwd.isNullOrEmpty()) {
                        submitViewModelAction(OfficeSettingEvent.ErrorOfPasswordMessage)
                        // reset focus
                        submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.NONE))
                        // delay
                        delay(100)
                        // focus on target
                        submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.PWD_ERROR))
                        return current
                    }
                }

                // 비밀번호 반납 방식 검증
                if (officeAddressEntranceData.gateType == GateType.PASSWORD && officeAddressEntranceData.pwdExitType == null) {
                    // The exit type is required for any PASSWORD gate, no matter which password
                    // was given.
                    submitViewModelAction(OfficeSettingEvent.ErrorOfPasswordExitType)
                    return current
                }

                // 기타 비밀번호 반납 방식의 설명 검증
                if (officeAddressEntranceData.gateType == GateType.PASSWORD && officeAddressEntranceData.pwdExitType == ExitType.ETC && officeAddressEntranceData.pwdExitGuide.text.isEmpty()) {
                    // The guide text is needed only for ETC; any other exit type saves with an
                    // empty guide.
                    submitViewModelAction(OfficeSettingEvent.ErrorOfPasswordExitGuide)
                    // reset focus
                    submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.NONE))
                    // delay
                    delay(100)
                    // focus on target
                    submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.PWD_EXIT_GUIDE_ERROR))
                    return current
                }

                // update global state container
                globalStateContainer.updateState {
                    // Only the entrance data is written back, and the holder's collection then
                    // echoes it here as UpdateState with the same values.
                    it.copy(officeAddressEntranceData = current.officeAddressEntranceData)
                }

                // SaveSuccess is emitted only after all checks pass and the shared holder has been
                // updated.
                emitViewEvent(OfficeOneTimeEntranceViewEvent.SaveSuccess)

                // The edit state is returned as it was, so errors and focus are left untouched on
                // success.
                return current
            }

            is OfficeSettingEvent.SetPublicPassword -> {
                // Setting either password clears the empty-password message and drops focus,
                // because one password now meets the save check.
                return current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        publicPwd = viewAction.password
                    ),
                    currentFocus = EntryErrorType.NONE,
                    passwordTypeErrorMessage = null

                )
            }

            is OfficeSettingEvent.SetPrivatePassword -> {
                return current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        privatePwd = viewAction.password
                    ),
                    currentFocus = EntryErrorType.NONE,
                    passwordTypeErrorMessage = null
                )
            }

        }

    }


}
