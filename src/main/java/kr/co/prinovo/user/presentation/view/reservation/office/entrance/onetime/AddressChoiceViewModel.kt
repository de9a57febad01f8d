/*
 * Drives a one-time office entrance form: it mirrors a shared reservation state into its own
 * screen state, records gate type, entrance, exit and password choices, and checks them before
 * telling the view to move on. Each user input arrives as a OneTimeAction handled by reduceState,
 * which writes the change to the shared holder through a small apply helper and to the local
 * state. The shared holder's flow is collected from construction and fed back as UpdateState, so
 * shared changes overwrite the local address and entrance data. Passwords take a longer path: a
 * change is first saved through the repository, then applied as a Set action. When a password gate
 * first gets an address, stored passwords are fetched and sent down that same path.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime

import app.di.officeentrance.OfficeOneTimeEntranceState
import android.content.Context
import visit.access.type.ExitType
import visit.access.type.GateType
import app.address.EntryErrorType
import analytics.AnalyticsTracker
import analytics.TrackData
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import app.office.OfficeReservationGlobalState
import app.office.OfficeReservationStateHolder
import app.office.repository.OfficeRepository
import app.res2.StringResources

/**
 * Screen state keeps the address and entrance data copied from the shared holder, plus error
 * messages and the field to focus, which exist only here.
 */
