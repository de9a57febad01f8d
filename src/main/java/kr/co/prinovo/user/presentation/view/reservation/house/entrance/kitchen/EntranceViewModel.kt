/*
 * Runs the entrance step of a kitchen house reservation by keeping this screen's state in step
 * with a shared reservation state container. From construction on, each emission of the
 * container's state comes back in as an UpdateState action, and each local edit to entrance data
 * is written both to this state and to the container through updateState. User events pass through
 * reduceState, which returns the next state and emits one-off view events such as vibration, an
 * error dialog or moving to the next screen. CheckError either starts saving the address through
 * the user repository or marks the first missing entrance field with focus and error messages.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.kitchen

import app.address.AddressEntranceData
import app.address.AddressEntranceData.EntranceGuideType
import app.address.AddressEntranceData.EntranceType
import app.address.AddressInformationData
import app.address.HouseNoticeType
import app.address.PetType
import analytics.AnalyticsManager
import analytics.TrackData
import android.content.Context
import app.cyteto.HouseKitchenEntranceState
import app.di.kitchen.HouseKitchenReservationMainViewModel
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import user.repository.UserRepository
import resources.R as CommonRes

internal class EntranceViewModel(
    private val context: Context,
    private val userRepository: UserRepository,
    private val globalStateContainer: HouseKitchenReservationMainViewModel,
) : BaseViewModel<HouseKitchenEntranceState, EntranceEvent, KitchenEntranceEvent>(HouseKitchenEntranceState()) {

    init {
        observeState()
    }

    /**
     * collectLatest cancels the handling of an older emission when a newer one arrives, and this
     * collector runs for as long as the launching scope does.
     */
    private fun observeState() = cleaningScopeLaunch(showLoading = false) {
        globalStateContainer.state.collectLatest {
            submitViewModelAction(
                EntranceEvent.UpdateState(
                    state = it,
                )
            )
        }
    }

    /**
     * The repository call runs in the launched coroutine, so a caller such as reduceState returns
     * at once. The result reaches state only later, as a SuccessAddressUpdate action.
     */
    private suspend fun saveAddress(
        addressId: Int?,
        addressMoreInformationData: AddressInformationData,
        addressEntranceData: AddressEntranceData,
    ) = cleaningScopeLaunch {
        // Nullable yes/no fields are converted only when present, pet flags come from membership
        // in the pets collection, and a missing password is sent as an empty string.
        val response = userRepository.updateUserAddress(
            addressId = addressId,
            hasCCTV = addressMoreInformationData.cctvExist?.toBoolean(),
            hasBaby = addressMoreInformationData.babyExist?.toBoolean(),
            hasFreeParking = addressMoreInformationData.freeParkingType?.valueForSaving,
            parkingComment = addressMoreInformationData.freeParkingGuide.text.toString(),
            dog = addressMoreInformationData.pets.contains(PetType.DOG),
            cat = addressMoreInformationData.pets.contains(PetType.CAT),
            etc = addressMoreInformationData.pets.contains(PetType.ETC),
            etcContent = addressMoreInformationData.petGuide,
            entrancePasswordPublic = addressEntranceData.publicPwd ?: "",
            entrancePasswordText = addressEntranceData.privatePwd ?: "",
            hasStayAtHomeInEntrance = addressEntranceData.entranceType.isStayAtHome(),
            entranceType = addressEntranceData.getEntranceGuide(context),
        )
        submitViewModelAction(
            EntranceEvent.SuccessAddressUpdate(
                response.userAddress,
            )
        )
    }

    override suspend fun reduceState(
        current: HouseKitchenEntranceState,
        action: EntranceEvent,
    ): HouseKitchenEntranceState {
        return when (action) {
            is EntranceEvent.UpdateState -> {
                // Only the address id and the two address data objects come from the shared state.
                // Focus and error messages stay local, so an incoming update never clears them.
                current.copy(
                    addressId = action.state.addressId,
                    addressMoreInformationData = action.state.addressInformationData,
                    addressEntranceData = action.state.addressEntranceData,
                ).also {
                    // The check runs on the copied state, so it sees the values that just arrived.
                    if (it.isUnexpectedStateError()) {
                        emitViewEvent(KitchenEntranceEvent.ShowReservationErrorDialog)
                    }
                }
            }

            EntranceEvent.LogViewPage -> {
                // Logs a page view and leaves state unchanged.
                AnalyticsManager.addEvent(TrackData("view_page_entrance", "entrance"))
                current
            }

            is EntranceEvent.UpdateEntranceTypeHouse -> {
                // Selecting the already chosen type clears the selection
                val newEntranceData = current.addressEntranceData.copy(
                    entranceType =
                        if (current.addressEntranceData.entranceType == action.type) {
                            // For example, if PWD is already selected and PWD is tapped again, the
                            // type becomes UNKNOWN.
                            EntranceType.UNKNOWN
                        } else {
                            action.type
                        },
                )
                // The shared container is updated as well, and its next emission returns here as
                // UpdateState carrying the same entrance data.
                globalStateContainer.updateState {
                    it.copy(addressEntranceData = newEntranceData)
                }
                current.copy(
                    addressEntranceData = newEntranceData,
                )
            }

            is EntranceEvent.UpdateEntranceGuideHouse -> {
                // Only the entrance error message is cleared here, and the action's payload is not
                // read.
                current.copy(
                    entranceErrorMessage = null,
                )
            }

            is EntranceEvent.UpdateEntranceGuideTypeHouse -> {
                val newAddressEntranceData = current.addressEntranceData.copy(
                    selectedStayHomeGuideType = action.type,
                )
                globalStateContainer.updateState {
                    it.copy(addressEntranceData = newAddressEntranceData)
                }
                current.copy(
                    focusType = if (action.type == EntranceGuideType.ETC) {
                        HouseNoticeType.ENTRANCE_STAY_AT_HOME_GUIDE
                    } else {
                        HouseNoticeType.NONE
                    },
                    addressEntranceData = newAddressEntranceData,
                    guideTypeErrorMessage = null,
                )
            }

            is EntranceEvent.UpdatePrivatePwd -> {
                val newAddressEntranceData = current.addressEntranceData.copy(
                    privatePwd = action.pwd,
                )
                globalStateContainer.updateState {
                    it.copy(addressEntranceData = newAddressEntranceData)
                }
                // Editing either password clears the one shared password error message.
                current.copy(
                    addressEntranceData = newAddressEntranceData,
                    pwdErrorMessage = null,
                )
            }

            is EntranceEvent.UpdatePublicPwd -> {
                val newAddressEntranceData = current.addressEntranceData.copy(
                    publicPwd = action.pwd,
                )
                globalStateContainer.updateState {
                    it.copy(addressEntranceData = newAddressEntranceData)
                }
                current.copy(
                    addressEntranceData = newAddressEntranceData,
                    pwdErrorMessage = null,
                )
            }

            // Removes focus without touching any error message.
            EntranceEvent.ClearFocus -> {
                current.copy(
                    focusType = HouseNoticeType.NONE,
                )
            }

            EntranceEvent.CheckError -> {
                // Validity is decided by the entrance data itself. When the data is valid, the
                // save is launched and the state is returned unchanged.
                if (current.addressEntranceData.isValid()) {
                    saveAddress(
                        addressId = current.addressId,
                        addressMoreInformationData = current.addressMoreInformationData,
                        addressEntranceData = current.addressEntranceData,
                    )
                    current
                } else {
                    // On invalid data the view vibrates first, and the returned state then carries
                    // focus and messages from validateEntranceState.
                    emitViewEvent(KitchenEntranceEvent.Vibrate)
                    validateEntranceState(current)
                }
            }

            EntranceEvent.ClearError -> {
                current.copy(
                    guideTypeErrorMessage = null,
                    entranceErrorMessage = null,
                    pwdErrorMessage = null,
                )
            }

            is EntranceEvent.SuccessAddressUpdate -> {
                // Navigation happens only after the repository call has completed and its result
                // has come back as this action.
                emitViewEvent(KitchenEntranceEvent.MoveNextScreen)
                current
            }
        }
    }

    /**
     * Each flag below requires a different entrance type or guide type, so at most one of them can
     * be true at a time. A flag that is false sets its message to null, which replaces any message
     * left from earlier.
     */
    private fun validateEntranceState(state: HouseKitchenEntranceState): HouseKitchenEntranceState {
        // True only for the stay-at-home type when no guide type has been picked yet.
        val isStayHomeGuideTypeEmpty = state.addressEntranceData.entranceType == EntranceType.STAY_AT_HOME &&
            state.addressEntranceData.selectedStayHomeGuideType == null
        // True for stay-at-home with the ETC guide type while the guide text is empty or
        // whitespace.
        val isEntranceGuideTypeEmpty = state.addressEntranceData.entranceType == EntranceType.STAY_AT_HOME &&
            state.addressEntranceData.selectedStayHomeGuideType == EntranceGuideType.ETC &&
            state.addressEntranceData.entranceHomeGuide.text.isBlank()
        // A null password counts as blank because `?.isBlank() != false` is true for null. For
        // example, publicPwd null with privatePwd "  " makes the flag true.
        val isPwdEmpty = state.addressEntranceData.entranceType == EntranceType.PWD &&
            (state.addressEntranceData.publicPwd?.isBlank() != false) &&
            (state.addressEntranceData.privatePwd?.isBlank() != false)
        return state.copy(
            focusType = when {
                isStayHomeGuideTypeEmpty -> HouseNoticeType.ENTRANCE_STAY_AT_HOME
                isEntranceGuideTypeEmpty -> HouseNoticeType.ENTRANCE_STAY_AT_HOME_GUIDE
                isPwdEmpty -> HouseNoticeType.ENTRANCE_PWD
                else -> HouseNoticeType.NONE
            },
            guideTypeErrorMessage = if (isStayHomeGuideTypeEmpty) {
                // Messages are read from the shared resources through the held Context.
                context.getString(CommonRes.string.error_address_entrance_guide_type_empty)
            } else {
                null
            },
            entranceErrorMessage = if (isEntranceGuideTypeEmpty) {
                context.getString(CommonRes.string.error_address_entrance_guide_empty)
            } else {
                null
            },
            pwdErrorMessage = if (isPwdEmpty) {
                context.getString(CommonRes.string.error_address_entrance_pwd_empty)
            } else {
                null
            },
        )
    }
}
