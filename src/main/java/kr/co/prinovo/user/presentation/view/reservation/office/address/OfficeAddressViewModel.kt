/*
 * Runs the office address choice screen by sending every action through reduceState, which updates
 * OfficeAddressChoiceState, starts reloads and emits one-shot UI events. Office-type addresses are
 * loaded from UserRepository at init and after an add or edit, and each result comes back as a
 * FetchingAddressList action. The shared reservation state is collected so that its scheduleType
 * is copied into local state. The chosen address is written back to the shared state when the user
 * moves on. A new address id held in the saved state is selected, moves the screen forward once
 * and is then cleared.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.address

import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.home.setup.HomeSetupStep
import app.house.manager.SelectableAddress
import app.office.OfficeReservationGlobalState
import app.office.OfficeReservationStateHolder
import app.res2.StringResources
import di.officeaddress.OfficeAddressChoiceState
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.model.address.CommonAddress
import user.repository.UserRepository

class OfficeAddressViewModel(
    private val globalStateContainer: OfficeReservationStateHolder,
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val trackHandler: AnalyticsTracker,
) : BaseViewModel<OfficeAddressChoiceState, OfficeAddressAction, AddressChoiceUiEvent>(
    OfficeAddressChoiceState(),
) {
    /**
     * Read from the saved key on each use, so clearing the key also clears this.
     */
    private val newAddressId: Int?
        get() = savedStateHandle["EXTRA_NEW_ADDRESS_ID"]
    /**
     * Read from the saved state once at construction and defaulting to INIT_HOME; it is exposed
     * read-only through addressUsageState.
     */
    private val addressTypeState: MutableState<HomeSetupStep> =
        mutableStateOf(savedStateHandle["EXTRA_ADDRESS_TYPE"] ?: HomeSetupStep.INIT_HOME)
    val addressUsageState: State<HomeSetupStep> = addressTypeState

    // True when an address was already applied and a different one is now selected.
    private val hasPendingAddressChange: Boolean
        get() = state.value.addressIdInProgress != null &&
            state.value.addressIdInProgress != state.value.selectedAddressId

    /**
     * Selection priority is the saved new id, then the given selectedId, then the first address:
     * with no new id and selectedId 5 it picks 5; with both null and a first id of 3 it picks 3;
     * an empty list gives null.
     */
    private fun fetchAddresses(refresh: Boolean = false, selectedId: Int? = null) = cleaningScopeLaunch {
        val addresses = userRepository.getAddressList().addressList
            .filter { it.businessType == BusinessType.OFFICE }
            .map { SelectableAddress(it) }

        submitViewModelAction(
            OfficeAddressAction.FetchingAddressList(
                addresses = addresses,
                selectedId = newAddressId ?: selectedId ?: addresses.firstOrNull()?.unionAddress?.id,
            ),
        )

        if (refresh) {
            emitViewEvent(AddressChoiceUiEvent.Refresh)
        }

        // Clearing the key afterwards stops a later reload from emitting Next again for the same
        // new address.
        if (newAddressId != null) {
            emitViewEvent(AddressChoiceUiEvent.Next)
            savedStateHandle["EXTRA_NEW_ADDRESS_ID"] = null
        }
    }

    private val notOpenedTitle = context.getString(StringResources.title_not_opened_common)

    /**
     * Reads state.value rather than the reducer's current value, and returns null when nothing is
     * selected or the id is not in the list.
     */
    private fun findSelectedAddress(): CommonAddress? = state.value.selectedAddressId?.let { selectedId ->
        state.value.addressList.find { it.unionAddress?.id == selectedId }?.unionAddress
    }

    init {
        // Forwards each shared-state value as UpdateState for as long as this coroutine runs.
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect { submitViewModelAction(OfficeAddressAction.UpdateState(it)) }
        }
        fetchAddresses()
    }

    /**
     * Keeps every other shared field and replaces only addressId.
     */
    private fun OfficeReservationGlobalState.applySelectedAddress(
        addressState: OfficeAddressChoiceState,
    ): OfficeReservationGlobalState = copy(
        addressId = addressState.selectedAddressId,
    )

    /**
     * Builds a fresh shared state that keeps only scheduleType, so every other field falls back to
     * its constructor default.
     */
    private fun OfficeAddressChoiceState.createSelectedAddressState(
        globalState: OfficeReservationGlobalState,
    ): OfficeReservationGlobalState = OfficeReservationGlobalState(
        addressId = selectedAddressId,
        scheduleType = globalState.scheduleType,
    )

    override suspend fun reduceState(
        current: OfficeAddressChoiceState,
        action: OfficeAddressAction,
    ): OfficeAddressChoiceState = when (action) {
        is OfficeAddressAction.UpdateState -> current.copy(
            scheduleType = action.state.scheduleType,
        )

        is OfficeAddressAction.FetchingAddressList -> current.copy(
            selectedAddressId = action.selectedId,
            addressList = action.addresses.toImmutableList(),
        )

        is OfficeAddressAction.SelectingAddress -> current.copy(
            selectedAddressId = action.addressId,
        )

        // Reloads without a preferred id, so the selection becomes the new id or the first
        // address; the list itself arrives later through FetchingAddressList.
        OfficeAddressAction.AddedAddress -> {
            fetchAddresses(refresh = true)
            current
        }

        OfficeAddressAction.UpdatedAddress -> {
            fetchAddresses(refresh = true, selectedId = current.selectedAddressId)
            current
        }

        OfficeAddressAction.MoveNextStep -> {
            // The checks run in order: no selection, an address that is not open, then a pending
            // change. If the id is missing from the list, the availability check is skipped.
            val selectedAddress = findSelectedAddress()

            when {
                current.selectedAddressId == null -> {
                    emitViewEvent(AddressChoiceUiEvent.ShowSnackbar(context.getString(StringResources.choice)))
                    current
                }

                selectedAddress != null && !selectedAddress.officeAvailableYn -> {
                    emitViewEvent(AddressChoiceUiEvent.ShowSnackbar(notOpenedTitle))
                    current
                }

                // With addressIdInProgress 4 and selection 7 this asks for confirmation; with
                // selection 4 it goes on to commit.
                hasPendingAddressChange -> {
                    emitViewEvent(AddressChoiceUiEvent.ShowConfirmAddressChanged)
                    current
                }

                else -> {
                    globalStateContainer.updateState { global ->
                        global.applySelectedAddress(current)
                    }
                    emitViewEvent(AddressChoiceUiEvent.Next)
                    // Recording the committed id makes a later different pick trigger
                    // confirmation.
                    current.copy(addressIdInProgress = current.selectedAddressId)
                }
            }
        }

        // This is the confirmed path. hasPendingAddressChange reads state.value, so the queued
        // MoveNextStep commits only once this returned state, with addressIdInProgress equal to
        // the selection, has been published.
        OfficeAddressAction.ChangeSelectedAddress -> {
            globalStateContainer.updateState { global ->
                current.createSelectedAddressState(global)
            }
            submitViewModelAction(OfficeAddressAction.MoveNextStep)
            current.copy(
                addressIdInProgress = current.selectedAddressId,
            )
        }

        // Logs a view event each time this action is submitted and leaves the state unchanged.
        OfficeAddressAction.LogViewPage -> {
            trackHandler.addTrackEvent(
                TrackData(
                    eventName = "view_page_addressChoice",
                    eventParam = mapOf("page_name" to "addressChoice"),
                ),
            )
            current
        }
    }
}
