/*
 * Runs the house address-choice screen: it loads the user's house-type addresses, picks one to
 * preselect, and turns actions into HouseFullAddressChoiceState while emitting one-off view
 * events. Every state change goes through reduceState. loadAddresses runs asynchronously and sends
 * its result back in as a FetchingAddressList action, so added or edited addresses reload the
 * whole list rather than patch it. Moving on writes the chosen address into the shared
 * GlobalStateContainer. addressIdInProgress records the address an earlier step began with, so
 * choosing a different one later asks for confirmation first.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full

import android.content.Context
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import androidx.lifecycle.SavedStateHandle
import app.house.manager.SelectableAddress
import house.HouseFullAddressChoiceState
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full.AddressChoiceAction.AddedAddress
import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full.AddressChoiceAction.ChangeSelectedAddress
import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full.AddressChoiceAction.ClickNextButton
import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full.AddressChoiceAction.FetchingAddressList
import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full.AddressChoiceAction.LogViewPage
import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full.AddressChoiceAction.SelectingAddress
import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full.AddressChoiceAction.UpdatedAddress
import user.repository.UserRepository
import app.di.reservation.GlobalStateContainer
import analytics.TrackData
import analytics.AnalyticsTracker

class AddressChoiceViewModel(
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle,
    private val globalStateContainer: GlobalStateContainer,
    private val trackHandler: AnalyticsTracker,
    private val context: Context,
): BaseViewModel<HouseFullAddressChoiceState, AddressChoiceAction, HouseFullAddressChoiceEvent>(HouseFullAddressChoiceState()) {

    /**
     * Id of a newly added address, read from saved state on each access. It is cleared after use
     * so it triggers only one automatic advance.
     */
    private val newAddressId: Int?
        get() = savedStateHandle.get<Int?>("EXTRA_NEW_ADDRESS_ID")

    init {
        // Loading starts as soon as the view model is created, so the screen needs no explicit
        // fetch action.
        loadAddresses()
    }

    private fun loadAddresses(
        shouldRefresh: Boolean = false,
        defaultAddressId: Int? = null,
    ) = cleaningScopeLaunch {
        // Only HOUSE business-type addresses are kept, each wrapped as unselected; the selection
        // lives in state as an id, not in the wrapper flag.
        val addresses = userRepository.getAddressList().addressList
            .filter { it.businessType == BusinessType.HOUSE }
            .map { SelectableAddress(unionAddress = it, selected = false) }

        // Priority is the new address, then defaultAddressId, then the first listed address; with
        // no new id, no default and addresses [7, 9], 7 is selected, and an empty list leaves it
        // null.
        val selectedId =
            newAddressId ?: defaultAddressId ?: addresses.firstOrNull()?.unionAddress?.id

        submitViewModelAction(
            FetchingAddressList(addresses = addresses, selectedId = selectedId)
        )
        // Refresh is emitted only for reloads triggered by added or updated addresses, not for the
        // initial load.
        if (shouldRefresh) {
            emitViewEvent(HouseFullAddressChoiceEvent.Refresh)
        }

        // 새로운 주소가 추가되었을 시 다음 스텝으로 자동 진입
        if (newAddressId != null) {
            // The automatic advance goes through the same checks as a user tap; clearing the id
            // afterwards keeps later reloads from advancing again.
            submitViewModelAction(ClickNextButton)
            savedStateHandle.set("EXTRA_NEW_ADDRESS_ID", null)
        }
    }

    override suspend fun reduceState(
        current: HouseFullAddressChoiceState,
        action: AddressChoiceAction
    ): HouseFullAddressChoiceState {
        return when (action) {
            is FetchingAddressList -> current.copy(
                selectedAddressId = action.selectedId,
                addressList = action.addresses.toImmutableList(),
            )

            is SelectingAddress -> current.copy(selectedAddressId = action.addressId)
            // Side-effect branches return current unchanged, because the reloaded list arrives
            // later as its own FetchingAddressList.
            AddedAddress -> {
                trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_STREAM))
                // A null default lets the saved new-address id, or else the first address, become
                // the selection.
                loadAddresses(shouldRefresh = true, defaultAddressId = null)
                current
            }

            UpdatedAddress -> {
                // Passing the current selection keeps it selected after the edit unless a
                // new-address id is pending.
                loadAddresses(shouldRefresh = true, defaultAddressId = current.selectedAddressId)
                current
            }

            ClickNextButton -> {
                // The checks run in order: nothing selected, the address is not open for house
                // service, a different address is already in progress, and only then does the
                // screen proceed.
                if (current.selectedAddressId == null) {
                    emitViewEvent(HouseFullAddressChoiceEvent.ShowNotSelectedSnackbar)
                    current
                } else if (getSelectedAddressHouseAvailable(current) == false) {
                    emitViewEvent(HouseFullAddressChoiceEvent.ShowNotOpenedSnackbar)
                    emitViewEvent(HouseFullAddressChoiceEvent.Vibrate)
                    current
                } else if (hasPendingAddressChange()) {
                    emitViewEvent(HouseFullAddressChoiceEvent.ShowConfirmDialog)
                    current
                } else {
                    // The shared reservation state receives the address before Next is emitted,
                    // and addressIdInProgress records it for later comparisons.
                    globalStateContainer.updateState { it.copy(addressId = current.selectedAddressId) }
                    emitViewEvent(HouseFullAddressChoiceEvent.Next)
                    current.copy(addressIdInProgress = current.selectedAddressId)
                }
            }

            ChangeSelectedAddress -> {
                // Start again from the initial state, keeping only the address and schedule type
                globalStateContainer.updateState {
                    // The whole shared state is reset to its initial value except the chosen
                    // address and the previous schedule type.
                    globalStateContainer.initialState.copy(
                        addressId = current.selectedAddressId,
                        scheduleType = it.scheduleType,
                    )
                }
                emitViewEvent(HouseFullAddressChoiceEvent.Next)
                current.copy(addressIdInProgress = current.selectedAddressId)
            }
            LogViewPage -> {
                trackHandler.addFirebaseEvent("주소선택화면_진입", null)
                trackHandler.addTrackEvent(
                    TrackData(
                        "view_page_addressChoice",
                        mapOf("page_name" to "addressChoice")
                    )
                )
                current
            }
        }
    }

    private fun getSelectedAddressHouseAvailable(current: HouseFullAddressChoiceState): Boolean? {
        // Returns null when the selected id is not in the loaded list.
        return current.addressList.find {
            it.unionAddress.id == current.selectedAddressId
        }?.unionAddress?.houseAvailableYn
    }

    private fun hasPendingAddressChange(): Boolean {
        // With 7 in progress and 9 selected this is true; with 7 selected, or nothing in progress,
        // it is false.
        return state.value.addressIdInProgress != null &&
                state.value.addressIdInProgress != state.value.selectedAddressId
    }
}
