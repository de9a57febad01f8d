/*
 * Runs the office entrance step, where the user picks how the gate is passed (open or password)
 * and fills in entrance, exit and password details. reduceState folds each intent into
 * GarleLiaEntranceState. Most edits are written both to that local state and to the shared
 * OfficeReservationStateHolder, whose state flows back in as UpdateState. Password edits take a
 * detour: they are first saved through OfficeRepository in a launched coroutine, and only after
 * that save returns does a Set intent put the value into state. NextScreen checks the collected
 * data in a fixed order and either raises one error with a focus move or emits the navigation
 * event.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular

import android.content.Context
import analytics.AnalyticsTracker
import analytics.TrackData
import app.address.EntryErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.office.OfficeReservationStateHolder
import app.office.repository.OfficeRepository
import app.res2.StringResources
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.RegularEntranceIntent.*
import office.state.GarleLiaEntranceState
import visit.access.type.ExitType
import visit.access.type.GateType

/**
 * Starts from a default GarleLiaEntranceState; context is used only to resolve the error message
 * strings.
 */
class OfficeEntranceViewModel(
    private val context: Context,
    private val officeRepository: OfficeRepository,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<GarleLiaEntranceState, RegularEntranceIntent, RegularEntranceEvent>(GarleLiaEntranceState()) {

    /**
     * Private and public passwords use separate locks, so a save of one kind never waits on the
     * other. Within one kind, each repository update and the Set intent after it run as a pair
     * before the next save of that kind starts.
     */
    private val privatePasswordMutex = Mutex()
    private val publicPasswordMutex = Mutex()

    init {
        // Every emission of the shared holder is mirrored into local state through UpdateState.
        // showLoading is false here, while the other launches in this class use the default.
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state
                .collect { submitViewModelAction(RegularEntranceIntent.UpdateState(it)) }
        }
    }

    /**
     * Fetches the stored door codes for the address and feeds each non-null one back as a change
     * intent. A fetched code therefore takes the same path as a typed one, including the
     * repository update, before it reaches state.
     */
    private fun loadDoorGuide(addressId: Int) = cleaningScopeLaunch {
        with(officeRepository.getOfficeDoorGuide(addressId)) {
            officeEntrancePw?.let { submitViewModelAction(RegularEntranceIntent.UpdatePrivatePasswordChange(it)) }
            commonEntrancePw?.let { submitViewModelAction(RegularEntranceIntent.UpdatePublicPasswordChange(it)) }
        }
    }

    private fun savePrivatePassword(addressId: Int?, privatePassword: String?) = cleaningScopeLaunch {
        // Without an address nothing is saved and no SetPrivatePassword follows, so state keeps
        // its old value.
        if (addressId == null) return@cleaningScopeLaunch
        privatePasswordMutex.withLock {
            // The private code goes in the third argument with the second left null;
            // savePublicPassword fills the opposite slot.
            officeRepository.updateOfficeDoorGuide(addressId, null, privatePassword)
            submitViewModelAction(RegularEntranceIntent.SetPrivatePassword(privatePassword))
        }
    }

    private fun savePublicPassword(addressId: Int?, publicPassword: String?) = cleaningScopeLaunch {
        if (addressId == null) return@cleaningScopeLaunch
        publicPasswordMutex.withLock {
            officeRepository.updateOfficeDoorGuide(addressId, publicPassword, null)
            submitViewModelAction(RegularEntranceIntent.SetPublicPassword(publicPassword))
        }
    }

    /**
     * Returns the next state for each intent. Several branches also submit further intents or
     * suspend, and those follow-up intents come back through this method as separate reductions.
     */
    override suspend fun reduceState(
        current: GarleLiaEntranceState,
        action: RegularEntranceIntent
    ): GarleLiaEntranceState =
        when (action) {
            is UpdateState -> current.copy(
                addressId = action.state.addressId,
                officeAddressEntranceData = action.state.officeAddressEntranceData
            ).also { newState ->

                if (current.addressId == null && newState.officeAddressEntranceData.gateType == GateType.PASSWORD && newState.addressId != null) {
                    // The door guide loads once, when addressId goes from null to set while the
                    // gate is PASSWORD. For example, an emission with addressId null does nothing;
                    // a later one with 7 and PASSWORD calls loadDoorGuide(7); further emissions
                    // find current.addressId already 7 and skip. If the gate was not PASSWORD at
                    // that first set emission, no later load happens.
                    loadDoorGuide(newState.addressId)
                }
            }

            is UpdateGateType -> {
                // The shared holder gets the same change. Its emission returns here as
                // UpdateState, which copies only addressId and entrance data, so the cleared gate
                // type error is kept.
                globalStateContainer.updateState {
                    it.copy(
                        officeAddressEntranceData = it.officeAddressEntranceData.copy(gateType = action.gateType)
                    )
                }
                current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(gateType = action.gateType),
                    errorOfGateType = null
                )
            }

            is UpdateOpenEntranceDetail -> {
                globalStateContainer.updateState {
                    it.copy(
                        officeAddressEntranceData = it.officeAddressEntranceData.copy(
                            openEntranceType = action.officeEntranceDetail.entranceType,
                            openEntranceGuide = action.officeEntranceDetail.entranceDesc,
                            openEntranceMeetingMessage = action.officeEntranceDetail.entranceMeetingMemo,
                        )
                    )
                }
                // Any edit of the open entrance details clears the open error message, even while
                // the exit type is still missing; NextScreen raises it again if so.
                current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        openEntranceType = action.officeEntranceDetail.entranceType,
                        openEntranceGuide = action.officeEntranceDetail.entranceDesc,
                        openEntranceMeetingMessage = action.officeEntranceDetail.entranceMeetingMemo,
                    ),
                    currentFocus = EntryErrorType.NONE,
                    openTypeErrorMessage = null
                )
            }

            is UpdateOpenExitDetail -> {
                globalStateContainer.updateState {
                    it.copy(
                        officeAddressEntranceData = it.officeAddressEntranceData.copy(
                            openExitType = action.officeExitDetail.exitType,
                            openExitGuide = action.officeExitDetail.exitDesc
                        )
                    )
                }
                // Same as the entrance branch: an edit of the exit details clears the shared open
                // error and the focus.
                current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        openExitType = action.officeExitDetail.exitType,
                        openExitGuide = action.officeExitDetail.exitDesc
                    ),
                    currentFocus = EntryErrorType.NONE,
                    openTypeErrorMessage = null
                )
            }

            is UpdatePwdExitTypeChange -> {
                globalStateContainer.updateState {
                    it.copy(
                        officeAddressEntranceData = it.officeAddressEntranceData.copy(pwdExitType = action.exitType)
                    )
                }
                // Focus is reset first, then after the wait choosing ETC moves it to the exit
                // guide field; any other exit type leaves it cleared.
                submitViewModelAction(Focus(EntryErrorType.NONE))
                delay(100)
                submitViewModelAction(
                    Focus(
                        if (action.exitType == ExitType.ETC) EntryErrorType.PWD_EXIT_GUIDE_ERROR else EntryErrorType.NONE
                    )
                )
                current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        pwdExitType = action.exitType,
                    ),
                    passwordExitTypeErrorMessage = null,
                    passwordExitGuideErrorMessage = null
                )
            }

            is UpdatePwdExitGuideChange -> {
                // Only the error is cleared; the guide text itself is not written to either state
                // here.
                current.copy(
                    passwordExitGuideErrorMessage = null
                )
            }

            is UpdatePublicPasswordChange -> {
                // State is returned unchanged; the code arrives later through SetPublicPassword
                // once the launched save finishes. With a null addressId it never arrives.
                savePublicPassword(current.addressId, action.password)
                current
            }

            is UpdatePrivatePasswordChange -> {
                savePrivatePassword(current.addressId, action.password)
                current
            }

            is ErrorGateType -> current.copy(
                currentFocus = EntryErrorType.ENTRANCE_OPTION_ERROR,
                errorOfGateType = context.getString(StringResources.txt_warning_select),
            )

            is ErrorOfOpen -> current.copy(
                openTypeErrorMessage = context.getString(StringResources.txt_entrance_exit_warning),
            ).also {
                // Clear the focus first so the error focus is applied again as a new value
                submitViewModelAction(Focus(EntryErrorType.NONE))
                // The 100 ms wait suspends this reduction, so the state carrying the new message
                // is returned only after both focus intents have been submitted.
                delay(100)
                submitViewModelAction(Focus(EntryErrorType.OPEN_ERROR))
            }

            is ErrorOfPasswordMessage -> current.copy(
                passwordTypeErrorMessage = context.getString(StringResources.error_address_entrance_pwd_empty)
            ).also {
                // Same reset, wait and focus sequence as the open error, here aimed at the
                // password field.
                submitViewModelAction(Focus(EntryErrorType.NONE))
                delay(100)
                submitViewModelAction(Focus(EntryErrorType.PWD_ERROR))
            }

            is ErrorOfPasswordExitType -> current.copy(
                passwordExitTypeErrorMessage = context.getString(StringResources.txt_warning_select)
            ).also {
                // Same sequence, aimed at the password exit type selector.
                submitViewModelAction(Focus(EntryErrorType.NONE))
                delay(100)
                submitViewModelAction(Focus(EntryErrorType.PWD_EXIT_TYPE_ERROR))
            }

            is ErrorOfPasswordExitGuide -> current.copy(
                passwordExitGuideErrorMessage = context.getString(StringResources.txt_exit_warning)
            ).also {
                // Same sequence, aimed at the password exit guide field.
                submitViewModelAction(Focus(EntryErrorType.NONE))
                delay(100)
                submitViewModelAction(Focus(EntryErrorType.PWD_EXIT_GUIDE_ERROR))
            }

            is Focus -> {
                current.copy(currentFocus = action.focus)
            }

            is NextScreen -> {
                // Checks run in order and only the first failure is reported, with state returned
                // unchanged. For example, a PASSWORD gate with both codes empty and no exit type
                // gives only the password error. The exit type error appears on a later attempt,
                // after a code is entered.
                when {
                    current.officeAddressEntranceData.gateType == null -> {
                        submitViewModelAction(RegularEntranceIntent.ErrorGateType)
                        current
                    }

                    // An OPEN gate needs both an entrance type and an exit type; either one
                    // missing gives the single open error.
                    current.officeAddressEntranceData.gateType == GateType.OPEN && (current.officeAddressEntranceData.openEntranceType == null || current.officeAddressEntranceData.openExitType == null) -> {
                        submitViewModelAction(RegularEntranceIntent.ErrorOfOpen)
                        current
                    }

                    // One non-empty code, private or public, is enough to pass this check.
                    current.officeAddressEntranceData.gateType == GateType.PASSWORD && current.officeAddressEntranceData.privatePwd.isNullOrEmpty() && current.officeAddressEntranceData.publicPwd.isNullOrEmpty() -> {
                        submitViewModelAction(RegularEntranceIntent.ErrorOfPasswordMessage)
                        submitViewModelAction(Focus(EntryErrorType.NONE))
                        delay(100)
                        submitViewModelAction(Focus(EntryErrorType.PWD_ERROR))
                        current
                    }

                    current.officeAddressEntranceData.gateType == GateType.PASSWORD && current.officeAddressEntranceData.pwdExitType == null -> {
                        submitViewModelAction(RegularEntranceIntent.ErrorOfPasswordExitType)
                        current
                    }

                    // The exit guide text is required only when the password exit type is ETC.
                    current.officeAddressEntranceData.gateType == GateType.PASSWORD && current.officeAddressEntranceData.pwdExitType == ExitType.ETC && current.officeAddressEntranceData.pwdExitGuide.text.isEmpty() -> {
                        submitViewModelAction(RegularEntranceIntent.ErrorOfPasswordExitGuide)
                        submitViewModelAction(Focus(EntryErrorType.NONE))
                        delay(100)
                        submitViewModelAction(Focus(EntryErrorType.PWD_EXIT_GUIDE_ERROR))
                        current
                    }

                    else -> {
                        // Reached only when every check passes. Navigation is sent as a one-off
                        // view event, not stored in state.
                        emitViewEvent(RegularEntranceEvent.NextScreen)
                        current
                    }
                }
            }

            is SetPrivatePassword -> {
                // Runs after the repository save. It mirrors the code into the shared holder and
                // clears the password error and focus locally.
                globalStateContainer.updateState {
                    it.copy(
                        officeAddressEntranceData = it.officeAddressEntranceData.copy(privatePwd = action.password)
                    )
                }
                current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        privatePwd = action.password
                    ),
                    currentFocus = EntryErrorType.NONE,
                    passwordTypeErrorMessage = null
                )
            }

            is SetPublicPassword -> {
                // Same as SetPrivatePassword but for the public code, which also clears the shared
                // password error.
                globalStateContainer.updateState {
                    it.copy(
                        officeAddressEntranceData = it.officeAddressEntranceData.copy(publicPwd = action.password)
                    )
                }
                current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        publicPwd = action.password
                    ),
                    currentFocus = EntryErrorType.NONE,
                    passwordTypeErrorMessage = null
                )
            }

            RegularEntranceIntent.LogViewPage -> {
                // Records an analytics page view for the entrance page; state is unchanged.
                trackHandler.addTrackEvent(TrackData("view_page_entrance", mapOf("page_name" to "entrance")))
                current
            }
        }
}
