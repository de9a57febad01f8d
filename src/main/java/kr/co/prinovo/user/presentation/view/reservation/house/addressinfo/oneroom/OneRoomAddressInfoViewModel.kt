/*
 * Reduces address-info actions into HouseOneRoomAddressInfoState and keeps it in step with the
 * state held by GlobalStateHolder. Each answer change builds new address data, writes it and any
 * cleared error into the shared holder, and returns the same values as the next local state. A
 * collector started at construction turns every shared-state emission into an UpdateState action,
 * so changes made elsewhere, and the echo of this view model's own writes, overwrite focus,
 * answers and errors locally. LogViewPage only records an analytics event.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.oneroom

import app.address.Existence
import app.address.HouseNoticeType
import app.address.PetType
import house.oneroom.address.HouseOneRoomAddressInfoState
import analytics.AnalyticsTracker
import analytics.TrackData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import app.reservation.house3.GlobalStateHolder

class OneRoomAddressInfoViewModel(
    private val globalStateHolder: GlobalStateHolder,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<HouseOneRoomAddressInfoState, OneRoomAddressInfoAction, Nothing>(
    HouseOneRoomAddressInfoState()
) {
    init {
        // Started in init so the screen state follows the shared state from construction on.
        launchStateCollection()
    }

    override suspend fun reduceState(
        current: HouseOneRoomAddressInfoState,
        action: OneRoomAddressInfoAction
    ): HouseOneRoomAddressInfoState = when (action) {
        is OneRoomAddressInfoAction.UpdateState -> {
            // Only these seven fields come from the shared state; any other field of current is
            // kept as it was.
            current.copy(
                focusType = action.oneRoomGlobalState.addressFocusType,
                addressInformationData = action.oneRoomGlobalState.addressInformationData,
                petErrorMessage = action.oneRoomGlobalState.petErrorMessage,
                babyErrorMessage = action.oneRoomGlobalState.babyErrorMessage,
                cctvErrorMessage = action.oneRoomGlobalState.cctvErrorMessage,
                freeParkingErrorMessage = action.oneRoomGlobalState.freeParkingErrorMessage,
                freeParkingGuideErrorMessage = action.oneRoomGlobalState.freeParkingGuideErrorMessage
            )
        }

        is OneRoomAddressInfoAction.UpdatePet -> {
            // Pet selection has its own rules, including a case that leaves the state untouched;
            // see updatePet.
            current.updatePet(action.pet)
        }

        is OneRoomAddressInfoAction.UpdatePetGuide -> {
            val newAddressInformationData = current.addressInformationData
                .copy(petGuide = action.guide)
            // Unlike the other answer updates, this branch leaves the pet error message as it is,
            // in both the shared and local state.
            globalStateHolder.updateState {
                it.copy(
                    addressInformationData = newAddressInformationData
                )
            }
            current.copy(
                addressInformationData = newAddressInformationData
            )
        }

        is OneRoomAddressInfoAction.UpdateBaby -> {
            val newAddressInformationData = current.addressInformationData
                .copy(babyExist = Existence.getExistByBoolean(action.existBaby))
            // Shared and local state get the same new data and the same cleared baby error.
            globalStateHolder.updateState {
                it.copy(
                    addressInformationData = newAddressInformationData,
                    babyErrorMessage = null
                )
            }
            current.copy(
                addressInformationData = newAddressInformationData,
                babyErrorMessage = null
            )
        }

        is OneRoomAddressInfoAction.UpdateCCTV -> {
            // Same pattern as the baby answer: convert the Boolean with Existence, write it to the
            // shared state, and clear the CCTV error in both states.
            val newAddressInformationData = current.addressInformationData
                .copy(cctvExist = Existence.getExistByBoolean(action.existCctv))
            globalStateHolder.updateState {
                it.copy(
                    addressInformationData = newAddressInformationData,
                    cctvErrorMessage = null
                )
            }
            current.copy(
                addressInformationData = newAddressInformationData,
                cctvErrorMessage = null
            )
        }

        is OneRoomAddressInfoAction.UpdateFreeParking -> {
            val newAddressInformationData = current.addressInformationData
                .copy(freeParkingType = action.freeParking)
            // POSSIBLE moves focus to PARKING_GUIDE and any other value resets it to NONE. Both
            // parking error messages are cleared.
            globalStateHolder.updateState {
                it.copy(
                    addressFocusType = if (action.freeParking == FreeParkingType.POSSIBLE) {
                        HouseNoticeType.PARKING_GUIDE
                    } else {
                        HouseNoticeType.NONE
                    },
                    addressInformationData = newAddressInformationData,
                    freeParkingErrorMessage = null,
                    freeParkingGuideErrorMessage = null
                )
            }
            // Repeats the focus choice made for the shared state, so both sides show the same
            // focus.
            current.copy(
                focusType = if (action.freeParking == FreeParkingType.POSSIBLE) {
                    HouseNoticeType.PARKING_GUIDE
                } else {
                    HouseNoticeType.NONE
                },
                addressInformationData = newAddressInformationData,
                freeParkingErrorMessage = null,
                freeParkingGuideErrorMessage = null
            )
        }

        is OneRoomAddressInfoAction.UpdateFreeParkingGuide -> {
            // The action has no payload; it only clears the guide error, and this branch stores no
            // guide text.
            globalStateHolder.updateState {
                it.copy(
                    freeParkingGuideErrorMessage = null
                )
            }
            current.copy(
                freeParkingGuideErrorMessage = null
            )
        }

        OneRoomAddressInfoAction.ClearFocus -> {
            // Focus is reset in the shared state too; otherwise the next UpdateState would copy
            // the old addressFocusType back into focusType.
            globalStateHolder.updateState {
                it.copy(
                    addressFocusType = HouseNoticeType.NONE
                )
            }
            current.copy(
                focusType = HouseNoticeType.NONE
            )
        }

        is OneRoomAddressInfoAction.LogViewPage -> {
            trackHandler.addTrackEvent(
                TrackData(
                    eventName = "view_page_addressInformation",
                    eventParam = mapOf("page_name" to "addressInformation")
                )
            )
            current
        }
    }

    /**
     * The body runs inside apply, so return@apply yields the receiver unchanged, while the plain
     * return statements leave updatePet directly with a copy; this is allowed because apply is
     * inline.
     */
    private fun HouseOneRoomAddressInfoState.updatePet(
        pet: PetType
    ): HouseOneRoomAddressInfoState = this.apply {
        val ad = this.addressInformationData
        // True only when the set holds exactly NONE. For example, {NONE} gives true, while an
        // empty set or any set containing another pet gives false.
        val onlyNoneSelected = ad.pets == setOf(PetType.NONE)

        when {
            onlyNoneSelected && pet == PetType.NONE -> {
                // 반려동물이 없음일 때 없음을 다시 누르면 아무 일도 발생하지 않음
                return@apply
            }
            // Reached when NONE is chosen while other pets are selected or the set is empty; the
            // pet error is cleared as well.
            pet == PetType.NONE -> {
                // 반려동물이 없음으로 클릭 시 다른 반려동물 상태 삭제
                val newAddressInformationData = ad.copy(pets = setOf(PetType.NONE))
                globalStateHolder.updateState {
                    it.copy(
                        addressInformationData = newAddressInformationData,
                        petErrorMessage = null
                    )
                }
                return this.copy(
                    addressInformationData = newAddressInformationData,
                    petErrorMessage = null
                )
            }
            else -> {
                // Any pet other than NONE is handed to selectPet, and the pet error is cleared in
                // both states.
                val newAddressInformationData = ad.selectPet(pet)
                globalStateHolder.updateState {
                    it.copy(
                        addressInformationData = newAddressInformationData,
                        petErrorMessage = null
                    )
                }
                return this.copy(
                    addressInformationData = newAddressInformationData,
                    petErrorMessage = null
                )
            }
        }
    }

    private fun launchStateCollection(): Job = cleaningScopeLaunch(showLoading = false) {
        // collectLatest cancels the block for an older emission if a newer one arrives before that
        // block finishes.
        globalStateHolder.state.collectLatest {
            submitViewModelAction(OneRoomAddressInfoAction.UpdateState(it))
        }
    }

}
