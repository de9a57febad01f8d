/*
 * Holds the editing state for an office address's entrance and exit settings, reached through an
 * open gate or a password gate, and checks it before saving. Initial values come from the
 * SavedStateHandle. Every user or internal action then passes through reduceState, which returns a
 * copied state. Some branches do more than copy: they queue further actions, suspend briefly to
 * move focus, or launch repository calls. Password edits are sent to the repository first and only
 * copied into state once that call returns, and a valid save sends the whole gate setup and
 * reports the response through a Finish effect.
 */
package office.entrance

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.SavedStateHandle
import app.address.EntryErrorType
import app.address.OfficeAddressEntranceData
import app.common.NullSafeUtils
import app.office.repository.OfficeRepository
import app.res2.StringResources
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import logging.AppLog
import visit.access.type.EntranceType
import visit.access.type.ExitType
import visit.access.type.GateType

/**
 * Each state change is a copy made in reduceState. Work that has to wait on the repository runs in
 * cleaningScopeLaunch coroutines, which feed their results back in as new actions or effects.
 */
class OfficeGatePresenter(
    val officeRepository: OfficeRepository,
    private val context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ChangeGarleLiaEntranceState, ChangeOfficeEntranceAction, ChangeOfficeEntranceEffect>(
    initialState = initialState(savedStateHandle)
) {

    /**
     * Makes private-password repository updates run one at a time, so two quick edits never have
     * overlapping calls.
     */
    private val privatePasswordMutex = Mutex()
    /**
     * Does the same for public-password updates. It is separate from the private lock, so a public
     * update never waits on a private one.
     */
    private val publicPasswordMutex = Mutex()

    companion object {
        // Only the fields that belong to the incoming gate type are read. For example, with
        // GateType.OPEN every password field ends up null. With a null or unknown gate type, every
        // optional field is null and pwdExitGuide is empty.
        private fun initialState(savedStateHandle: SavedStateHandle): ChangeGarleLiaEntranceState {
            val scheduleId = savedStateHandle.get<Int>("EXTRA_SCHEDULE_ID")
            val addressId = savedStateHandle.get<Int>("EXTRA_ADDRESS_ID")
            val officeGateType =
                savedStateHandle.get<GateType>("EXTRA_OFFICE_GATE_TYPE")
            val openEntranceType =
                if (officeGateType == GateType.OPEN) savedStateHandle.get<EntranceType>(
                    "EXTRA_OFFICE_ENTRANCE_TYPE"
                ) else null
            val openEntranceMeetingMessage =
                if (officeGateType == GateType.OPEN) savedStateHandle.get<String>(
                    "EXTRA_OFFICE_ENTRANCE_MEETING_MEMO"
                ) else null
            val entranceGuide =
                if (officeGateType == GateType.OPEN) savedStateHandle.get<String>(
                    "EXTRA_OFFICE_ENTRANCE_GUIDE"
                ) else null
            val openExitType =
                if (officeGateType == GateType.OPEN) savedStateHandle.get<ExitType>(
                    "EXTRA_OFFICE_EXIT_TYPE"
                ) else null
            val openExitGuide =
                if (officeGateType == GateType.OPEN) savedStateHandle.get<String>(
                    "EXTRA_OFFICE_EXIT_GUIDE"
                ) else null
            // Reads the same EXTRA_OFFICE_EXIT_TYPE key as openExitType. The gate type decides
            // which of the two fields receives it, so at most one of them is non-null.
            val pwdExitType =
                if (officeGateType == GateType.PASSWORD) savedStateHandle.get<ExitType>(
                    "EXTRA_OFFICE_EXIT_TYPE"
                ) else null
            // Never null, unlike the other fields. A missing guide or a non-password gate gives an
            // empty TextFieldState, so later checks can read .text directly.
            val pwdExitGuide =
                if (officeGateType == GateType.PASSWORD) TextFieldState(
                    savedStateHandle.get<String>(
                        "EXTRA_OFFICE_EXIT_GUIDE"
                    ) ?: ""
                ) else TextFieldState()
            val publicPwd =
                if (officeGateType == GateType.PASSWORD) savedStateHandle.get<String>(
                    "EXTRA_OFFICE_PUBLIC_PASSWORD"
                ) else null
            val privatePwd =
                if (officeGateType == GateType.PASSWORD) savedStateHandle.get<String>(
                    "EXTRA_OFFICE_PRIVATE_PASSWORD"
                ) else null
            return ChangeGarleLiaEntranceState(
                scheduleId = scheduleId,
                addressId = addressId,
                officeAddressEntranceData = OfficeAddressEntranceData(
                    gateType = officeGateType,
                    openEntranceType = openEntranceType,
                    openEntranceGuide = entranceGuide,
                    openEntranceMeetingMessage = openEntranceMeetingMessage,
                    openExitType = openExitType,
                    openExitGuide = openExitGuide,
                    privatePwd = privatePwd,
                    publicPwd = publicPwd,
                    pwdExitType = pwdExitType,
                    pwdExitGuide = pwdExitGuide,
                )
            )
        }
    }


    /**
     * Maps the current state and one action to the next state. Branches that call
     * submitViewModelAction or delay suspend here for at least 100 ms before returning their
     * state.
     */
    override suspend fun reduceState(
        current: ChangeGarleLiaEntranceState,
        action: ChangeOfficeEntranceAction
    ): ChangeGarleLiaEntranceState {
        // Logs every action, including ones that carry password text.
        AppLog.debug("-- action : $action")
        return when (action) {
            is ChangeOfficeEntranceAction.UpdateGateType -> current.copy(
                officeAddressEntranceData = current.officeAddressEntranceData.copy(
                    gateType = action.gateType
                ),
                errorOfGateType = null
            )

            is ChangeOfficeEntranceAction.UpdateEntranceDetail -> current.copy(
                officeAddressEntranceData = current.officeAddressEntranceData.copy(
                    openEntranceType = action.officeEntranceDetail.entranceType,
                    openEntranceGuide = action.officeEntranceDetail.entranceDesc,
                    openEntranceMeetingMessage = action.officeEntranceDetail.entranceMeetingMemo,
                ),
                currentFocus = EntryErrorType.NONE,
                openTypeErrorMessage = null
            )

            is ChangeOfficeEntranceAction.UpdateExitDetail -> current.copy(
                officeAddressEntranceData = current.officeAddressEntranceData.copy(
                    openExitType = action.officeExitDetail.exitType,
                    openExitGuide = action.officeExitDetail.exitDesc
                ),
                currentFocus = EntryErrorType.NONE,
                openTypeErrorMessage = null
            )

            is ChangeOfficeEntranceAction.UpdatePwdExitTypeChange -> {
                // Focus goes to NONE, then to the target after 100 ms. This way currentFocus
                // changes even when the target equals the focus it already had. Choosing ETC moves
                // focus to the exit-guide field, and any other exit type leaves focus at NONE.
                submitViewModelAction(ChangeOfficeEntranceAction.Focus(EntryErrorType.NONE))
                delay(100)
                submitViewModelAction(
                    ChangeOfficeEntranceAction.Focus(
                        if (action.exitType == ExitType.ETC) EntryErrorType.PWD_EXIT_GUIDE_ERROR else EntryErrorType.NONE
                    )
                )

                // Changing the exit type clears both the exit-type error and the exit-guide error.
                // The guide text itself is kept.
                current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        pwdExitType = action.exitType
                    ),
                    passwordExitTypeErrorMessage = null,
                    passwordExitGuideErrorMessage = null
                )
            }

            // Only clears the error. The guide text lives inside the TextFieldState and is edited
            // there, not copied through this reducer.
            ChangeOfficeEntranceAction.UpdatePwdExitGuideChange -> {
                current.copy(passwordExitGuideErrorMessage = null)
            }

            is ChangeOfficeEntranceAction.UpdatePublicPasswordChange -> {
                // State is returned unchanged here. The new public password reaches state later,
                // through SetPublicPassword, once the repository call finishes.
                updatePublicPassword(
                    addressId = current.addressId,
                    publicPassword = action.password
                )
                current
            }

            is ChangeOfficeEntranceAction.UpdatePrivatePasswordChange -> {
                // As with the public password, state is unchanged until SetPrivatePassword arrives
                // after the repository call.
                updatePrivatePassword(
                    addressId = current.addressId,
                    privatePassword = action.password
                )
                current
            }

            // Sets focus straight away, with no pass through NONE, unlike the other error
            // branches.
            ChangeOfficeEntranceAction.ErrorGateType -> current.copy(
                currentFocus = EntryErrorType.ENTRANCE_OPTION_ERROR,
                errorOfGateType = context.getString(StringResources.txt_warning_select)
            )

            // The error message goes into the returned state. Focus is stepped to NONE and then to
            // OPEN_ERROR, 100 ms apart.
            ChangeOfficeEntranceAction.ErrorOfOpen -> {
                val next = current.copy(
                    openTypeErrorMessage = context.getString(
                        StringResources.txt_entrance_exit_warning
                    )
                )

                submitViewModelAction(ChangeOfficeEntranceAction.Focus(EntryErrorType.NONE))
                delay(100)
                submitViewModelAction(ChangeOfficeEntranceAction.Focus(EntryErrorType.OPEN_ERROR))

                next
            }

            // Uses the same NONE-then-target focus step, here pointing at PWD_ERROR.
            ChangeOfficeEntranceAction.ErrorOfPasswordMessage -> {
                val next = current.copy(
                    passwordTypeErrorMessage = context.getString(
                        StringResources.error_address_entrance_pwd_empty
                    )
                )

                submitViewModelAction(ChangeOfficeEntranceAction.Focus(EntryErrorType.NONE))
                delay(100)
                submitViewModelAction(ChangeOfficeEntranceAction.Focus(EntryErrorType.PWD_ERROR))
                next
            }

            // The message shares the text resource used for the gate-type error. Focus moves to
            // the exit-type field.
            ChangeOfficeEntranceAction.ErrorOfPasswordExitType -> {
                val next = current.copy(
                    passwordExitTypeErrorMessage = context.getString(
                        StringResources.txt_warning_select
                    )
                )

                submitViewModelAction(ChangeOfficeEntranceAction.Focus(EntryErrorType.NONE))
                delay(100)
                submitViewModelAction(ChangeOfficeEntranceAction.Focus(EntryErrorType.PWD_EXIT_TYPE_ERROR))

                next

            }

            // Focus moves to the exit-guide field after the same 100 ms step.
            ChangeOfficeEntranceAction.ErrorOfPasswordExitGuide -> {
                val next = current.copy(
                    passwordExitGuideErrorMessage = context.getString(
                        StringResources.txt_exit_warning
                    )
                )

                submitViewModelAction(ChangeOfficeEntranceAction.Focus(EntryErrorType.NONE))
                delay(100)
                submitViewModelAction(ChangeOfficeEntranceAction.Focus(EntryErrorType.PWD_EXIT_GUIDE_ERROR))

                next
            }

            is ChangeOfficeEntranceAction.Focus -> current.copy(currentFocus = action.focus)

            is ChangeOfficeEntranceAction.SetPublicPassword -> current.copy(
                officeAddressEntranceData = current.officeAddressEntranceData.copy(
                    publicPwd = action.password
                ),
                currentFocus = EntryErrorType.NONE,
                passwordTypeErrorMessage = null
            )

            is ChangeOfficeEntranceAction.SetPrivatePassword -> current.copy(
                officeAddressEntranceData = current.officeAddressEntranceData.copy(
                    privatePwd = action.password
                ),
                currentFocus = EntryErrorType.NONE,
                passwordTypeErrorMessage = null
            )

            // Checks run in the order shown, and only the first one that fails raises its error.
            // Every path returns current unchanged, whether it fails a check or starts a save.
            ChangeOfficeEntranceAction.OnClickSaveButton -> {
                val entranceData = current.officeAddressEntranceData

                when {
                    entranceData.gateType == null -> {
                        submitViewModelAction(ChangeOfficeEntranceAction.ErrorGateType)
                        return current
                    }

                    // An open gate needs both an entrance type and an exit type. The guide and
                    // memo texts may stay empty.
                    entranceData.gateType == GateType.OPEN && (entranceData.openEntranceType == null || entranceData.openExitType == null) -> {
                        // 출입 입력 에러
                        submitViewModelAction(ChangeOfficeEntranceAction.ErrorOfOpen)
                        return current
                    }

                    // At least one password must be non-empty. For example, privatePwd "" with
                    // publicPwd null fails, while privatePwd "1234" with publicPwd null passes.
                    entranceData.gateType == GateType.PASSWORD && entranceData.privatePwd.isNullOrEmpty() && entranceData.publicPwd.isNullOrEmpty() -> {
                        // 비밀번호 입력 에러
                        submitViewModelAction(ChangeOfficeEntranceAction.ErrorOfPasswordMessage)
                        submitViewModelAction(ChangeOfficeEntranceAction.Focus(EntryErrorType.NONE))
                        delay(100)
                        submitViewModelAction(ChangeOfficeEntranceAction.Focus(EntryErrorType.PWD_ERROR))
                        return current
                    }

                    // This check is only reached once a password exists, so a gate missing both
                    // passwords and an exit type reports the password error first.
                    entranceData.gateType == GateType.PASSWORD && entranceData.pwdExitType == null -> {
                        // 퇴실 타입 에러
                        submitViewModelAction(ChangeOfficeEntranceAction.ErrorOfPasswordExitType)
                        return current
                    }

                    // A guide is required only when the exit type is ETC. Any other exit type
                    // passes with an empty guide.
                    entranceData.gateType == GateType.PASSWORD && entranceData.pwdExitType == ExitType.ETC && entranceData.pwdExitGuide.text.isEmpty() -> {
                        // 퇴실 가이드 문구 에러

                        submitViewModelAction(ChangeOfficeEntranceAction.ErrorOfPasswordExitGuide)
                        submitViewModelAction(ChangeOfficeEntranceAction.Focus(EntryErrorType.NONE))
                        delay(100)
                        submitViewModelAction(ChangeOfficeEntranceAction.Focus(EntryErrorType.PWD_EXIT_GUIDE_ERROR))
                        return current
                    }
                }

                // The first check has already ruled out a null gateType here, so only scheduleId
                // can be missing.
                NullSafeUtils.ifNotNull(current.scheduleId, entranceData.gateType) { scheduleId, gateType ->
                    buildGateUpdate(
                        currentState = current,
                        scheduleId = scheduleId,
                        gateType = gateType
                    )
                }

                // Nothing in state marks the save as running. Its outcome comes back only through
                // the Finish effect.
                current
            }
        }
    }

    /**
     * Fills every null field with a default: empty text, EntranceType.ETC, or ExitType.NONE. The
     * exit fields are taken from the block that matches the gate type. For example, a PASSWORD
     * gate with pwdExitType ETC and guide "Back door" sends ETC and "Back door", while open-gate
     * entrance fields are sent with their defaults.
     */
    private fun buildGateUpdate(
        currentState: ChangeGarleLiaEntranceState,
        scheduleId: Int,
        gateType: GateType
    ) = launchGateUpdate(
        scheduleId = scheduleId,
        gateType = gateType,
        entranceType = currentState.officeAddressEntranceData.openEntranceType ?: EntranceType.ETC,
        openEntranceMeetingMessage = currentState.officeAddressEntranceData.openEntranceMeetingMessage
            ?: "",
        openEntranceGuide = currentState.officeAddressEntranceData.openEntranceGuide ?: "",
        exitType = if (gateType == GateType.OPEN) currentState.officeAddressEntranceData.openExitType
            ?: ExitType.NONE else currentState.officeAddressEntranceData.pwdExitType
            ?: ExitType.NONE,
        openExitGuide = if (gateType == GateType.OPEN) currentState.officeAddressEntranceData.openExitGuide
            ?: "" else currentState.officeAddressEntranceData.pwdExitGuide.text.toString(),
        publicPwd = currentState.officeAddressEntranceData.publicPwd ?: "",
        privatePwd = currentState.officeAddressEntranceData.privatePwd ?: ""
    )


    /**
     * The exit type is sent as its enum name. Finish is emitted with whatever the repository
     * returns, so handling success or failure is left to the receiver of the effect.
     */
    private fun launchGateUpdate(
        scheduleId: Int,
        gateType: GateType,
        entranceType: EntranceType,
        openEntranceMeetingMessage: String,
        openEntranceGuide: String,
        exitType: ExitType,
        openExitGuide: String,
        publicPwd: String,
        privatePwd: String,
    ) = cleaningScopeLaunch {
        val response = officeRepository.requestUpdateOfficeGateInfo(
            scheduleId = scheduleId,
            gateType = gateType,
            openEntranceType = entranceType,
            openEntranceMeetingMessage = openEntranceMeetingMessage,
            openEntranceGuide = openEntranceGuide,
            openExitType = exitType.name,
            openExitGuide = openExitGuide,
            publicPwd = publicPwd,
            privatePwd = privatePwd,
        )

        emitViewEvent(ChangeOfficeEntranceEffect.Finish(response))
    }


    /**
     * With a null addressId the coroutine stops at once: there is no repository call and state is
     * not updated. Otherwise state is set only after updateOfficeDoorGuide returns, and the public
     * password is passed as null.
     */
    private fun updatePrivatePassword(
        addressId: Int?,
        privatePassword: String?
    ) = cleaningScopeLaunch {
        val id = addressId ?: return@cleaningScopeLaunch
        privatePasswordMutex.withLock {
            officeRepository.updateOfficeDoorGuide(
                addressId = id,
                publicPassword = null,
                privatePassword = privatePassword,
            )
            submitViewModelAction(ChangeOfficeEntranceAction.SetPrivatePassword(privatePassword))
        }
    }

    /**
     * Mirrors updatePrivatePassword, guarded by its own lock, with the private password passed as
     * null.
     */
    private fun updatePublicPassword(
        addressId: Int?,
        publicPassword: String?
    ) = cleaningScopeLaunch {
        val id = addressId ?: return@cleaningScopeLaunch
        publicPasswordMutex.withLock {
            officeRepository.updateOfficeDoorGuide(
                addressId = id,
                publicPassword = publicPassword,
                privatePassword = null
            )
            submitViewModelAction(ChangeOfficeEntranceAction.SetPublicPassword(publicPassword))
        }
    }

}
