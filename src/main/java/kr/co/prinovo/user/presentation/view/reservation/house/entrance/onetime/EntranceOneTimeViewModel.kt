/*
 * Drives a one-time house entrance form: it mirrors the shared reservation state, applies the
 * user's entrance edits, validates on demand and saves the address. Global state comes in through
 * observeGlobalState as UpdateState actions, and most edit actions write the new
 * addressEntranceData back into globalStateContainer, so the local copy and the shared one stay
 * aligned. CheckError either starts updateAddress, whose result returns as SuccessAddressUpdate
 * and emits MoveNextScreen, or emits Vibrate and sets focus and error messages through
 * validateEntranceState. Error texts are read from the Context.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.onetime

import android.content.Context
import analytics.AnalyticsTracker
import analytics.TrackData
import app.address.AddressEntranceData
import app.address.AddressEntranceData.EntranceGuideType
import app.address.AddressEntranceData.EntranceType
import app.address.AddressExtraData
import app.address.AddressInformationData
import app.address.HouseNoticeType
import app.address.PetType
import app.di.reservation.GlobalStateContainer
import app.onetime.HouseOneTimeEntranceState
import app.res2.StringResources
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import user.repository.UserRepository

class EntranceOneTimeViewModel(
    private val context: Context,
    private val userRepository: UserRepository,
    private val globalStateContainer: GlobalStateContainer,
    private val trackHandler: AnalyticsTracker,
) : BaseViewModel<HouseOneTimeEntranceState, OneTimeEntranceAction, OneTimeEntranceEvent>(initialState = HouseOneTimeEntranceState()) {

    init {
        observeGlobalState()
    }

    /**
     * Started from init without a loading indicator; collectLatest drops an unfinished block when
     * a newer global state arrives, so each emission, including ones caused by this class's own
     * updateState calls, is fed back as an UpdateState action.
     */
    private fun observeGlobalState() = cleaningScopeLaunch(showLoading = false) {
        globalStateContainer.state.collectLatest { state ->
            submitViewModelAction(OneTimeEntranceAction.UpdateState(
                globalState = state
            ))
        }
    }

    override suspend fun reduceState(
        state: HouseOneTimeEntranceState,
        action: OneTimeEntranceAction
    ): HouseOneTimeEntranceState {
        return when (action) {
            is OneTimeEntranceAction.UpdateState -> {
                // Only the four address fields are replaced, so focus and error messages already
                // on screen survive a global update.
                state.copy(
                    addressId = action.globalState.addressId,
                    addressInformationData = action.globalState.addressInformationData,
                    addressEntranceData = action.globalState.addressEntranceData,
                    addressExtraData = action.globalState.addressExtraData,
                )
            }
            is OneTimeEntranceAction.UpdateEntranceTypeHouse -> {
                // Acts as a toggle: picking the type that is already selected resets it to
                // UNKNOWN, for example PWD then PWD again gives UNKNOWN, while PWD then
                // STAY_AT_HOME gives STAY_AT_HOME.
                state.copy(
                    addressEntranceData = state.addressEntranceData.copy(
                        entranceType = if (state.addressEntranceData.entranceType == action.type) EntranceType.UNKNOWN else action.type
                    )
                ).also {
                    // The lambda's it is the freshly copied local state, so the shared container
                    // receives the same entrance data that the screen now shows.
                    globalStateContainer.updateState { globalState -> globalState.copy(addressEntranceData = it.addressEntranceData) }
                }
            }
            is OneTimeEntranceAction.UpdateEntranceGuideHouse -> {
                // The action's payload is not read here; only the comment error is cleared.
                state.copy(
                    guideCommentErrorMessage = null
                )
            }
            is OneTimeEntranceAction.UpdateEntranceGuideTypeHouse -> {
                // Choosing ETC moves focus to the free-text guide field, since that choice needs a
                // comment; any other guide type drops focus.
                state.copy(
                    focusType = if (action.type == EntranceGuideType.ETC) HouseNoticeType.ENTRANCE_STAY_AT_HOME_GUIDE else HouseNoticeType.NONE,
                    addressEntranceData = state.addressEntranceData.copy(
                        selectedStayHomeGuideType = action.type
                    ),
                    guideTypeErrorMessage = null
                ).also {
                    globalStateContainer.updateState { globalState ->
                        globalState.copy(
                            addressEntranceData = it.addressEntranceData
                        )
                    }
                }
            }
            is OneTimeEntranceAction.UpdatePrivatePwd -> {
                // Either password alone satisfies the check in validateEntranceState, so editing
                // one clears the shared password error.
                state.copy(
                    addressEntranceData = state.addressEntranceData.copy(
                        privatePwd = action.pwd
                    ),
                    passwordErrorMessage = null
                ).also {
                    globalStateContainer.updateState { globalState -> globalState.copy(addressEntranceData = it.addressEntranceData) }
                }
            }
            is OneTimeEntranceAction.UpdatePublicPwd -> {
                // Same handling as the private password, for the public one.
                state.copy(
                    addressEntranceData = state.addressEntranceData.copy(
                        publicPwd = action.pwd
                    ),
                    passwordErrorMessage = null
                ).also {
                    globalStateContainer.updateState { globalState -> globalState.copy(addressEntranceData = it.addressEntranceData) }
                }
            }
            is OneTimeEntranceAction.ClearFocus -> {
                state.copy(
                    focusType = HouseNoticeType.NONE
                )
            }

            is OneTimeEntranceAction.CheckError -> {
                // When valid, the save runs in its own launched coroutine and the state is
                // returned unchanged; navigation only happens later, when the save posts
                // SuccessAddressUpdate.
                if (state.addressEntranceData.isValid()) {
                    updateAddress(
                        addressId = state.addressId,
                        addressInformationData = state.addressInformationData,
                        addressEntranceData = state.addressEntranceData,
                        addressExtraData = state.addressExtraData,
                    )
                    state
                } else {
                    // On invalid input the view is told to vibrate before the error fields are
                    // computed.
                    emitViewEvent(
                        OneTimeEntranceEvent.Vibrate
                    )
                    validateEntranceState(state)
                }
            }

            is OneTimeEntranceAction.ClearError -> {
                state.copy(
                    guideTypeErrorMessage = null,
                    guideCommentErrorMessage = null,
                    passwordErrorMessage = null
                )
            }
            is OneTimeEntranceAction.SuccessAddressUpdate -> {
                emitViewEvent(OneTimeEntranceEvent.MoveNextScreen)
                state
            }

            // LogViewPage is matched without is, so it is a singleton action; it only sends an
            // analytics event and leaves state untouched.
            OneTimeEntranceAction.LogViewPage -> {
                trackHandler.addTrackEvent(
                    TrackData(
                        "view_page_entrance",
                        mapOf(
                            "page_name" to "entrance"
                        )
                    )
                )
                state
            }
        }
    }

    /**
     * Flattens the extra data, the information data and the entrance data into the positional
     * arguments of updateUserAddress, so the argument order here must match that method's
     * parameter order.
     */
    private fun updateAddress(
        addressId: Int?,
        addressInformationData: AddressInformationData,
        addressEntranceData: AddressEntranceData,
        addressExtraData: AddressExtraData,
    ) = cleaningScopeLaunch {
        with(addressExtraData) {
            val bigPropGuideText = addressGuide.text.toString()
            val smallPropGuideText = dalroTorGuide.text.toString()
            with(addressInformationData) {
                // The safe call keeps a missing value as null instead of defaulting it to false.
                val houseCctvExist = cctvExist?.toBoolean()

                val homeWithBaby = babyExist?.toBoolean()
                val parkingGuide = freeParkingGuide.text.toString()
                val parkingType = freeParkingType?.valueForSaving
                // Each pet kind becomes its own flag; an empty pets collection sends false for all
                // three.
                val dogExist = pets.contains(PetType.DOG)
                val catExist = pets.contains(PetType.CAT)
                val etcExist = pets.contains(PetType.ETC)
                // Missing passwords are sent as empty strings rather than null.
                userRepository.updateUserAddress(
                    addressId,
                    houseCctvExist,
                    homeWithBaby,
                    parkingType,
                    parkingGuide,
                    dogExist,
                    catExist,
                    etcExist,
                    petGuide,
                    addressEntranceData.entrancePublicPwd ?: "",
                    addressEntranceData.entrancePrivatePwd ?: "",
                    addressEntranceData.entranceType.isStayAtHome(),
                    addressEntranceData.getEntranceGuide(context),
                    bigPropGuideText,
                    smallPropGuideText
                ).let {
                    // The response's userAddress travels in the action, but the reducer ignores it
                    // and only emits MoveNextScreen.
                    submitViewModelAction(OneTimeEntranceAction.SuccessAddressUpdate(it.userAddress))
                }
            }
        }
    }

    /**
     * The three checks are mutually exclusive: the first needs no guide type, the second needs ETC
     * and the third needs entrance type PWD. So at most one error message is set, and the when
     * picks the matching focus. If none holds, focus becomes NONE and all three messages are
     * cleared.
     */
    private fun validateEntranceState(state: HouseOneTimeEntranceState): HouseOneTimeEntranceState {

        val stateEntranceNotSelect = state.addressEntranceData.entranceType == EntranceType.STAY_AT_HOME && state.addressEntranceData.selectedStayHomeGuideType == null
        val stateEntranceHomeGuideInvalid =
            state.addressEntranceData.entranceType == EntranceType.STAY_AT_HOME && state.addressEntranceData.selectedStayHomeGuideType == EntranceGuideType.ETC
                    && state.addressEntranceData.entranceHomeGuide.text.isNullOrBlank()

        // Fails only when both passwords are blank; for example, public "1234" with a blank
        // private password passes.
        val stateEntrancePwdInvalid = state.addressEntranceData.entranceType == EntranceType.PWD
                && (state.addressEntranceData.publicPwd.isNullOrBlank() && state.addressEntranceData.privatePwd.isNullOrBlank())

        return state.copy(
            focusType = when {
                stateEntranceNotSelect -> HouseNoticeType.ENTRANCE_STAY_AT_HOME
                stateEntranceHomeGuideInvalid -> HouseNoticeType.ENTRANCE_STAY_AT_HOME_GUIDE
                stateEntrancePwdInvalid -> HouseNoticeType.ENTRANCE_PWD
                else -> HouseNoticeType.NONE
            },
            guideTypeErrorMessage = if (stateEntranceNotSelect) context.getString(StringResources.error_address_entrance_guide_type_empty) else null,
            guideCommentErrorMessage = if (stateEntranceHomeGuideInvalid) context.getString(StringResources.error_address_entrance_guide_empty) else null,
            passwordErrorMessage = if (stateEntrancePwdInvalid) context.getString(StringResources.error_address_entrance_pwd_empty) else null
        )
    }
}
