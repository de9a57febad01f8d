/*
 * Loads the user's HOUSE addresses, picks which one to show as selected and turns each action into
 * a new screen state or a one-off view event. Confirming an address copies its id and square into
 * the shared kitchen reservation state and records it as addressIdInProgress. Later confirmations
 * compare the selection with that recorded id, so picking a different address after one was
 * already confirmed asks for confirmation first. Adding or editing an address reloads the list in
 * a separate job, and the result comes back as a FetchingAddressList action.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.kitchen

import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import user.repository.UserRepository
import app.di.kitchen.HouseKitchenReservationMainViewModel
import app.house.manager.SelectableAddress
import house.kitchen.HouseKitchenAddressChoiceState

class AddressChoiceViewModel(
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle,
    private val globalStateContainer: HouseKitchenReservationMainViewModel,
    private val trackHandler: AnalyticsTracker,
    private val context: Context,
) : BaseViewModel<HouseKitchenAddressChoiceState, AddressChoiceAction, HouseKitchenAddressChoiceEvent>(
    initialState = HouseKitchenAddressChoiceState()
) {
    /**
     * Read from saved state on every access, so it turns null once the loading job clears the key.
     */
    private val newAddressId: Int?
        get() = savedStateHandle.get<Int>("EXTRA_NEW_ADDRESS_ID")

    /**
     * Example: confirmed id 3 with selected id 5 gives true, while confirmed id null, or equal
     * ids, give false.
     */
    private val hasPendingAddressChange: Boolean
        get() = state.value.addressIdInProgress != null &&
            state.value.addressIdInProgress != state.value.selectedAddressId

    init {
        loadAddresses()
    }

    /**
     * Returns the launched Job, and callers in reduceState do not wait for it.
     */
    private fun loadAddresses(isMoveToNext: Boolean = false, oldAddressId: Int? = null): Job =
        cleaningScopeLaunch {
            val addressList = userRepository.getAddressList().addressList
                .filter { it.businessType == BusinessType.HOUSE }
                .map { SelectableAddress(it) }

            // The first non-null source wins. A new address id 7 beats the previous selection,
            // which beats the first listed address. An empty list with no other id gives null.
            val updatedAddressId = newAddressId ?: oldAddressId ?: addressList.firstOrNull()?.unionAddress?.id

            submitViewModelAction(
                AddressChoiceAction.FetchingAddressList(
                    addresses = addressList,
                    selectedId = updatedAddressId
                )
            )

            if (isMoveToNext) {
                emitViewEvent(HouseKitchenAddressChoiceEvent.Refresh)
            }

            // A freshly added address is confirmed right away, then consumed
            if (newAddressId != null) {
                submitViewModelAction(AddressChoiceAction.ClickNextButton)
                savedStateHandle["EXTRA_NEW_ADDRESS_ID"] = null
            }
        }

    override suspend fun reduceState(
        current: HouseKitchenAddressChoiceState,
        action: AddressChoiceAction
    ): HouseKitchenAddressChoiceState = when (action) {
        AddressChoiceAction.LogViewPage -> {
            AnalyticsManager.addEvent(
                TrackData(
                    "view_page_addressChoice",
                    "addressChoice"
                )
            )
            current
        }
        is AddressChoiceAction.FetchingAddressList -> {
            // If selectedId is not in the list, the id is still stored but the square becomes
            // null.
            val selected = action.addresses.firstOrNull { it.unionAddress.id == action.selectedId }
            current.copy(
                selectedAddressId = action.selectedId,
                selectedAddressSquare = selected?.unionAddress?.square,
                addressList = action.addresses.toImmutableList()
            )
        }
        is AddressChoiceAction.SelectingAddress -> {
            // An id that is missing from the loaded list, or is null, leaves the square null.
            val selected = current.addressList.firstOrNull { it.unionAddress.id == action.addressId }
            current.copy(
                selectedAddressId = action.addressId,
                selectedAddressSquare = selected?.unionAddress?.square
            )
        }
        AddressChoiceAction.AddedAddress -> {
            trackHandler.addBranchEvent(
                context,
                BranchEvent(
                    BRANCH_STANDARD_EVENT.COMPLETE_STREAM
                )
            )
            // The state is returned unchanged here, and the refreshed list arrives later through
            // FetchingAddressList.
            loadAddresses(isMoveToNext = true)
            current
        }
        AddressChoiceAction.UpdatedAddress -> {
            // Passing the current selection keeps the edited address selected after the reload,
            // unless a new address id is waiting in saved state.
            loadAddresses(isMoveToNext = true, oldAddressId = current.selectedAddressId)
            current
        }
        AddressChoiceAction.ChangeSelectedAddress -> {
            // Starts over from the shared initial state, so only hoodYn carries over from earlier
            // reservation choices along with the new address.
            globalStateContainer.updateState {
                globalStateContainer.initialState.copy(
                    hoodYn = it.hoodYn,
                    addressId = current.selectedAddressId,
                    addressSquare = current.selectedAddressSquare
                )
            }
            emitViewEvent(HouseKitchenAddressChoiceEvent.Next)
            // Recording the confirmed id makes hasPendingAddressChange false until another address
            // is picked.
            current.copy(addressIdInProgress = current.selectedAddressId)
        }
        AddressChoiceAction.ClickNextButton -> {
            when {
                current.selectedAddressId == null -> {
                    emitViewEvent(HouseKitchenAddressChoiceEvent.ShowSnackbarNotSelected)
                    current
                }
                // Only an explicit false blocks the step. A null flag passes, and so does an id
                // that is not in the list.
                current.addressList.firstOrNull { it.unionAddress.id == current.selectedAddressId }?.unionAddress?.houseAvailableYn == false -> {
                    emitViewEvent(HouseKitchenAddressChoiceEvent.ShowSnackbarNotOpened)
                    emitViewEvent(HouseKitchenAddressChoiceEvent.Vibrate)
                    current
                }
                // This reads state.value and not the current argument.
                hasPendingAddressChange -> {
                    emitViewEvent(HouseKitchenAddressChoiceEvent.ShowConfirmDialog)
                    current
                }
                else -> {
                    // Unlike ChangeSelectedAddress, this keeps every other field of the shared
                    // state and replaces only the address id and square.
                    globalStateContainer.updateState {
                        it.copy(
                            addressId = current.selectedAddressId,
                            addressSquare = current.selectedAddressSquare
                        )
                    }
                    emitViewEvent(HouseKitchenAddressChoiceEvent.Next)
                    current.copy(addressIdInProgress = current.selectedAddressId)
                }
            }
        }
    }
}
