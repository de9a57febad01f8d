/*
 * Keeps an editable copy of the free and paid work lists from the shared reservation state and
 * writes them back only on save. At creation it collects globalStateContainer.state, turning each
 * emission into an UpdateState action that fills the lists and their saved baselines. It then
 * dispatches a fetch that loads the service coverage URL for the address. Clicking an unselected
 * option emits ShowOptionDetail, built with visit date, time and token read from the global state.
 * Clicking a selected option dispatches an update action instead. Back compares the working lists
 * with the baselines to choose between Finish and the exit popup.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.edit

import analytics.AnalyticsManager
import app.di.reservation.GlobalStateContainer
import app.di.reservation.ReservationGlobalState
import house.option.HouseOneTimeOptionEditState
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository

class OneTimeEditViewModel(
    private val reservationRepository: ReservationRepository,
    private val globalStateContainer: GlobalStateContainer,
) : BaseViewModel<HouseOneTimeOptionEditState, HouseOneTimeOptionEditAction, OneTimeEditEffect>(
    initialState = HouseOneTimeOptionEditState()
) {

    /**
     * The fetch reads addressId from the current state, so it loads the URL only if an UpdateState
     * has already filled addressId by the time it is reduced.
     */
    init {
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect { state ->
                submitViewModelAction(
                    HouseOneTimeOptionEditAction.UpdateState(state)
                )
            }
        }
        submitViewModelAction(
            HouseOneTimeOptionEditAction.FetchHouseOneTimeOptionEditState
        )
    }

    // 편집한 WorkType 리스트로 globalState 갱신
    private fun withWorkLists(
        editState: HouseOneTimeOptionEditState,
        globalState: ReservationGlobalState
    ): ReservationGlobalState =
        globalState.copy(
            freeWorkTypes = editState.freeWorkList.toImmutableList(),
            paidWorkTypes = editState.paidWorkList.toImmutableList()
        )

    // 서비스 영역 URL 호출
    private fun loadServiceCoverageUrl(addressId: Int) = cleaningScopeLaunch {
        // The URL is sent back as an action, so the state change goes through reduceState instead
        // of being written from inside the coroutine.
        val reservationOption = reservationRepository.getReservationOption(addressId, CallType.ONETIME)
        submitViewModelAction(
            HouseOneTimeOptionEditAction.InitHouseOneTimeOptionEditState(
                serviceUrl = reservationOption.serviceCoverageUrl
            )
        )
    }

    override suspend fun reduceState(
        current: HouseOneTimeOptionEditState,
        action: HouseOneTimeOptionEditAction
    ): HouseOneTimeOptionEditState {
        return when (action) {

            is HouseOneTimeOptionEditAction.UpdateState -> {
                // Every global emission replaces both the working lists and the baselines, so
                // unsaved edits are overwritten and Back then sees no change.
                current.copy(
                    addressId = action.state.addressId,
                    workTimeUser = action.state.workTimeUser,
                    paidWorkList = action.state.paidWorkTypes,
                    freeWorkList = action.state.freeWorkTypes,
                    savedPaidWorkList = action.state.paidWorkTypes,   // 최초 저장 상태
                    savedFreeWorkList = action.state.freeWorkTypes
                )
            }

            is HouseOneTimeOptionEditAction.FetchHouseOneTimeOptionEditState -> {
                // Without an addressId no request is made and serviceUrl stays null, so ClickMenu
                // later shows nothing.
                val addressId = current.addressId ?: return current
                loadServiceCoverageUrl(addressId)
                return current
            }

            is HouseOneTimeOptionEditAction.InitHouseOneTimeOptionEditState -> {
                current.copy(serviceUrl = action.serviceUrl)
            }

            is HouseOneTimeOptionEditAction.UpdateFreeWork -> {
                // Free options are single-select: the matching item gets the new guide and
                // location and is flipped (isToggle) or forced on, and every other item is
                // switched off. E.g. A on and B off, then UpdateFreeWork(B, true) leaves A off and
                // B on.
                val updated = current.freeWorkList.map {
                    if (it.optionType == action.updatedFreeType.optionType) {
                        val toggled = if (action.isToggle) !it.selectedYn else true
                        it.copy(
                            selectedYn = toggled,
                            guide = action.updatedFreeType.guide,
                            location = action.updatedFreeType.location
                        )
                    } else it.copy(selectedYn = false)
                }
                current.copy(freeWorkList = updated.toImmutableList())
            }

            is HouseOneTimeOptionEditAction.UpdatePaidWork -> {
                // Paid options are multi-select, and the other items are left untouched. The
                // matching item gets index max+1 whether it ends on or off. E.g. indices 1 and 2,
                // toggling the first gives it index 3.
                val updated = current.paidWorkList.map {
                    if (it.optionType == action.updatedPaidType.optionType) {
                        val toggled = if (action.isToggle) !it.selectedYn else true
                        it.copy(
                            index = (current.paidWorkList.maxOfOrNull { car -> car.index } ?: 0) + 1,
                            selectedYn = toggled
                        )
                    } else it
                }
                current.copy(paidWorkList = updated.toImmutableList())
            }

            is HouseOneTimeOptionEditAction.OnClickEditLaundryGuide -> {
                val addressId = current.addressId ?: return current
                val global = globalStateContainer.currentState
                // Only selected paid options go to the detail screen, and only with the token's
                // string, which is null when there is no reservationToken.
                val paidWorkTypes = current.paidWorkList.filter { it.selectedYn }
                val token = global.reservationToken
                emitViewEvent(
                    OneTimeEditEffect.ShowOptionDetail(
                        addressId, current.workTimeUser, paidWorkTypes,
                        global.visitDate, global.visitTime, token?.token,
                        action.workType, focusType = "guide"
                    )
                )
                return current
            }

            is HouseOneTimeOptionEditAction.OnClickEditLaundryLocation -> {
                // Same as the guide branch except that the detail screen is focused on "location".
                val addressId = current.addressId ?: return current
                val global = globalStateContainer.currentState
                val paidWorkTypes = current.paidWorkList.filter { it.selectedYn }
                val token = global.reservationToken
                emitViewEvent(
                    OneTimeEditEffect.ShowOptionDetail(
                        addressId, current.workTimeUser, paidWorkTypes,
                        global.visitDate, global.visitTime, token?.token,
                        action.workType, focusType = "location"
                    )
                )
                return current
            }

            is HouseOneTimeOptionEditAction.OnClickFreeOption -> {
                // 아래 "선택됨" 처리 없으면 상세(Effect)로 넘김
                if (!action.workType.selectedYn) {
                    // An unselected option is never toggled here; the detail screen is opened with
                    // no focusType and the state is left unchanged.
                    val global = globalStateContainer.currentState
                    val addressId = current.addressId ?: return current
                    val paidWorkTypes = current.paidWorkList.filter { it.selectedYn }
                    val token = global.reservationToken
                    emitViewEvent(
                        OneTimeEditEffect.ShowOptionDetail(
                            addressId, current.workTimeUser, paidWorkTypes,
                            global.visitDate, global.visitTime, token?.token,
                            action.workType
                        )
                    )
                    return current
                }
                // Reached only for an already selected option, so isToggle true flips it off.
                // Because free options are exclusive, the click leaves every free option off.
                submitViewModelAction(
                    HouseOneTimeOptionEditAction.UpdateFreeWork(action.workType, true)
                )
                // The event name ends with the option type in lower case.
                AnalyticsManager.addEvent("가사_옵션선택_화면_${action.workType.optionType.lowercase()}")
                return current
            }

            is HouseOneTimeOptionEditAction.OnClickPaidOption -> {
                // Same flow as free options, but UpdatePaidWork leaves the other paid selections
                // as they are.
                if (!action.workType.selectedYn) {
                    val global = globalStateContainer.currentState
                    val addressId = current.addressId ?: return current
                    val paidWorkTypes = current.paidWorkList.filter { it.selectedYn }
                    val token = global.reservationToken
                    emitViewEvent(
                        OneTimeEditEffect.ShowOptionDetail(
                            addressId, current.workTimeUser, paidWorkTypes,
                            global.visitDate, global.visitTime,
                            token?.token, action.workType
                        )
                    )
                    return current
                }
                submitViewModelAction(
                    HouseOneTimeOptionEditAction.UpdatePaidWork(action.workType, true)
                )
                AnalyticsManager.addEvent("가사_옵션선택_화면_${action.workType.optionType.lowercase()}")
                return current
            }

            HouseOneTimeOptionEditAction.ClickMenu -> {
                // Nothing is emitted until loadServiceCoverageUrl has stored a URL.
                current.serviceUrl?.let {
                    emitViewEvent(OneTimeEditEffect.ShowCleaningScope(it))
                }
                return current
            }

            HouseOneTimeOptionEditAction.OnClickSaveButton -> {
                // 저장: globalState 갱신 후 "닫기"
                globalStateContainer.updateState { globalState ->
                    withWorkLists(current, globalState)
                }
                // The global state is updated before the screen is told to finish. Any emission
                // that follows goes through UpdateState, which resets the baselines to the saved
                // lists.
                emitViewEvent(OneTimeEditEffect.Finish)
                return current
            }

            // Lists are compared item by item, in order, across all fields. A paid option toggled
            // on and then off still counts as a change, because UpdatePaidWork raised its index
            // (e.g. from 1 to 4).
            HouseOneTimeOptionEditAction.BackButtonClicked -> {
                // 변경 X → 그대로 닫기
                if (
                    current.freeWorkList == current.savedFreeWorkList &&
                    current.paidWorkList == current.savedPaidWorkList
                ) {
                    emitViewEvent(OneTimeEditEffect.Finish)
                } else {
                    // 변경 O → 팝업 띄우기
                    emitViewEvent(OneTimeEditEffect.ShowAskExitPopup)
                }
                // Only effects are emitted for Back; the edit state itself is returned unchanged.
                return current
            }
        }
    }
}
