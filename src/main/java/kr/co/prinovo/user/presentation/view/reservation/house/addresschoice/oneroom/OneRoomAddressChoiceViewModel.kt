/*
 * Holds state for the one-room address choice screen: it loads the user's house-type addresses,
 * decides which is selected and turns actions into new AddressChoiceState values in reduceState.
 * Loading runs in updateList, which reports through a FetchingAddressList action and may emit
 * RefreshAction or NextAction. The usage step and an optional new address id come from
 * SavedStateHandle; the id is used on the first load and then cleared.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.oneroom

import app.home.setup.HomeSetupStep
import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import user.repository.UserRepository
import app.house.manager.SelectableAddress
import address.choice.AddressChoiceState

class OneRoomAddressChoiceViewModel(
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle,
    private val trackHandler: AnalyticsTracker,
    private val context: Context,
) : BaseViewModel<AddressChoiceState, OneRoomAddressChoiceAction, OneRoomAddressChoiceEvent>(
    AddressChoiceState()
) {

    /**
     * A missing usage step in saved state falls back to INIT_HOME.
     */
    private val _addressType = mutableStateOf(
        savedStateHandle.get<HomeSetupStep>("EXTRA_ADDRESS_TYPE") ?: HomeSetupStep.INIT_HOME
    )
    val addressUsageState: State<HomeSetupStep> get() = _addressType

    /**
     * This is read once when the ViewModel is built and cleared together with the saved key once
     * it has been used.
     */
    private var newAddressId = savedStateHandle.get<Int>("EXTRA_NEW_ADDRESS_ID")

    /**
     * Placed after the newAddressId declaration, since initialisers run in order, so the first
     * load can see a passed-in new id.
     */
    init {
        updateList()
    }

    /**
     * Selection priority is the new id, then the given current id, then the first fetched address:
     * with new id 12 and current 5 it picks 12; with neither and an empty list it picks null.
     */
    private fun updateList(isRefresh: Boolean = false, currentSelectedId: Int? = null) = cleaningScopeLaunch {
        val fetchedList = userRepository.getAddressList().addressList
            .filter { it.businessType == BusinessType.HOUSE }
            .map { SelectableAddress(it) }

        // 새로 등록된 주소 ID가 있으면 그것을 최우선으로 선택
        val finalSelectedId = newAddressId ?: currentSelectedId ?: fetchedList.firstOrNull()?.unionAddress?.id

        // The fetched list is applied through an action so the state only changes inside
        // reduceState.
        submitViewModelAction(OneRoomAddressChoiceAction.FetchingAddressList(fetchedList, finalSelectedId))

        if (isRefresh) {
            emitViewEvent(OneRoomAddressChoiceEvent.RefreshAction)
        }

        // NextAction is emitted only on the load that consumes a new id; clearing both the field
        // and the saved key keeps a later refresh or a restored instance from repeating it.
        if (newAddressId != null) {
            emitViewEvent(OneRoomAddressChoiceEvent.NextAction)
            savedStateHandle["EXTRA_NEW_ADDRESS_ID"] = null // 소비 완료
            newAddressId = null
        }
    }

    override suspend fun reduceState(
        current: AddressChoiceState,
        action: OneRoomAddressChoiceAction,
    ): AddressChoiceState {
        return when (action) {
            is OneRoomAddressChoiceAction.FetchingAddressList ->
                current.copy(
                    selectedAddressId = action.selectedId,
                    addressList = action.addresses.toImmutableList()
                )

            is OneRoomAddressChoiceAction.InitScheduleType ->
                current.copy(scheduleType = action.scheduleType)

            is OneRoomAddressChoiceAction.MarkingAddressIdInProgress ->
                current.copy(addressIdInProgress = action.addressId)

            is OneRoomAddressChoiceAction.AddedAddress -> {
                trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_STREAM))
                // No current id is passed, so the selection goes to a pending new id or else the
                // first fetched address; the returned state is unchanged until the fetch result
                // arrives.
                updateList(isRefresh = true)
                current
            }

            is OneRoomAddressChoiceAction.UpdatedAddress -> {
                // Passes the current selection so it survives the reload after an edit.
                updateList(isRefresh = true, currentSelectedId = current.selectedAddressId)
                current
            }

            is OneRoomAddressChoiceAction.SelectingAddress -> {
                current.copy(selectedAddressId = action.addressId)
            }

            is OneRoomAddressChoiceAction.LogViewPage -> {
                trackHandler.addTrackEvent(TrackData("view_page_addressChoice", mapOf("page_name" to "addressChoice")))
                current
            }
        }
    }
}
