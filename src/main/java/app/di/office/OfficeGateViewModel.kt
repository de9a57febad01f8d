/*
 * Drives a screen for editing how visitors get through an office gate, either an open gate or a
 * password gate. Incoming events go through reduceState, which returns the next state and may
 * submit further events such as error and focus events back into the same reducer. Pressing save
 * checks the fields in a fixed order and stops at the first failure. Only when every check passes
 * does it send the whole gate setup to the repository, whose answer reaches the view as a Finish
 * event. Password edits are saved to the repository first, and only after that written into state.
 */
package app.di.office

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.SavedStateHandle
import app.address.EntryErrorType
import app.address.OfficeAddressEntranceData
import app.common.ifNotNull
import app.office.repository.OfficeRepository
import app.res2.StringResources
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import visit.access.type.EntranceType
import visit.access.type.ExitType
import visit.access.type.GateType

/**
 * The first state is built from saved-state extras. The gate-type extra is read again for each
 * field, and each field is filled only when the saved gate type matches. For example, with
 * PASSWORD saved, every open-gate field starts null.
 */
class OfficeGateViewModel(
    val officeRepository: OfficeRepository,
    private val context: Context,
    savedStateHandle: SavedStateHandle,
) :
    BaseViewModel<ChangeOfficeOneTimeEntranceState, ChangeOfficeEvent, ChangeOfficeResult>(
        ChangeOfficeOneTimeEntranceState(
            savedStateHandle.get<Int?>("EXTRA_SCHEDULE_ID"),
            savedStateHandle.get<Int?>("EXTRA_ADDRESS_ID"),
            OfficeAddressEntranceData(
                savedStateHandle.get<GateType?>("EXTRA_OFFICE_GATE_TYPE"),
                if (savedStateHandle.get<GateType?>(
                        "EXTRA_OFFICE_GATE_TYPE"
                    ) == GateType.OPEN
                ) {
                    /**
                     * Open-gate extras are kept only for an OPEN gate. For any other or missing
                     * gate type they become null, so values left over from another gate type never
                     * reach the form.
                     */
                    savedStateHandle.get<EntranceType>("EXTRA_OFFICE_ENTRANCE_TYPE")
                } else {
                    null
                },
                if (savedStateHandle.get<GateType?>(
                        "EXTRA_OFFICE_GATE_TYPE"
                    ) == GateType.OPEN
                ) {
                    savedStateHandle.get<String>("EXTRA_OFFICE_ENTRANCE_GUIDE")
                } else {
                    null
                },
                if (savedStateHandle.get<GateType?>(
                        "EXTRA_OFFICE_GATE_TYPE"
                    ) == GateType.OPEN
                ) {
                    savedStateHandle.get<String>("EXTRA_OFFICE_ENTRANCE_MEETING_MEMO")
                } else {
                    null
                },
                if (savedStateHandle.get<GateType?>("EXTRA_OFFICE_GATE_TYPE") == GateType.OPEN) {
                    savedStateHandle.get<ExitType?>("EXTRA_OFFICE_EXIT_TYPE")
                } else {
                    null
                },
                if (savedStateHandle.get<GateType?>("EXTRA_OFFICE_GATE_TYPE") == GateType.OPEN) {
                    savedStateHandle.get<String>("EXTRA_OFFICE_EXIT_GUIDE")
                } else {
                    null
                },
                if (savedStateHandle.get<GateType?>("EXTRA_OFFICE_GATE_TYPE") == GateType.PASSWORD) {
                    // The password fields and the password exit type are filled only for PASSWORD.
                    // The exit guide that follows always becomes a TextFieldState, empty when the
                    // gate type differs or the extra is absent, so it is never null.
                    savedStateHandle.get<String>("EXTRA_OFFICE_PRIVATE_PASSWORD")
                } else {
                    null
                },
                if (savedStateHandle.get<GateType?>("EXTRA_OFFICE_GATE_TYPE") == GateType.PASSWORD) {
                    savedStateHandle.get<String>("EXTRA_OFFICE_PUBLIC_PASSWORD")
                } else {
                    null
                },
                if (savedStateHandle.get<GateType?>("EXTRA_OFFICE_GATE_TYPE") == GateType.PASSWORD) {
                    savedStateHandle.get<ExitType?>("EXTRA_OFFICE_EXIT_TYPE")
                } else {
                    null
                },
                if (savedStateHandle.get<GateType?>("EXTRA_OFFICE_GATE_TYPE") == GateType.PASSWORD)
                    TextFieldState(savedStateHandle.get<String>("EXTRA_OFFICE_EXIT_GUIDE").orEmpty())
                else TextFieldState()
            )
        )
    ) {

    // Each password has its own lock. Repeated saves of the same password run one at a time and
    // submit their Set events in order, while saves of the public and private password do not wait
    // on each other.
    private val privatePasswordMutex = Mutex()
    private val publicPasswordMutex = Mutex()

    // Each branch returns the next state. Branches that only start work or submit events return
    // current unchanged, and any later change arrives through the events they submit.
    override suspend fun reduceState(
        current: ChangeOfficeOneTimeEntranceState,
        action: ChangeOfficeEvent,
    ): ChangeOfficeOneTimeEntranceState {
        return when (action) {
            // The checks run in order: gate type, open entrance and exit, at least one password,
            // password exit type, then an ETC exit guide. Only the first failing check submits its
            // error event.
            ChangeOfficeEvent.OnClickSaveButton -> {
                if (current.officeAddressEntranceData.gateType == null) {
                    submitViewModelAction(ChangeOfficeEvent.ErrorGateType)
                    return current
                }
                // An open gate needs both an entrance type and an exit type. The guide and memo
                // texts may stay empty.
                if (current.officeAddressEntranceData.gateType == GateType.OPEN && (current.officeAddressEntranceData.openEntranceType == null || current.officeAddressEntranceData.openExitType == null)) {
                    submitViewModelAction(ChangeOfficeEvent.ErrorOfOpen)
                    return current
                }
                // A password gate passes this check when either the public or the private password
                // is non-empty. Both need not be set.
                if (current.officeAddressEntranceData.gateType == GateType.PASSWORD &&
                    current.officeAddressEntranceData.privatePwd.isNullOrEmpty() &&
                    current.officeAddressEntranceData.publicPwd.isNullOrEmpty()
                ) {
                    submitViewModelAction(ChangeOfficeEvent.ErrorOfPasswordMessage)
                    // Reset focus before moving it to the error field
                    submitViewModelAction(ChangeOfficeEvent.Focus(EntryErrorType.NONE))
                    // Focus is set to NONE, then after 100 ms to the target field. Because the
                    // value changes even when the target was already focused, observers of
                    // currentFocus see a new value and can move focus to the field again.
                    delay(100)
                    submitViewModelAction(ChangeOfficeEvent.Focus(EntryErrorType.PWD_ERROR))
                    return current
                }
                if (current.officeAddressEntranceData.gateType == GateType.PASSWORD && current.officeAddressEntranceData.pwdExitType == null) {
                    submitViewModelAction(ChangeOfficeEvent.ErrorOfPasswordExitType)
                    return current
                }
                // A free-text exit guide is required only when the password exit type is ETC.
                // Other exit types may leave the guide empty.
                if (current.officeAddressEntranceData.gateType == GateType.PASSWORD && current.officeAddressEntranceData.pwdExitType == ExitType.ETC && current.officeAddressEntranceData.pwdExitGuide.text.isEmpty()) {
                    submitViewModelAction(ChangeOfficeEvent.ErrorOfPasswordExitGuide)
                    submitViewModelAction(ChangeOfficeEvent.Focus(EntryErrorType.NONE))
                    delay(100)
                    submitViewModelAction(ChangeOfficeEvent.Focus(EntryErrorType.PWD_EXIT_GUIDE_ERROR))
                    return current
                }

                // Nothing is sent when scheduleId is null. Open-gate entrance values are sent
                // whatever the gate type, with ETC and empty strings as defaults. The exit values
                // come from the open fields for OPEN, and otherwise from the password fields. For
                // example, PASSWORD with exit type ETC and the guide "Back door" sends ETC and
                // "Back door".
                ifNotNull(
                    current.scheduleId,
                    current.officeAddressEntranceData.gateType
                ) { id, type ->
                    updateOfficeGate(
                        id,
                        type,
                        current.officeAddressEntranceData.openEntranceType ?: EntranceType.ETC,
                        current.officeAddressEntranceData.openEntranceMeetingMessage.orEmpty(),
                        current.officeAddressEntranceData.openEntranceGuide.orEmpty(),
                        if (type == GateType.OPEN) current.officeAddressEntranceData.openExitType
                            ?: ExitType.NONE else current.officeAddressEntranceData.pwdExitType
                            ?: ExitType.NONE,
                        if (type == GateType.OPEN) current.officeAddressEntranceData.openExitGuide.orEmpty() else current.officeAddressEntranceData.pwdExitGuide.text.toString(),
                        current.officeAddressEntranceData.publicPwd.orEmpty(),
                        current.officeAddressEntranceData.privatePwd.orEmpty()
                    )
                }

                // The state stays as it is. The outcome of the save reaches the view only through
                // the Finish event emitted by updateOfficeGate.
                current
            }

            is ChangeOfficeEvent.UpdateGateType -> {
                // Picking a gate type clears the gate-type error but keeps the fields of the other
                // type, so switching back restores them.
                return current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        gateType = action.gateType
                    ),
                    errorOfGateType = null
                )
            }

            is ChangeOfficeEvent.UpdateEntranceDetail -> {
                // Replaces all three open entrance values at once and clears the shared open error
                // and focus.
                return current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        openEntranceType = action.officeEntranceDetail.entranceType,
                        openEntranceGuide = action.officeEntranceDetail.entranceDesc,
                        openEntranceMeetingMessage = action.officeEntranceDetail.entranceMeetingMemo
                    ),
                    currentFocus = EntryErrorType.NONE,
                    openTypeErrorMessage = null,
                )
            }

            is ChangeOfficeEvent.UpdateExitDetail -> {
                return current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        openExitType = action.officeExitDetail.exitType,
                        openExitGuide = action.officeExitDetail.exitDesc
                    ),
                    currentFocus = EntryErrorType.NONE,
                    openTypeErrorMessage = null
                )
            }

            is ChangeOfficeEvent.UpdatePwdExitTypeChange -> {
                // Choosing ETC moves focus to the exit guide field, which the save check then
                // requires. Any other choice clears focus.
                submitViewModelAction(ChangeOfficeEvent.Focus(EntryErrorType.NONE))
                delay(100)
                submitViewModelAction(
                    ChangeOfficeEvent.Focus(
                        if (action.exitType == ExitType.ETC) EntryErrorType.PWD_EXIT_GUIDE_ERROR else EntryErrorType.NONE
                    )
                )
                return current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        pwdExitType = action.exitType
                    ),
                    passwordExitTypeErrorMessage = null,
                    passwordExitGuideErrorMessage = null
                )
            }

            is ChangeOfficeEvent.UpdatePwdExitGuideChange -> {
                // The guide text lives in the TextFieldState, which this branch does not touch. A
                // guide edit only removes its error message.
                return current.copy(
                    passwordExitGuideErrorMessage = null
                )
            }

            is ChangeOfficeEvent.UpdatePublicPasswordChange -> {
                // The new password is not written to state here. It arrives later through
                // SetPublicPassword, and only after the repository update has run.
                updatePublicPassword(current.addressId, action.password)
                return current
            }

            is ChangeOfficeEvent.UpdatePrivatePasswordChange -> {
                updatePrivatePassword(current.addressId, action.password)
                return current
            }

            // Unlike the other error branches, this one sets focus directly, without first
            // resetting it to NONE.
            ChangeOfficeEvent.ErrorGateType -> {
                return current.copy(
                    currentFocus = EntryErrorType.ENTRANCE_OPTION_ERROR,
                    errorOfGateType = context.getString(StringResources.txt_warning_select)
                )
            }

            // The error message is captured before the focus events are submitted and is returned
            // after the delay, so the message and the focus change arrive as separate state
            // updates.
            ChangeOfficeEvent.ErrorOfOpen -> {
                val state = current.copy(
                    openTypeErrorMessage = context.getString(StringResources.txt_entrance_exit_warning),
                )
                submitViewModelAction(ChangeOfficeEvent.Focus(EntryErrorType.NONE))
                delay(100)
                submitViewModelAction(ChangeOfficeEvent.Focus(EntryErrorType.OPEN_ERROR))
                return state
            }

            ChangeOfficeEvent.ErrorOfPasswordMessage -> {
                val state = current.copy(
                    passwordTypeErrorMessage = context.getString(StringResources.error_address_entrance_pwd_empty)
                )
                submitViewModelAction(ChangeOfficeEvent.Focus(EntryErrorType.NONE))
                delay(100)
                submitViewModelAction(ChangeOfficeEvent.Focus(EntryErrorType.PWD_ERROR))
                return state
            }

            ChangeOfficeEvent.ErrorOfPasswordExitType -> {
                val state = current.copy(
                    passwordExitTypeErrorMessage = context.getString(StringResources.txt_warning_select)
                )
                submitViewModelAction(ChangeOfficeEvent.Focus(EntryErrorType.NONE))
                delay(100)
                submitViewModelAction(ChangeOfficeEvent.Focus(EntryErrorType.PWD_EXIT_TYPE_ERROR))
                return state
            }

            ChangeOfficeEvent.ErrorOfPasswordExitGuide -> {
                val state = current.copy(
                    passwordExitGuideErrorMessage = context.getString(StringResources.txt_exit_warning)
                )
                submitViewModelAction(ChangeOfficeEvent.Focus(EntryErrorType.NONE))
                delay(100)
                submitViewModelAction(ChangeOfficeEvent.Focus(EntryErrorType.PWD_EXIT_GUIDE_ERROR))
                return state
            }

            is ChangeOfficeEvent.Focus -> {
                // Focus events only replace currentFocus. Every focus move in the branches above
                // passes through here.
                return current.copy(currentFocus = action.focus)
            }

            is ChangeOfficeEvent.SetPublicPassword -> {
                // Writing the confirmed password clears the empty-password error. Setting either
                // password satisfies the save check for a password gate.
                return current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        publicPwd = action.password
                    ),
                    currentFocus = EntryErrorType.NONE,
                    passwordTypeErrorMessage = null
                )
            }

            is ChangeOfficeEvent.SetPrivatePassword -> {
                return current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        privatePwd = action.password
                    ),
                    currentFocus = EntryErrorType.NONE,
                    passwordTypeErrorMessage = null
                )
            }
        }
    }

    // Sends every gate field to the repository in a single request. The exit type is passed by its
    // enum name.
    private fun updateOfficeGate(
        scheduleId: Int,
        gateType: GateType,
        entranceType: EntranceType,
        entranceMeetingMessage: String,
        entranceGuide: String,
        exitType: ExitType,
        exitTypeGuide: String,
        publicPwd: String,
        privatePwd: String,
    ) = cleaningScopeLaunch {
        val result = officeRepository.requestUpdateOfficeGateInfo(
            scheduleId,
            gateType,
            entranceType,
            entranceMeetingMessage,
            entranceGuide,
            exitType.name,
            exitTypeGuide,
            publicPwd,
            privatePwd
        )
            .let {
                // The repository result is wrapped unchanged, whether it reports success or
                // failure, so the view decides what to do with it.
                ChangeOfficeResult.Finish(it)
            }
        emitViewEvent(result)
    }

    // Saves only the private password. The public argument is passed as null in this call.
    private fun updatePrivatePassword(
        addressId: Int?,
        privatePassword: String?,
    ) = cleaningScopeLaunch {
        // With no address id, nothing is saved and no SetPrivatePassword is submitted, so state
        // keeps the old password.
        addressId ?: return@cleaningScopeLaunch

        privatePasswordMutex.withLock {
            officeRepository.updateOfficeDoorGuide(
                addressId,
                null,
                privatePassword
            )
            // Submitted inside the lock and after the repository call returns, so state changes
            // only after the update call and in the order the saves were made.
            submitViewModelAction(ChangeOfficeEvent.SetPrivatePassword(privatePassword))
        }
    }

    private fun updatePublicPassword(
        addressId: Int?,
        publicPassword: String?,
    ) = cleaningScopeLaunch {
        addressId ?: return@cleaningScopeLaunch

        // Mirrors the private-password save with the argument positions swapped: the public
        // password goes first and the private password is null.
        publicPasswordMutex.withLock {
            officeRepository.updateOfficeDoorGuide(
                addressId,
                publicPassword,
                null
            )
            submitViewModelAction(ChangeOfficeEvent.SetPublicPassword(publicPassword))
        }
    }
}
