/*
 * Drives the service-address choice screen by turning actions into new state in reduceState and
 * emitting view events for snackbars, dialogs, vibration, refresh and navigation. On creation it
 * loads the user's addresses, keeps the HOUSE ones, picks a selected id and feeds them back
 * through FetchingAddressList. The next button passes the chosen id into the shared global
 * reservation state and records it as addressIdInProgress. Picking a different address later goes
 * through the confirm dialog and ChangeSelectedAddress, which restarts the global state from its
 * initial value.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.partial

import android.content.Context
import analytics.AnalyticsTracker
import analytics.TrackData
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import androidx.lifecycle.SavedStateHandle
import app.house.manager.SelectableAddress
import house.reservation.GlobalStateContainer
import house.reservation.HousePartialReservationGlobalState
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import reservation.state.HousePartialAddressChoiceState
import user.repository.UserRepository

/**
 * 서비스 주소 선택 view model
 */
class AddressChoiceViewModel(
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle,
    private val globalStateContainer: GlobalStateContainer,
    private val trackHandler: AnalyticsTracker,
    private val context: Context
) : BaseViewModel<HousePartialAddressChoiceState, AddressChoiceAction, HousePartialAddressChoiceEvent>(HousePartialAddressChoiceState()) {

    /**
     * Read from SavedStateHandle on every access, so once loadAddresses clears the key this
     * returns null.
     */
    private val newAddressId: Int?
        get() = savedStateHandle.get<Int>("EXTRA_NEW_ADDRESS_ID")

    init {
        loadAddresses()
    }
    /**
     * True only when an id was already handed on and the current selection differs. Example: in
     * progress 5 and selected 7 gives true, while a null in-progress id on the first pass gives
     * false.
     */
    private fun hasPendingAddressChange(): Boolean {
        return state.value.addressIdInProgress != null &&
                state.value.addressIdInProgress != state.value.selectedAddressId
    }
    // State
    override suspend fun reduceState(
        state: HousePartialAddressChoiceState,
        action: AddressChoiceAction,
    ): HousePartialAddressChoiceState = when (action) {
        is AddressChoiceAction.FetchingAddressList -> state.copy(
            addressList = action.addresses.toImmutableList(),
            selectedAddressId = action.selectedId,
        )

        is AddressChoiceAction.SelectingAddress -> state.copy(
            selectedAddressId = action.addressId
        )

        is AddressChoiceAction.AddedAddress -> state.also {
            trackHandler.addBranchEvent(
                context,
                BranchEvent(
                    BRANCH_STANDARD_EVENT.COMPLETE_STREAM
                )
            )
            // No fallback id is passed, so the selection becomes the new address id if present,
            // otherwise the first house address; refresh adds a RefreshAction after the list is
            // submitted.
            loadAddresses(true)
        }
        is AddressChoiceAction.UpdatedAddress -> state.also {
            // The current selection is passed as fallback, so an edited address stays selected
            // unless a new address id is waiting.
            loadAddresses(true, state.selectedAddressId)
        }
        AddressChoiceAction.ChangeSelectedAddress -> run {
            // Starts from the container's initial state and keeps only partialOptionData plus the
            // new address id, so the rest of the earlier reservation data is dropped.
            globalStateContainer.updateState { it.initialStateWithSelection(state) }
            // 화면 이동
            emitViewEvent(HousePartialAddressChoiceEvent.NextAction)
            // Recording the selection as in progress makes hasPendingAddressChange false for this
            // same address afterwards.
            state.copy(addressIdInProgress = state.selectedAddressId)
        }

        // Checks run in order and the first match wins. An id missing from the list gives a null
        // lookup, which is not false, so it falls through to the later checks.
        AddressChoiceAction.ClickNextButton -> {
            // 선택한 주소가 없으면
            if(state.selectedAddressId == null) {
                // 안내 표시
                emitViewEvent(HousePartialAddressChoiceEvent.ShowSnackbarNotSelectedAction)
                state
            } else if (state.addressList.firstOrNull { it.unionAddress!!.id == state.selectedAddressId }?.unionAddress?.houseAvailableYn == false) {
                // 오픈되지 않은 지역인 경우
                emitViewEvent(HousePartialAddressChoiceEvent.ShowSnackbarNotOpenedAction)
                emitViewEvent(HousePartialAddressChoiceEvent.VibrateAction)
                state
            } else if (hasPendingAddressChange()) {
                // 이미 진행 중인 주소가 선택된 주소와 다른 경우 - 확인 모달 표시
                emitViewEvent(HousePartialAddressChoiceEvent.ShowConfirmDialogAction)
                // State is unchanged here; the confirmed choice arrives later as
                // ChangeSelectedAddress.
                state
            } else run {
                // 글로벌 스테이트에 선택한 주소를 전달
                globalStateContainer.updateState { it.withSelectedAddressId(state) }
                // 화면 이동
                emitViewEvent(HousePartialAddressChoiceEvent.NextAction)
                // Unlike ChangeSelectedAddress, this keeps the existing global state and only
                // replaces addressId.
                state.copy(addressIdInProgress = state.selectedAddressId)
            }
        }
        AddressChoiceAction.LogViewPage -> state.also {
            // 로그 전송
            trackHandler.addTrackEvent(
                TrackData(
                    eventName = "view_page_addressChoice",
                    eventParam = mapOf(
                        "page_name" to "addressChoice"
                    )
                )
            )
        }
    }

    /**
     * 글로벌 스테이트의 초기 값에 state를 적용하여 반환
     */
    private fun HousePartialReservationGlobalState.initialStateWithSelection(state: HousePartialAddressChoiceState) =
        globalStateContainer.initialState.copy(
            partialOptionData = this.partialOptionData,
            // 선택한 주소 id
            addressId = state.selectedAddressId,
        )

    /**
     * 글로벌 스테이트에 현재 선택한 주소를 저장
     */
    private fun HousePartialReservationGlobalState.withSelectedAddressId(state: HousePartialAddressChoiceState) =
        this.copy(
            // 선택한 주소 id
            addressId = state.selectedAddressId
        )

    /**
     * 주소 불러오기
     */
    private fun loadAddresses(refresh: Boolean = false, fallbackAddressId: Int? = null) = cleaningScopeLaunch {
        // Business type is checked on each entry, so addresses of other services never reach the
        // list or the default selection.
        val addressListResponse = userRepository.getAddressList().addressList
        // 홈클리닝 주소만 가져옴
        val addressList = addressListResponse
            .filter { it.businessType == BusinessType.HOUSE }
            .map { SelectableAddress(it) }

        // 새롭게 만들어진 주소가 없으면 (일반 갱신으로 인한) 기존 선택한 주소를 유지
        // 없으면 첫번째 주소 선택
        val selectedAddressId = newAddressId
            ?: (fallbackAddressId ?: addressList.firstOrNull()?.unionAddress?.id)

        // Submitted as an action so that the reducer, not this coroutine, writes the list and
        // selection into state.
        submitViewModelAction(AddressChoiceAction.FetchingAddressList(
            addresses = addressList,
            selectedId = selectedAddressId
        ))

        if (refresh) {
            emitViewEvent(HousePartialAddressChoiceEvent.RefreshAction)
        }

        // ClickNextButton is queued after FetchingAddressList so its checks see the new selection.
        // Clearing the key stops a later reload from selecting the same address and moving on
        // again.
        if (newAddressId != null) {
            // 새로운 주소가 만들어진 상태로 화면이 들어왔으면
            // 주소 전달 후 바로 다음 화면으로
            submitViewModelAction(AddressChoiceAction.ClickNextButton)
            savedStateHandle["EXTRA_NEW_ADDRESS_ID"] = null
        }
    }

}