class AddressChoiceViewModel(
    private val context: Context,
    private val officeRepository: OfficeRepository,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<OfficeOneTimeEntranceState, OneTimeAction, OneTimeEntranceEvent>(OfficeOneTimeEntranceState()) {

    /**
     * One lock per password kind: saves of the same kind run one at a time and their Set actions
     * follow in save order, while a public save and a private save may overlap.
     */
    private val privatePasswordMutex = Mutex()
    private val publicPasswordMutex = Mutex()

    init {
        // Runs from construction without a loading indicator; every emission of the shared state,
        // including those caused by this class's own updateState calls, comes back here as
        // UpdateState.
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect {
                submitViewModelAction(OneTimeAction.UpdateState(it))
            }
        }
    }

    /**
     * Fetches the stored door guide for the address. Each password that is present is sent as a
     * change action, so it is saved again and then applied to both states; a null password is
     * skipped.
     */
    private fun loadDoorGuide(addressId: Int) = cleaningScopeLaunch {
        officeRepository.getOfficeDoorGuide(addressId).also {
            it.officeEntrancePw?.let { pw ->
                submitViewModelAction(OneTimeAction.UpdatePrivatePasswordChange(pw))
            }
            it.commonEntrancePw?.let { pw ->
                submitViewModelAction(OneTimeAction.UpdatePublicPasswordChange(pw))
            }
        }
    }

    private fun savePublicPassword(addressId: Int?, publicPassword: String) =
        cleaningScopeLaunch {
            // A null address id makes this launch do nothing, so no save and no state change
            // happen.
            addressId?.run {
                publicPasswordMutex.withLock {
                    // The private slot is passed as null so this call carries only the public
                    // password; SetPublicPassword is submitted only after the call returns, and
                    // not at all if it throws.
                    officeRepository.updateOfficeDoorGuide(this, publicPassword, null).also {
                        submitViewModelAction(OneTimeAction.SetPublicPassword(publicPassword))
                    }
                }
            }
        }

    private fun savePrivatePassword(addressId: Int?, privatePassword: String) =
        cleaningScopeLaunch {
            addressId?.run {
                privatePasswordMutex.withLock {
                    // Mirror of the public save with the public slot null; the private value
                    // reaches state only through SetPrivatePassword after the call returns.
                    officeRepository.updateOfficeDoorGuide(addressId, null, privatePassword).also {
                        submitViewModelAction(OneTimeAction.SetPrivatePassword(privatePassword))
                    }
                }
            }
        }

    /**
     * Maps the current state and an action to the next state; many branches also update the shared
     * holder or submit follow-up actions, which later calls of this method handle.
     */
    override suspend fun reduceState(
        current: OfficeOneTimeEntranceState,
        action: OneTimeAction
    ): OfficeOneTimeEntranceState =
        when (action) {
            is OneTimeAction.UpdateState -> {
                // Only the address id and entrance data come from the shared state; error messages
                // and focus keep their local values.
                current.copy(
                    addressId = action.state.addressId,
                    officeAddressEntranceData = action.state.officeAddressEntranceData
                ).apply {
                    // The door guide loads only when an address appears where none was before, and
                    // only for a password gate. Null to 7 with PASSWORD loads for 7; a later
                    // change from 7 to 8 does not.
                    if(current.addressId == null &&
                        this.officeAddressEntranceData.gateType == GateType.PASSWORD
                    ) {
                        this.addressId?.let {
                            loadDoorGuide(it)
                        }
                    }
                }
            }

            is OneTimeAction.UpdateGateType -> {
                // The shared state is written first; its emission later returns as UpdateState
                // carrying the same gate type, so both copies agree.
                globalStateContainer.updateState { applyGateType(action, it) }
                current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        gateType = action.gateType
                    ),
                    errorOfGateType = null
                )
            }

            is OneTimeAction.ErrorGateType -> {
                // Focus points at the gate option so the select warning shows next to it.
                current.copy(
                    errorOfGateType = context.getString(StringResources.txt_warning_select),
                    currentFocus = EntryErrorType.ENTRANCE_OPTION_ERROR
                )
            }

            is OneTimeAction.UpdateEntranceDetail -> {
                // All three entrance fields are replaced together and the open error is cleared,
                // since a detail was just chosen.
                globalStateContainer.updateState { applyEntranceDetail(action, it) }
                current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        openEntranceType = action.officeEntranceDetail.entranceType,
                        openEntranceGuide = action.officeEntranceDetail.entranceDesc,
                        openEntranceMeetingMessage = action.officeEntranceDetail.entranceMeetingMemo,
                    ),
                    currentFocus = EntryErrorType.NONE,
                    openTypeErrorMessage = null,
                )
            }

            is OneTimeAction.UpdateExitDetail -> {
                globalStateContainer.updateState { applyExitDetail(action, it) }
                current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        openExitType = action.officeExitDetail.exitType,
                        openExitGuide = action.officeExitDetail.exitDesc
                    ),
                    currentFocus = EntryErrorType.NONE,
                    openTypeErrorMessage = null
                )
            }

            is OneTimeAction.ErrorOfOpen -> {
                // Focus is cleared to NONE and set to OPEN_ERROR after 100 ms, so it still changes
                // value when a repeated attempt fails the same way. The pause suspends this
                // reduction, so the state with the message is returned only after both Focus
                // actions are submitted.
                current.copy(
                    openTypeErrorMessage = context.getString(StringResources.txt_entrance_exit_warning),
                ).apply {
                    submitViewModelAction(OneTimeAction.Focus(EntryErrorType.NONE))
                    delay(100)
                    submitViewModelAction(OneTimeAction.Focus(EntryErrorType.OPEN_ERROR))
                }
            }

            // Same focus reset pattern as ErrorOfOpen, aimed at the password field.
            OneTimeAction.ErrorOfPasswordMessage -> {
                current.copy(
                    passwordTypeErrorMessage = context.getString(StringResources.error_address_entrance_pwd_empty),
                ).apply {
                    submitViewModelAction(OneTimeAction.Focus(EntryErrorType.NONE))
                    delay(100)
                    submitViewModelAction(OneTimeAction.Focus(EntryErrorType.PWD_ERROR))
                }
            }

            is OneTimeAction.UpdatePwdExitTypeChange -> {
                globalStateContainer.updateState { applyPwdExitType(action, it) }
                current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        pwdExitType = action.exitType
                    ),
                    passwordExitTypeErrorMessage = null,
                    passwordExitGuideErrorMessage = null,
                ).apply {
                    // Choosing ETC moves focus to the exit guide field, which NextScreen then
                    // requires to be filled; any other exit type leaves focus at NONE after the
                    // pause.
                    submitViewModelAction(OneTimeAction.Focus(EntryErrorType.NONE))
                    delay(100)
                    submitViewModelAction(
                        OneTimeAction.Focus(
                            if (action.exitType == ExitType.ETC) EntryErrorType.PWD_EXIT_GUIDE_ERROR
                            else EntryErrorType.NONE
                        )
                    )
                }
            }

            is OneTimeAction.UpdatePwdExitGuideChange -> {
                // Only the guide error is cleared; this branch does not copy any guide text.
                current.copy(
                    passwordExitGuideErrorMessage = null
                )
            }

            // Select warning for a missing password exit type, with the same NONE-then-target
            // focus reset.
            OneTimeAction.ErrorOfPasswordExitType -> {
                current.copy(
                    passwordExitTypeErrorMessage = context.getString(StringResources.txt_warning_select),
                ).apply {
                    submitViewModelAction(OneTimeAction.Focus(EntryErrorType.NONE))
                    delay(100)
                    submitViewModelAction(OneTimeAction.Focus(EntryErrorType.PWD_EXIT_TYPE_ERROR))
                }
            }

            // Exit warning for an ETC exit with empty guide text, focused the same way.
            OneTimeAction.ErrorOfPasswordExitGuide -> {
                current.copy(
                    passwordExitGuideErrorMessage = context.getString(StringResources.txt_exit_warning),
                ).apply {
                    submitViewModelAction(OneTimeAction.Focus(EntryErrorType.NONE))
                    delay(100)
                    submitViewModelAction(OneTimeAction.Focus(EntryErrorType.PWD_EXIT_GUIDE_ERROR))
                }
            }

            is OneTimeAction.SetPrivatePassword -> {
                // Reached after a successful private save; writes the password to both states and
                // clears the password error, because one filled password is enough for NextScreen.
                globalStateContainer.updateState { applyPrivatePassword(action, it) }
                current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        privatePwd = action.password
                    ),
                    currentFocus = EntryErrorType.NONE,
                    passwordTypeErrorMessage = null
                )
            }

            is OneTimeAction.SetPublicPassword -> {
                // Public counterpart of SetPrivatePassword, also clearing the shared password
                // error.
                globalStateContainer.updateState { applyPublicPassword(action, it) }
                current.copy(
                    officeAddressEntranceData = current.officeAddressEntranceData.copy(
                        publicPwd = action.password
                    ),
                    currentFocus = EntryErrorType.NONE,
                    passwordTypeErrorMessage = null
                )
            }

            is OneTimeAction.Focus -> {
                // Target of every focus reset; only the focus field changes.
                current.copy(
                    currentFocus = action.focus
                )
            }

            is OneTimeAction.UpdatePublicPasswordChange -> {
                // The state is returned unchanged; the save runs in its own launch and later
                // submits SetPublicPassword, so the new value appears only after the repository
                // call.
                current.apply {
                    savePublicPassword(
                        addressId = current.addressId,
                        publicPassword = action.password
                    )
                }
            }

            is OneTimeAction.UpdatePrivatePasswordChange -> {
                // Same as the public case: nothing changes until the private save finishes.
                current.apply {
                    savePrivatePassword(
                        addressId = current.addressId,
                        privatePassword = action.password
                    )
                }
            }

            // Validates the entrance input before moving on to the next screen
            OneTimeAction.NextScreen -> {
                // Checks run in a fixed order, and the first failure submits its error action and
                // returns the unchanged state, so only one error shows per attempt.
                current.apply {
                    if (this.officeAddressEntranceData.gateType == null) {
                        submitViewModelAction(OneTimeAction.ErrorGateType)
                        return@reduceState this
                    }

                    if (this.officeAddressEntranceData.gateType == GateType.OPEN) {
                        if (this.officeAddressEntranceData.openEntranceType == null ||
                            this.officeAddressEntranceData.openExitType == null
                        ) {
                            submitViewModelAction(OneTimeAction.ErrorOfOpen)
                            return@reduceState this
                        }
                    }

                    if (this.officeAddressEntranceData.gateType == GateType.PASSWORD) {
                        // Either password is enough: privatePwd empty with publicPwd "1234"
                        // passes, while privatePwd empty with publicPwd null fails.
                        if (this.officeAddressEntranceData.privatePwd.isNullOrEmpty() &&
                            this.officeAddressEntranceData.publicPwd.isNullOrEmpty()
                        ) {
                            // ErrorOfPasswordMessage runs its own focus reset too, so focus passes
                            // through NONE and PWD_ERROR from both places.
                            submitViewModelAction(OneTimeAction.ErrorOfPasswordMessage)
                            submitViewModelAction(OneTimeAction.Focus(EntryErrorType.NONE))
                            delay(100)
                            submitViewModelAction(OneTimeAction.Focus(EntryErrorType.PWD_ERROR))
                            return@reduceState this
                        }
                    }

                    if (this.officeAddressEntranceData.gateType == GateType.PASSWORD) {
                        // A password gate also needs an exit type before any guide check.
                        if (this.officeAddressEntranceData.pwdExitType == null) {
                            submitViewModelAction(OneTimeAction.ErrorOfPasswordExitType)
                            return@reduceState this
                        }
                    }

                    if (this.officeAddressEntranceData.gateType == GateType.PASSWORD) {
                        // Guide text is needed only for the ETC exit type; other exit types pass
                        // with an empty guide.
                        if (this.officeAddressEntranceData.pwdExitType == ExitType.ETC) {
                            if (this.officeAddressEntranceData.pwdExitGuide.text.isEmpty()) {
                                submitViewModelAction(OneTimeAction.ErrorOfPasswordExitGuide)
                                submitViewModelAction(OneTimeAction.Focus(EntryErrorType.NONE))
                                delay(100)
                                submitViewModelAction(OneTimeAction.Focus(EntryErrorType.PWD_EXIT_GUIDE_ERROR))
                                return@reduceState this
                            }
                        }
                    }

                    // Reached only when every check for the chosen gate passes; an OPEN gate skips
                    // the password checks and a PASSWORD gate skips the open checks.
                    emitViewEvent(OneTimeEntranceEvent.NextScreen)
                    this
                }
            }

            is OneTimeAction.LogViewPage -> {
                // Logs a fixed page view event and leaves the state unchanged.
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "view_page_entrance",
                        eventParam = mapOf("page_name" to "entrance")
                    )
                )
                current
            }
        }

    /**
     * The unchecked cast holds because this helper is called only from the UpdateGateType branch;
     * each apply helper below pairs with its one action the same way.
     */
    private fun applyGateType(
        action: OneTimeAction,
        state: OfficeReservationGlobalState
    ): OfficeReservationGlobalState {
        return state.copy(
            officeAddressEntranceData = state.officeAddressEntranceData.copy(
                gateType = (action as OneTimeAction.UpdateGateType).gateType
            )
        )
    }

    private fun applyPublicPassword(action: OneTimeAction, state: OfficeReservationGlobalState) =
        state.copy(
            officeAddressEntranceData = state.officeAddressEntranceData.copy(
                publicPwd = (action as OneTimeAction.SetPublicPassword).password
            )
        )

    private fun applyPrivatePassword(action: OneTimeAction, state: OfficeReservationGlobalState) =
        state.copy(
            officeAddressEntranceData = state.officeAddressEntranceData.copy(
                privatePwd = (action as OneTimeAction.SetPrivatePassword).password
            )
        )

    private fun applyPwdExitType(action: OneTimeAction, state: OfficeReservationGlobalState) =
        state.copy(
            officeAddressEntranceData = state.officeAddressEntranceData.copy(
                pwdExitType = (action as OneTimeAction.UpdatePwdExitTypeChange).exitType
            )
        )

    /**
     * Copies all three entrance fields from one detail, so the shared state never mixes a type
     * from one choice with a guide from another.
     */
    private fun applyEntranceDetail(action: OneTimeAction, state: OfficeReservationGlobalState) =
        state.copy(
            officeAddressEntranceData = state.officeAddressEntranceData.copy(
                openEntranceType = (action as OneTimeAction.UpdateEntranceDetail).officeEntranceDetail.entranceType,
                openEntranceGuide = action.officeEntranceDetail.entranceDesc,
                openEntranceMeetingMessage = action.officeEntranceDetail.entranceMeetingMemo
            )
        )

    /**
     * Exit type and exit guide are copied together from the same detail, matching the local copy
     * in UpdateExitDetail.
     */
    private fun applyExitDetail(action: OneTimeAction, state: OfficeReservationGlobalState) =
        state.copy(
            officeAddressEntranceData = state.officeAddressEntranceData.copy(
                openExitType = (action as OneTimeAction.UpdateExitDetail).officeExitDetail.exitType,
                openExitGuide = action.officeExitDetail.exitDesc
            )
        )
}
