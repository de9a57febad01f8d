/*
 * Loads the one-time reservation options for an address, restores the options chosen earlier from
 * saved state, tracks the user's selections, and saves the chosen free option for a schedule. Each
 * change goes through reduceState, which returns a new copy of the state. The init block submits
 * FetchHouseOneTimeOptionState. That action starts loadReservationOption, which submits
 * InitHouseOneTimeOptionState with the fetched lists. InitHouseOneTimeOptionState then replays the
 * earlier choices as UpdateFreeWork and UpdatePaidWork actions. SaveOption calls
 * updateServiceOptions, which emits FinishWithChange once the repository returns.
 */
package app.zendevio

import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsManager
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.FreeWork
import kr.co.prinovo.user.network.model.PaidWork

class ReservationOptionViewModel(
    private val repository: ReservationRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ZendeVioOneTimeOptionState, HouseOptionAction, ZendeVioOneTimeOptionEffect>(
    initialState = ZendeVioOneTimeOptionState()
) {
    /**
     * These are null when the extra is missing. With no address id, the fetch does nothing and the
     * lists stay at their initial values. With no schedule id, SaveOption sends nothing.
     */
    private val scheduleId: Int? = savedStateHandle.get("EXTRA_SCHEDULE_ID")
    private val scheduleAddressId: Int? = savedStateHandle.get("EXTRA_SCHEDULE_ADDRESS_ID")

    // 이전 값 셋팅
    private val freeWork: FreeWork? = savedStateHandle.get("EXTRA_FREE_TYPES")
    /**
     * The earlier free choice and paid choices are applied only after the fetched option lists
     * arrive, and OnBackPressed compares against the free one.
     */
    private val paidWorks: Array<PaidWork>? = savedStateHandle.get("EXTRA_PAID_TYPES")

    /**
     * The fetch is started as an action, not as a direct call, so the address id is also recorded
     * in the state.
     */
    init {
        // 예약 옵션 조회
        submitViewModelAction(HouseOptionAction.FetchHouseOneTimeOptionState)
    }

    private fun loadReservationOption(addressId: Int) = cleaningScopeLaunch {
            val option = repository.getReservationOption(addressId, callType = CallType.ONETIME)

            // Every fetched option starts unselected, so the only selections come from the replay
            // of saved choices.
            submitViewModelAction(HouseOptionAction.InitHouseOneTimeOptionState(
                freeWorkList = option.freeType.map { it.copy(selectedYn = false) },
                paidWorkList = option.paidType.map { it.copy(selectedYn = false, index = it.index) },
                serviceUrl = option.serviceCoverageUrl))
        }

    private fun updateServiceOptions(
        scheduleId: Int,
        excludePet: Boolean? = null,
        optionItem: String? = null,
        optionItemGuide: String? = null,
        optionLocation: String? = null,
    ) = cleaningScopeLaunch {
            // Only the free option fields are sent, and excludePet keeps its null default.
            val data = repository.updateServiceOptions(
                scheduleId, excludePet, optionItem, optionItemGuide, optionLocation)
            emitViewEvent(ZendeVioOneTimeOptionEffect.FinishWithChange(data.editableAlertBoxDetail))
        }

    override suspend fun reduceState(
        currentState: ZendeVioOneTimeOptionState,
        action: HouseOptionAction
    ): ZendeVioOneTimeOptionState {
        return when(action) {
            HouseOptionAction.ClickMenu -> {
                // If no coverage URL was loaded, the click emits nothing.
                currentState.serviceUrl?.let {
                    emitViewEvent(ZendeVioOneTimeOptionEffect.ShowCleaningScope(it))
                }
                currentState
            }
            is HouseOptionAction.FetchHouseOneTimeOptionState -> {
                scheduleAddressId?.let {
                    loadReservationOption(it)
                    currentState.copy(addressId = it)
                } ?: currentState
            }
            is HouseOptionAction.InitHouseOneTimeOptionState -> {
                // 자유 옵션
                val freeWorks = action.freeWorkList.toImmutableList()
                // 유료 옵션
                val paidWorks = action.paidWorkList.map {
                    // Every paid option is shown un-dimmed when the options are first loaded.
                    it.copy(dimYn = false)
                }.toImmutableList()

                val nextState = currentState.copy(
                    paidWorkList = paidWorks,
                    freeWorkList = freeWorks,
                    serviceUrl = action.serviceUrl
                )

                // 이전 값 셋팅
                val freework = freeWork
                // Only a free work with runYn set is replayed. isToggle is false, so it is forced
                // to selected rather than flipped.
                if (freework != null && freework.runYn) {
                    // These updates find matching entries only once the lists in nextState are in
                    // place.
                    submitViewModelAction(HouseOptionAction.UpdateFreeWork(freework.convertToFreeType(), false))
                }
                val pworks = this.paidWorks
                if (pworks != null) {
                    // Paid works with runYn set are replayed in array order, so their index values
                    // grow in that same order.
                    val paidTypes = pworks.filter { it.runYn }.map { it.convertPaidType() }
                    for(paidType in paidTypes) {
                        submitViewModelAction(HouseOptionAction.UpdatePaidWork(paidType, false))
                    }
                }
                nextState
            }
            is HouseOptionAction.UpdateFreeWork -> {
                currentState.copy(
                    freeWorkList = currentState.freeWorkList.map {
                        if (it.optionType == action.updatedFreeType.optionType){
                            // With isToggle true, the option flips; with isToggle false, it
                            // becomes selected whatever it was before. Guide and location are
                            // always copied from the action.
                            it.copy(selectedYn = if (action.isToggle) !it.selectedYn else true,
                                guide = action.updatedFreeType.guide, location = action.updatedFreeType.location,)
                        }else {
                            // Every other option type is cleared, so free options behave as a
                            // single choice.
                            it.copy(selectedYn = false)
                        }
                    }.toImmutableList()
                )
            }
            is HouseOptionAction.OnClickFreeOption -> {
                // A click on an option that is already selected unselects it through a toggle and
                // logs an analytics event named with the lowercased option type. A click on an
                // unselected option does not select it here. Instead, it opens the detail screen
                // with the selected paid options.
                if (action.workType.selectedYn) {
                    submitViewModelAction(HouseOptionAction.UpdateFreeWork(action.workType, true))
                    AnalyticsManager.addEvent("가사_옵션선택_화면_${action.workType.optionType.lowercase()}")
                } else {
                    currentState.addressId?.let {
                        emitViewEvent(ZendeVioOneTimeOptionEffect.ShowOptionDetail(
                            addressId = it,
                            workTimeUser = currentState.workTimeUser,
                            paidWorkTypes = currentState.paidWorkList.filter { it.selectedYn == true },
                            visitDate = currentState.visitDate,
                            workType = action.workType
                        ))
                    }
                }
                currentState
            }
            is HouseOptionAction.UpdatePaidWork -> {
                currentState.copy(
                    paidWorkList = currentState.paidWorkList.map{
                        if (it.optionType == action.updatedPaidType.optionType) {
                            // The other entries keep their selection, so paid options allow more
                            // than one choice.
                            val nextChecked = if (action.isToggle) { !it.selectedYn } else true
                            it.copy(
                                index = (currentState.paidWorkList.maxOfOrNull { w -> w.index } ?: 0) + 1,
                                selectedYn = nextChecked,
                            )
                        }
                        else {
                            it
                        }
                    }.toImmutableList()
                )
            }
            HouseOptionAction.OnBackPressed -> {
                // If there was no earlier free choice and none is selected now, both sides are
                // null and the screen finishes. A changed guide or location also counts as a
                // difference. Paid options are not compared.
                val initialFreeWork = freeWork?.convertToFreeType()
                val nextFreeWork = currentState.freeWorkList.firstOrNull { it.selectedYn }
                if (initialFreeWork == nextFreeWork) {
                    emitViewEvent(ZendeVioOneTimeOptionEffect.Finish)
                }
                else {
                    emitViewEvent(ZendeVioOneTimeOptionEffect.ShowExitDialog)
                }

                currentState
            }
            HouseOptionAction.SaveOption -> {
                // The last selected free option is sent. With single-choice free options, this is
                // the only one selected.
                val freeWork = currentState.freeWorkList.lastOrNull { it.selectedYn }
                scheduleId?.let {
                    updateServiceOptions(
                        scheduleId = it,
                        optionItem = freeWork?.optionType.toString(),
                        optionItemGuide = freeWork?.guide,
                        optionLocation = freeWork?.location,
                    )
                }
                currentState
            }
            is HouseOptionAction.OnClickEditLaundryGuide -> {
                // This is the same detail request as an unselected free option click, with focus
                // on the guide field. Nothing is emitted without an address id.
                currentState.addressId?.let {
                    emitViewEvent(ZendeVioOneTimeOptionEffect.ShowOptionDetail(
                        addressId = it,
                        workTimeUser = currentState.workTimeUser,
                        paidWorkTypes = currentState.paidWorkList.filter { it.selectedYn == true },
                        visitDate = currentState.visitDate,
                        workType = action.workType,
                        focusType = "guide"
                    ))
                }
                currentState
            }
            is HouseOptionAction.OnClickEditLaundryLocation -> {
                // This matches the guide edit, but the focus is on the location field.
                currentState.addressId?.let {
                    emitViewEvent(ZendeVioOneTimeOptionEffect.ShowOptionDetail(
                        addressId = it,
                        workTimeUser = currentState.workTimeUser,
                        paidWorkTypes = currentState.paidWorkList.filter { it.selectedYn == true },
                        visitDate = currentState.visitDate,
                        workType = action.workType,
                        focusType = "location"
                    ))
                }
                currentState
            }
        }
    }

}
