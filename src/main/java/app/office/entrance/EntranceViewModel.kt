/*
 * Edits an office's entrance settings (gate type, open entrance and exit details, passwords and
 * the password exit type) and validates them on save. Every change passes through reduceState:
 * holder emissions arrive as UpdateState, UI edits as their own actions, and password saves come
 * back from background coroutines as SetPublicPassword or SetPrivatePassword. Public and private
 * passwords are saved to the repository right away, each kind serialized by its own mutex. A save
 * tap runs checks in a fixed order, raises the first failing error with a focus pulse, and writes
 * the data back to the shared holder and emits Back only when all checks pass.
 */
package app.office.entrance

import android.content.Context
import app.address.EntryErrorType
import app.address.OfficeAddressEntranceData
import app.office.OfficeReservationStateHolder
import app.office.repository.OfficeRepository
import app.res2.StringResources
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import logging.AppLog
import visit.access.type.GateType

/**
 * Turns OfficeSettingEvent actions into GarleLiaEntranceEditState and mirrors the address and
 * entrance data from the shared OfficeReservationStateHolder.
 */
class EntranceViewModel(
    private val context: Context,
    private val officeRepository: OfficeRepository,
    private val globalStateContainer: OfficeReservationStateHolder
) : BaseViewModel<GarleLiaEntranceEditState, OfficeSettingEvent, GarleLiaEntranceEditEvent>(
    GarleLiaEntranceEditState()) {

    /**
     * Each mutex makes saves of one password kind run one at a time. Public and private saves use
     * separate locks, so one kind never waits on the other.
     */
    private val publicPasswordSaveMutex = Mutex()
    private val privatePasswordSaveMutex = Mutex()
    /**
     * The public password from the most recent UpdatePublicPasswordChange. A queued public save
     * compares its own password with this value and skips if a later edit has replaced it.
     */
    private var latestPublicPassword: String? = null

    init {
        // Marks the shared holder as in edit mode before its state is collected, so the first mirrored
        // emission already carries isEditMode = true.
        globalStateContainer.updateState { it.copy(isEditMode = true) }

        cleaningScopeLaunch(showLoading = false) {
            // Each holder emission is fed back as an UpdateState action, so it is reduced in the
            // same way as any UI action.
            globalStateContainer.state.collect {
                submitViewModelAction(OfficeSettingEvent.UpdateState(it))
            }
        }
    }

    override suspend fun reduceState(
        currentState: GarleLiaEntranceEditState,
        action: OfficeSettingEvent
    ): GarleLiaEntranceEditState {
        AppLog.debug("-- action : $action")
        return when (action) {
            is OfficeSettingEvent.UpdateState -> {
                // Only addressId and the entrance data are copied. Focus and error messages stay
                // as they are, but any local entrance edits not yet written back to the holder are
                // replaced whenever the holder emits.
                currentState.copy(
                    addressId = action.state.addressId,
                    officeAddressEntranceData = action.state.officeAddressEntranceData
                )
            }

            is OfficeSettingEvent.UpdateGateType -> {
                // Clears the message only. currentFocus keeps its value until a detail update or
                // a focus action changes it.
                currentState.copy(
                    officeAddressEntranceData = currentState.officeAddressEntranceData.copy(
                        gateType = action.gateType
                    ),
                    errorOfGateType = null
                )
            }

            is OfficeSettingEvent.UpdateEntranceDetail -> {
                // Clears openTypeErrorMessage, the message ErrorOfOpen sets, and resets focus
                // because the entrance detail has now been chosen.
                currentState.copy(
                    currentFocus = EntryErrorType.NONE,
                    officeAddressEntranceData = currentState.officeAddressEntranceData.copy(
                        openEntranceType = action.officeEntranceDetail.entranceType,
                        openEntranceGuide = action.officeEntranceDetail.entranceDesc,
                        openEntranceMeetingMessage = action.officeEntranceDetail.entranceMeetingMemo
                    ),
                    openTypeErrorMessage = null
                )
            }

            is OfficeSettingEvent.UpdateExitDetail -> {
                // The exit update clears the same openTypeErrorMessage as the entrance update,
                // because a single message covers both missing choices.
                currentState.copy(
                    currentFocus = EntryErrorType.NONE,
                    officeAddressEntranceData = currentState.officeAddressEntranceData.copy(
                        openExitType = action.officeExitDetail.exitType,
                        openExitGuide = action.officeExitDetail.exitDesc
                    ),
                    openTypeErrorMessage = null
                )
            }

            is OfficeSettingEvent.UpdatePwdExitTypeChange -> {
                // Focus goes to NONE first and to the target 100 ms later. The target is then set
                // again even if it already equals the current focus. The same pulse is used by the
                // error actions below.
                submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.NONE))
                delay(100)
                // ETC moves focus to the exit guide field so the user can fill it in. Any other
                // exit type leaves focus at NONE. Both exit error messages are cleared because a
                // type is now chosen.
                submitViewModelAction(OfficeSettingEvent.Focus(if (action.exitType == visit.access.type.ExitType.ETC) EntryErrorType.PWD_EXIT_GUIDE_ERROR else EntryErrorType.NONE))
                currentState.copy(
                    officeAddressEntranceData = currentState.officeAddressEntranceData.copy(
                        pwdExitType = action.exitType
                    ),
                    passwordExitTypeErrorMessage = null,
                    passwordExitGuideErrorMessage = null
                )
            }

            is OfficeSettingEvent.UpdatePwdExitGuideChange -> {
                // Only the guide error is cleared here. The guide text is not copied into state by
                // this action.
                currentState.copy(
                    passwordExitGuideErrorMessage = null
                )
            }

            is OfficeSettingEvent.UpdatePublicPasswordChange -> {
                // The save runs in its own coroutine, and state is returned unchanged. The new
                // password reaches state later through SetPublicPassword, and only if addressId is
                // non-null, no later edit replaced it and the repository call returns.
                latestPublicPassword = action.password
                launchPublicPasswordSave(
                    addressId = currentState.addressId,
                    password = action.password
                )
                return currentState
            }

            is OfficeSettingEvent.UpdatePrivatePasswordChange -> {
                // Private saves have no latest-value check. Each change with a non-null addressId
                // is saved in turn, and each result sets privatePwd. State is returned unchanged
                // until SetPrivatePassword arrives.
                launchPrivatePasswordSave(
                    addressId = currentState.addressId,
                    password = action.password
                )
                return currentState
            }

            // The gate type error sets focus directly, without the NONE pulse the other errors
            // use.
            OfficeSettingEvent.ErrorGateType -> currentState.copy(
                currentFocus = EntryErrorType.ENTRANCE_OPTION_ERROR,
                errorOfGateType = context.getString(StringResources.txt_warning_select)
            )

            OfficeSettingEvent.ErrorOfOpen -> {
                val errorState = currentState.copy(
                    openTypeErrorMessage = context.getString(StringResources.txt_warning_select)
                )
                submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.NONE))
                delay(100)
                submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.OPEN_ERROR))
                errorState
            }

            // Raised when a PASSWORD gate has neither password. SetPublicPassword and
            // SetPrivatePassword clear this message.
            OfficeSettingEvent.ErrorOfPasswordMessage -> {
                val errorState = currentState.copy(
                    passwordTypeErrorMessage = context.getString(StringResources.error_address_entrance_pwd_empty)
                )
                submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.NONE))
                delay(100)
                submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.PWD_ERROR))
                errorState
            }

            OfficeSettingEvent.ErrorOfPasswordExitType -> {
                val errorState = currentState.copy(
                    passwordExitTypeErrorMessage = context.getString(StringResources.txt_warning_select)
                )
                submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.NONE))
                delay(100)
                submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.PWD_EXIT_TYPE_ERROR))
                errorState
            }

            OfficeSettingEvent.ErrorOfPasswordExitGuide -> {
                val errorState = currentState.copy(
                    passwordExitGuideErrorMessage = context.getString(StringResources.txt_exit_warning)
                )
                submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.NONE))
                delay(100)
                submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.PWD_EXIT_GUIDE_ERROR))
                errorState
            }

            is OfficeSettingEvent.Focus -> currentState.copy(
                currentFocus = action.focus
            )

            is OfficeSettingEvent.OnClickSaveButton -> {
                // The checks run in order: gate type, open details, passwords, exit type, then
                // exit guide. The first failure submits its error and returns the state unchanged,
                // so one tap shows one message. For example, PASSWORD with both passwords empty
                // and a null pwdExitType reports only the password error.
                if (currentState.officeAddressEntranceData.gateType == null) {
                    submitViewModelAction(OfficeSettingEvent.ErrorGateType)
                    return currentState
                }

                // OPEN needs both the entrance type and the exit type. If either is null,
                // ErrorOfOpen is raised.
                if (currentState.officeAddressEntranceData.gateType == GateType.OPEN && (currentState.officeAddressEntranceData.openEntranceType == null || currentState.officeAddressEntranceData.openExitType == null)) {
                    submitViewModelAction(OfficeSettingEvent.ErrorOfOpen)
                    return currentState
                }

                // PASSWORD passes this check when at least one of privatePwd or publicPwd is
                // non-empty. ErrorOfPasswordMessage also submits its own NONE then PWD_ERROR pair,
                // so that pair is submitted twice here.
                if (currentState.officeAddressEntranceData.gateType == GateType.PASSWORD && (currentState.officeAddressEntranceData.privatePwd.isNullOrEmpty() && currentState.officeAddressEntranceData.publicPwd.isNullOrEmpty())) {
                    submitViewModelAction(OfficeSettingEvent.ErrorOfPasswordMessage)
                    submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.NONE))
                    delay(100)
                    submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.PWD_ERROR))
                    return currentState
                }

                // The exit type and exit guide checks apply only to PASSWORD gates. OPEN and other
                // gate types skip them.
                if (currentState.officeAddressEntranceData.gateType == GateType.PASSWORD && currentState.officeAddressEntranceData.pwdExitType == null) {
                    submitViewModelAction(OfficeSettingEvent.ErrorOfPasswordExitType)
                    return currentState
                }

                // The guide text is required only when the exit type is ETC.
                if (currentState.officeAddressEntranceData.gateType == GateType.PASSWORD && currentState.officeAddressEntranceData.pwdExitType == visit.access.type.ExitType.ETC) {
                    if (currentState.officeAddressEntranceData.pwdExitGuide.text.isEmpty()) {
                        submitViewModelAction(OfficeSettingEvent.ErrorOfPasswordExitGuide)
                        submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.NONE))
                        delay(100)
                        submitViewModelAction(OfficeSettingEvent.Focus(EntryErrorType.PWD_EXIT_GUIDE_ERROR))
                        return currentState
                    }
                }

                // Reached only when every check passes. The edited data is stored as
                // officeAddressEntranceData.
                globalStateContainer.updateState {
                    it.copy(
                        officeAddressEntranceData = currentState.officeAddressEntranceData,
                    )
                }
                // Back is emitted after the holder update, so the written data is already in the
                // holder when the screen leaves.
                emitViewEvent(GarleLiaEntranceEditEvent.Back)
                currentState
            }

            is OfficeSettingEvent.SetPrivatePassword -> {
                // Arrives from launchPrivatePasswordSave only after the repository call returns.
                // Focus and the password error are reset even if the saved password is null or
                // empty.
                currentState.copy(
                    officeAddressEntranceData = currentState.officeAddressEntranceData.copy(
                        privatePwd = action.password
                    ),
                    currentFocus = EntryErrorType.NONE,
                    passwordTypeErrorMessage = null
                )
            }

            is OfficeSettingEvent.SetPublicPassword -> {
                // Arrives from launchPublicPasswordSave only for the newest password, after the
                // repository call returns.
                currentState.copy(
                    officeAddressEntranceData = currentState.officeAddressEntranceData.copy(
                        publicPwd = action.password
                    ),
                    currentFocus = EntryErrorType.NONE,
                    passwordTypeErrorMessage = null
                )
            }
        }
    }

    private fun launchPrivatePasswordSave(
        addressId: Int?,
        password: String?,
    ) = cleaningScopeLaunch {
        // With a null addressId, nothing is saved and SetPrivatePassword is never submitted, so
        // the password never reaches state.
        val id = addressId ?: return@cleaningScopeLaunch
        privatePasswordSaveMutex.withLock {
            // If this call throws, SetPrivatePassword is not submitted, and withLock still
            // releases the mutex.
            officeRepository.updateOfficeDoorGuide(
                addressId = id,
                publicPassword = null,
                privatePassword = password
            )

            submitViewModelAction(
                OfficeSettingEvent.SetPrivatePassword(
                    password = password
                )
            )
        }
    }

    private fun launchPublicPasswordSave(
        addressId: Int?,
        password: String?,
    ) = cleaningScopeLaunch {
        val id = addressId ?: return@cleaningScopeLaunch
        publicPasswordSaveMutex.withLock {
            // Example: edits "12" and then "123" launch two saves. If the "12" save takes the lock
            // after latestPublicPassword became "123", it returns here without a repository call,
            // and only "123" is saved and set.
            if (password != latestPublicPassword) return@withLock
            officeRepository.updateOfficeDoorGuide(
                addressId = id,
                publicPassword = password,
                privatePassword = null
            )

            submitViewModelAction(
                OfficeSettingEvent.SetPublicPassword(
                    password = password
                )
            )
        }
    }
}
