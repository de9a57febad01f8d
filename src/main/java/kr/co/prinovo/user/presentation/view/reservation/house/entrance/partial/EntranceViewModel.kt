/*
 * Drives the entrance-method step of a partial house reservation by keeping a local screen state
 * in step with a shared reservation state, checking the entered entrance details and saving the
 * address before moving on. From creation, every value of the shared container is fed back in as
 * an UpdateState action. Most user edits update both the local state and the container's entrance
 * data. All actions pass through reduceState, and side effects leave as view events such as an
 * error dialog, a vibration or navigation. A valid CheckError starts the save, whose success comes
 * back as SuccessAddressUpdate.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.partial

import android.content.Context
import analytics.AnalyticsTracker
import analytics.TrackData
import app.address.AddressEntranceData
import app.address.AddressInformationData
import app.address.HouseNoticeType
import app.address.PetType
import kotlinx.coroutines.Job
import app.res2.StringResources
import kotlinx.coroutines.flow.collectLatest
import house.entrance.HousePartialEntranceState
import house.reservation.GlobalStateContainer
import house.reservation.HousePartialReservationGlobalState
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import user.repository.UserRepository

/**
 * Context is kept for string lookups in validation messages and for building the entrance guide
 * text when saving.
 */
internal class EntranceViewModel(
    private val context: Context,
    private val userRepository: UserRepository,
    private val globalStateContainer: GlobalStateContainer,
    private val trackHandler: AnalyticsTracker,
): BaseViewModel<HousePartialEntranceState, EntranceEvent, PartialEntranceEffect>(HousePartialEntranceState()) {
    init {
        observeState()
    }

    /**
     * Started from init, so the screen follows the shared container from construction on;
     * collectLatest drops the handling of an older value once a newer one arrives.
     */
    private fun observeState(): Job = cleaningScopeLaunch(showLoading = false) {
        globalStateContainer.state
            .collectLatest {
                submitViewModelAction(EntranceEvent.UpdateState(state = it))
            }
    }

    /**
     * This and the three helpers below are identical: each replaces the whole addressEntranceData
     * with the given copy, so the caller must pass current entrance data with only its own field
     * changed.
     */
    private fun HousePartialReservationGlobalState.withEntranceType(
        entranceData: AddressEntranceData,
    ) = copy(
        addressEntranceData = entranceData,
    )

    private fun HousePartialReservationGlobalState.withGuideType(
        entranceData: AddressEntranceData,
    ) = copy(
        addressEntranceData = entranceData,
    )

    private fun HousePartialReservationGlobalState.withPublicPwd(
        entranceData: AddressEntranceData,
    ) = copy(
        addressEntranceData = entranceData,
    )

    private fun HousePartialReservationGlobalState.withPrivatePwd(
        entranceData: AddressEntranceData,
    ) = copy(
        addressEntranceData = entranceData,
    )

    /**
     * Turns the more-information and entrance data into repository parameters, awaits the update
     * and posts SuccessAddressUpdate with the returned address; if the call throws, no success
     * action is posted.
     */
    private fun updateUserAddress(
        addressId: Int?,
        addressMoreInformationData: AddressInformationData,
        addressEntranceData: AddressEntranceData,
    ): Job = cleaningScopeLaunch {
        // The safe call keeps a missing value as null instead of turning it into false.
        val isIncludeCCTV = addressMoreInformationData.cctvExist?.toBoolean()
        val isIncludeBaby = addressMoreInformationData.babyExist?.toBoolean()
        val freeParkingGuide = addressMoreInformationData.freeParkingGuide.text.toString()
        val freeParkingType = addressMoreInformationData.freeParkingType?.valueForSaving
        // Each pet flag is checked separately, so a set holding DOG and CAT sends dog = true, cat
        // = true, etc = false.
        val hasDog = addressMoreInformationData.pets.contains(PetType.DOG)
        val hasCat = addressMoreInformationData.pets.contains(PetType.CAT)
        val hasEtcPet = addressMoreInformationData.pets.contains(PetType.ETC)
        val petGuide = addressMoreInformationData.petGuide
        // A missing password is sent as an empty string rather than null.
        val publicPwd = addressEntranceData.entrancePublicPwd ?: ""
        val privatePwd = addressEntranceData.entrancePrivatePwd ?: ""
        val stayHomeInside = addressEntranceData.entranceType.isStayAtHome()
        val entranceGuide = addressEntranceData.getEntranceGuide(context)

        val box = userRepository.updateUserAddress(
            addressId = addressId,
            hasCCTV = isIncludeCCTV,
            hasBaby = isIncludeBaby,
            hasFreeParking = freeParkingType,
            parkingComment = freeParkingGuide,
            dog = hasDog,
            cat = hasCat,
            etc = hasEtcPet,
            etcContent = petGuide,
            entrancePasswordPublic = publicPwd,
            entrancePasswordText = privatePwd,
            hasStayAtHomeInEntrance = stayHomeInside,
            entranceType = entranceGuide,
        )

        submitViewModelAction(EntranceEvent.SuccessAddressUpdate(box.userAddress))
    }

    /**
     * The three checks cannot hold at once. The first two need STAY_AT_HOME and the third needs
     * PWD, while the first needs no guide type and the second needs ETC. Example: STAY_AT_HOME
     * with no guide type gives focus ENTRANCE_STAY_AT_HOME, and only guideTypeErrorMessage is set.
     */
    private fun withValidationErrors(
        state: HousePartialEntranceState,
    ): HousePartialEntranceState {
        val isExceptionStayHomeNotSelect = state.addressEntranceData.entranceType == AddressEntranceData.EntranceType.STAY_AT_HOME
                && state.addressEntranceData.selectedStayHomeGuideType == null

        val isExceptionStayHomeEtcNotInput = state.addressEntranceData.entranceType == AddressEntranceData.EntranceType.STAY_AT_HOME
                && state.addressEntranceData.selectedStayHomeGuideType == AddressEntranceData.EntranceGuideType.ETC
                && state.addressEntranceData.entranceHomeGuide.text.isBlank()

        // Fails only when both passwords are blank, so entering either one passes this check.
        val isExceptionEntrancePwdEmpty = state.addressEntranceData.entranceType == AddressEntranceData.EntranceType.PWD
                && (state.addressEntranceData.publicPwd.isNullOrBlank()
                && state.addressEntranceData.privatePwd.isNullOrBlank())

        // Falls back to NONE, so a state with no failed check also clears any earlier focus.
        val focusType = when {
            isExceptionStayHomeNotSelect -> HouseNoticeType.ENTRANCE_STAY_AT_HOME
            isExceptionStayHomeEtcNotInput -> HouseNoticeType.ENTRANCE_STAY_AT_HOME_GUIDE
            isExceptionEntrancePwdEmpty -> HouseNoticeType.ENTRANCE_PWD
            else -> HouseNoticeType.NONE
        }

        return state.copy(
            focusType = focusType,
            guideTypeErrorMessage = if (isExceptionStayHomeNotSelect) {
                context.getString(StringResources.error_address_entrance_guide_type_empty)
            } else null,
            entranceGuideErrorMessage = if (isExceptionStayHomeEtcNotInput) {
                context.getString(StringResources.error_address_entrance_guide_empty)
            } else null,
            entrancePwdErrorMessage = if (isExceptionEntrancePwdEmpty) {
                context.getString(StringResources.error_address_entrance_pwd_empty)
            } else null,
        )
    }

    /**
     * Single point where actions become new state; view events are emitted here alongside the
     * returned state.
     */
    override suspend fun reduceState(
        current: HousePartialEntranceState,
        action: EntranceEvent,
    ): HousePartialEntranceState {
        return when(action) {
            is EntranceEvent.UpdateState -> {
                // Copies only address id, more-information and entrance data from the shared state
                // and keeps the screen's own focus and error fields.
                current.copy(
                    addressId = action.state.addressId,
                    addressMoreInformationData = action.state.addressInformationData,
                    addressEntranceData = action.state.addressEntranceData,
                ).also { state ->
                    if (state.isUnexpectedStateError()) {
                        emitViewEvent(PartialEntranceEffect.ShowReservationErrorDialog)
                    }
                }
            }
            is EntranceEvent.UpdateEntranceTypeHouse -> {
                // Choosing the already selected type clears it: current PWD plus action PWD gives
                // UNKNOWN, while current UNKNOWN plus PWD gives PWD.
                val changedData = current.addressEntranceData.copy(
                    entranceType = if (current.addressEntranceData.entranceType == action.type) {
                        // 이미 입장 방법 타입이 선택되어 있을 때 재 선택시 선택 해제 처리
                        AddressEntranceData.EntranceType.UNKNOWN
                    } else {
                        action.type
                    }
                )
                // The shared container is updated first, and then the same changed data is
                // returned as local state.
                globalStateContainer.updateState { it.withEntranceType(changedData) }
                current.copy(
                    addressEntranceData = changedData,
                )
            }
            is EntranceEvent.UpdateEntranceGuideHouse -> {
                // Only clears the guide error and leaves the entrance data untouched.
                current.copy(
                    entranceGuideErrorMessage = null,
                )
            }
            is EntranceEvent.UpdateEntranceGuideTypeHouse -> {
                val changedData = current.addressEntranceData.copy(
                    selectedStayHomeGuideType = action.type,
                )
                globalStateContainer.updateState { it.withGuideType(changedData) }
                // Any guide type other than ETC resets focus to NONE, and the guide type error is
                // cleared because a choice was just made.
                current.copy(
                    focusType = if (action.type == AddressEntranceData.EntranceGuideType.ETC) {
                        // 직접 입력 선택시 안내 입력란으로 포커스 처리
                        HouseNoticeType.ENTRANCE_STAY_AT_HOME_GUIDE
                    } else {
                        HouseNoticeType.NONE
                    },
                    addressEntranceData = changedData,
                    guideTypeErrorMessage = null,
                )
            }
            is EntranceEvent.UpdatePublicPwd -> {
                // Editing either password clears the shared password error, since one filled
                // password is enough to pass validation.
                val changedData = current.addressEntranceData.copy(
                    publicPwd = action.pwd,
                )
                globalStateContainer.updateState { it.withPublicPwd(changedData) }
                current.copy(
                    addressEntranceData = changedData,
                    entrancePwdErrorMessage = null,
                )
            }
            is EntranceEvent.UpdatePrivatePwd -> {
                val changedData = current.addressEntranceData.copy(
                    privatePwd = action.pwd,
                )
                globalStateContainer.updateState { it.withPrivatePwd(changedData) }
                current.copy(
                    addressEntranceData = changedData,
                    entrancePwdErrorMessage = null,
                )
            }
            is EntranceEvent.ClearFocus -> {
                // Resets only the focus and leaves error messages in place.
                current.copy(
                    focusType = HouseNoticeType.NONE,
                )
            }
            is EntranceEvent.CheckError -> {
                // When the data is valid, the save runs in its own launched job and the state is
                // returned unchanged; the next screen comes only after SuccessAddressUpdate.
                if (current.addressEntranceData.isValid()) {
                    this.updateUserAddress(
                        addressId = current.addressId,
                        addressMoreInformationData = current.addressMoreInformationData,
                        addressEntranceData = current.addressEntranceData,
                    )

                    current
                } else {
                    // An invalid submit vibrates and then fills in focus and error messages from
                    // the checks in withValidationErrors.
                    emitViewEvent(PartialEntranceEffect.Vibrate)
                    withValidationErrors(current)
                }
            }
            is EntranceEvent.ClearError -> {
                // Clears all three messages but keeps focusType, unlike ClearFocus.
                current.copy(
                    guideTypeErrorMessage = null,
                    entranceGuideErrorMessage = null,
                    entrancePwdErrorMessage = null,
                )
            }
            is EntranceEvent.SuccessAddressUpdate -> {
                // Reached after updateUserAddress finishes; the state is returned unchanged and
                // the view is told to navigate.
                emitViewEvent(PartialEntranceEffect.MoveNextScreen)
                current
            }
            is EntranceEvent.LogViewPage -> {
                // Sends a fixed page-view event on every LogViewPage, with no state change.
                val eventData = TrackData(
                    eventName = "view_page_entrance",
                    eventParam = mapOf("page_name" to "entrance"),
                )
                trackHandler.addTrackEvent(eventData)

                current
            }
        }
    }
}
