/*
 * Runs the regular-house entrance step of a reservation as a reducer. UI events arrive as
 * RegularEntranceEvent, reduceState turns each one into a new HouseRegularEntranceState, and
 * one-shot effects go out through emitViewEvent. Every entrance edit is written both to the local
 * state and to the shared GlobalStateContainer, whose flow is collected back into the screen
 * through UpdateState, so the two stay in step. On CheckError the entrance data is either saved
 * through UserRepository, which then triggers navigation, or validated to set focus and error
 * messages.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.regular

import android.content.Context
import analytics.AnalyticsTracker
import analytics.TrackData
import app.address.AddressEntranceData
import app.address.AddressExtraData
import app.address.AddressInformationData
import app.address.HouseNoticeType
import app.address.PetType
import app.di.reservation.GlobalStateContainer
import app.di.reservation.ReservationGlobalState
import app.belvotra.HouseRegularEntranceState
import app.res2.R
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import user.repository.UserRepository

/**
 * The screen state starts as an empty HouseRegularEntranceState(). Its address fields are filled
 * only after the global state flow delivers its first value to observeState.
 */
class AddressEntranceViewModel(
    private val context: Context,
    private val userRepository: UserRepository,
    private val globalStateContainer: GlobalStateContainer,
    private val trackHandler: AnalyticsTracker
) :
    BaseViewModel<HouseRegularEntranceState, RegularEntranceEvent, RegularEntranceEffect>(
        HouseRegularEntranceState()
    ) {

    /**
     * Collection starts at construction so that UpdateState runs before the user edits anything.
     * Without it, addressId and the address data would still hold their defaults when saved.
     */
    init {
        observeState()
    }

    override suspend fun reduceState(
        current: HouseRegularEntranceState,
        action: RegularEntranceEvent
    ): HouseRegularEntranceState {
        return when (action) {
            is RegularEntranceEvent.UpdateState -> {
                // Only the four address fields are taken from the global state. focusType and the
                // three error messages are left as they were, so an echo of the global state never
                // clears an error or the focus.
                current.copy(
                    addressId = action.state.addressId,
                    addressMoreInformationData = action.state.addressInformationData,
                    addressEntranceData = action.state.addressEntranceData,
                    addressExtraData = action.state.addressExtraData,
                )
            }

            is RegularEntranceEvent.UpdateEntranceTypeHouse -> {
                // Selecting the type that is already selected deselects it. If the type is PWD and
                // PWD is tapped again, entranceType becomes UNKNOWN, while tapping another type
                // switches to that type.
                val newAddressEntranceData = current.addressEntranceData.copy(
                    entranceType = if (current.addressEntranceData.entranceType == action.type) {
                        AddressEntranceData.EntranceType.UNKNOWN
                    } else {
                        action.type
                    }
                )

                // The global state is updated before the local copy is returned. The flow
                // collected in observeState then echoes the same data back through UpdateState.
                globalStateContainer.updateState { state -> state.withEntranceType(newAddressEntranceData) }

                current.copy(
                    addressEntranceData = newAddressEntranceData
                )
            }

            is RegularEntranceEvent.UpdateEntranceGuideHouse -> {
                current.copy(entranceErrorMessage = null)
            }

            is RegularEntranceEvent.UpdateEntranceGuideTypeHouse -> {
                val newAddressEntranceData =
                    current.addressEntranceData.copy(selectedStayHomeGuideType = action.type)

                globalStateContainer.updateState { state -> state.withStayHomeGuide(newAddressEntranceData) }

                // Choosing ETC moves the focus to the free-text guide input, which counts as
                // required in validateState only in that case. Any other guide type clears the
                // focus.
                current.copy(
                    focusType = if (action.type == AddressEntranceData.EntranceGuideType.ETC) {
                        HouseNoticeType.ENTRANCE_STAY_AT_HOME_GUIDE
                    } else {
                        HouseNoticeType.NONE
                    },
                    addressEntranceData = newAddressEntranceData,
                    guideTypeErrorMessage = null
                )
            }

            is RegularEntranceEvent.UpdatePrivatePwd -> {
                val newAddressEntranceData =
                    current.addressEntranceData.copy(privatePwd = action.pwd)

                globalStateContainer.updateState { state -> state.withPrivatePwd(newAddressEntranceData) }

                // Editing either password clears the single shared password error, because
                // validateState reports it only when both passwords are blank.
                current.copy(
                    addressEntranceData = newAddressEntranceData,
                    pwdErrorMessage = null
                )
            }

            is RegularEntranceEvent.UpdatePublicPwd -> {
                val newAddressEntranceData =
                    current.addressEntranceData.copy(publicPwd = action.pwd)

                globalStateContainer.updateState { state -> state.withPublicPwd(newAddressEntranceData) }

                current.copy(
                    addressEntranceData = newAddressEntranceData,
                    pwdErrorMessage = null
                )
            }

            is RegularEntranceEvent.ClearFocus -> {
                current.copy(focusType = HouseNoticeType.NONE)
            }

            is RegularEntranceEvent.CheckError -> {
                // isValid decides between saving and showing errors. On the save path the state is
                // returned unchanged while saveAddress runs in its own launched coroutine, so
                // reduceState does not wait for the network call.
                if (current.addressEntranceData.isValid()) {
                    saveAddress(
                        current.addressId,
                        current.addressMoreInformationData,
                        current.addressEntranceData,
                        current.addressExtraData
                    )
                    current
                } else {
                    // The vibrate effect is emitted before the validated state is returned, so the
                    // feedback arrives together with the error messages from the same check.
                    emitViewEvent(RegularEntranceEffect.Vibrate)
                    validateState(current)
                }
            }

            is RegularEntranceEvent.ClearError -> {
                current.copy(
                    guideTypeErrorMessage = null,
                    entranceErrorMessage = null,
                    pwdErrorMessage = null,
                )
            }

            is RegularEntranceEvent.SuccessAddressUpdate -> {
                // The saved address carried by the event is not read here. Success only triggers
                // navigation and leaves the state unchanged.
                emitViewEvent(RegularEntranceEffect.MoveNextScreen)
                current
            }

            is RegularEntranceEvent.LogViewPage -> {
                // Logging the page view leaves the state unchanged.
                trackHandler.addTrackEvent(
                    TrackData(
                        "view_page_entrance",
                        mapOf(
                            "page_name" to "entrance"
                        )
                    )
                )
                current
            }
        }
    }

    /**
     * These four helpers are identical. Each replaces the whole addressEntranceData of the global
     * state with the given copy, so the latest local entrance data always wins.
     */
    private fun ReservationGlobalState.withEntranceType(data: AddressEntranceData) =
        copy(addressEntranceData = data)

    private fun ReservationGlobalState.withStayHomeGuide(data: AddressEntranceData) =
        copy(addressEntranceData = data)

    private fun ReservationGlobalState.withPublicPwd(data: AddressEntranceData) =
        copy(addressEntranceData = data)

    private fun ReservationGlobalState.withPrivatePwd(data: AddressEntranceData) =
        copy(addressEntranceData = data)

    // Mirrors the shared reservation state into this screen's state
    private fun observeState() = cleaningScopeLaunch(showLoading = false) {
        globalStateContainer.state.collectLatest {
            submitViewModelAction(RegularEntranceEvent.UpdateState(it))
        }
    }

    /**
     * Called only from CheckError after isValid has passed. It gathers fields from all three
     * address sections into one repository call and reports back through SuccessAddressUpdate.
     */
    private fun saveAddress(
        addressId: Int?,
        addressInformationData: AddressInformationData,
        addressEntranceData: AddressEntranceData,
        addressExtraData: AddressExtraData
    ) = cleaningScopeLaunch {
        // Nullable yes/no answers stay null when unset, while missing passwords are sent as empty
        // strings. Each pet flag is true only if that type is in pets, so an empty collection
        // sends false for all three.
        val result = userRepository.updateUserAddress(
            addressId = addressId,
            hasCCTV = addressInformationData.cctvExist?.toBoolean(),
            hasBaby = addressInformationData.babyExist?.toBoolean(),
            hasFreeParking = addressInformationData.freeParkingType?.valueForSaving,
            parkingComment = addressInformationData.freeParkingGuide.text.toString(),
            dog = addressInformationData.pets.contains(PetType.DOG),
            cat = addressInformationData.pets.contains(PetType.CAT),
            etc = addressInformationData.pets.contains(PetType.ETC),
            etcContent = addressInformationData.petGuide,
            entrancePasswordPublic = addressEntranceData.entrancePublicPwd ?: "",
            entrancePasswordText = addressEntranceData.entrancePrivatePwd ?: "",
            hasStayAtHomeInEntrance = addressEntranceData.entranceType.isStayAtHome(),
            entranceType = addressEntranceData.getEntranceGuide(context),
            addressAdditionalInfo = addressExtraData.addressGuide.text.toString(),
            extraGuide = addressExtraData.dalroTorGuide.text.toString()
        )

        // The result goes back through submitViewModelAction instead of changing the state
        // directly, so the follow-up runs in reduceState like any other event.
        submitViewModelAction(RegularEntranceEvent.SuccessAddressUpdate(result.userAddress))
    }

    // Focuses the first missing entrance input and sets the matching error messages
    private fun validateState(
        currentState: HouseRegularEntranceState
    ): HouseRegularEntranceState {
        val isStayHomeGuideTypeShowing =
            currentState.addressEntranceData.entranceType == AddressEntranceData.EntranceType.STAY_AT_HOME
        val isStayHomeGuideTypeEmpty =
            isStayHomeGuideTypeShowing && currentState.addressEntranceData.selectedStayHomeGuideType == null
        val isStayHomeGuideShowing =
            currentState.addressEntranceData.entranceType == AddressEntranceData.EntranceType.STAY_AT_HOME
                    && currentState.addressEntranceData.selectedStayHomeGuideType == AddressEntranceData.EntranceGuideType.ETC
        val isStayHomeGuideEmpty =
            isStayHomeGuideShowing && currentState.addressEntranceData.entranceHomeGuide.text.isBlank()
        // A password entrance needs only one of the two passwords. It counts as empty only if both
        // the public and the private password are null or blank.
        val isPwdEmpty =
            currentState.addressEntranceData.entranceType == AddressEntranceData.EntranceType.PWD &&
                    (currentState.addressEntranceData.publicPwd.isNullOrBlank() && currentState.addressEntranceData.privatePwd.isNullOrBlank())

        // Focus goes to the first missing input in this order: guide type, then guide text, then
        // password. For example, take STAY_AT_HOME with guide type ETC and a blank guide text: the
        // first check passes because a type is chosen, so the focus is
        // ENTRANCE_STAY_AT_HOME_GUIDE.
        val focusTargetType = when {
            isStayHomeGuideTypeShowing && isStayHomeGuideTypeEmpty -> HouseNoticeType.ENTRANCE_STAY_AT_HOME
            isStayHomeGuideShowing && isStayHomeGuideEmpty -> HouseNoticeType.ENTRANCE_STAY_AT_HOME_GUIDE
            isPwdEmpty -> HouseNoticeType.ENTRANCE_PWD
            else -> HouseNoticeType.NONE
        }

        // Each error message is set independently of the focus choice, and every check that passes
        // sets its message back to null.
        return currentState.copy(
            focusType = focusTargetType,
            guideTypeErrorMessage = if (isStayHomeGuideTypeEmpty) context.getString(R.string.error_address_entrance_guide_type_empty) else null,
            entranceErrorMessage = if (isStayHomeGuideEmpty) context.getString(R.string.error_address_entrance_guide_empty) else null,
            pwdErrorMessage = if (isPwdEmpty) context.getString(R.string.error_address_entrance_pwd_empty) else null,
        )
    }
}
