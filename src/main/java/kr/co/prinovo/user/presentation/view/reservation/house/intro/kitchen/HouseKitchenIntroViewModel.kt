/*
 * Holds the kitchen intro state and builds each new state in reduceState, starting loads and
 * sending analytics and one-shot view events along the way. On creation it submits a refresh. Its
 * background fetch sends the result back as another action, so every change to this screen's
 * content passes through the reducer. Clicking next resets the shared reservation state but keeps
 * the hood choice. It then checks for a saved address to choose between moving on and asking for
 * one.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import analytics.TrackData
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import app.state.kitchenintro.HouseKitchenIntroState
import app.di.kitchen.HouseKitchenReservationMainViewModel
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import app.reservation.data.ReservationIntroRepository
import app.util.getOnce

class HouseKitchenIntroViewModel(
    private val reservationIntroRepository: ReservationIntroRepository,
    private val reservationRepository: ReservationRepository,
    private val globalStateContainer: HouseKitchenReservationMainViewModel,
    context: Context,
    private val savedStateHandle: SavedStateHandle,
    trackHandler: AnalyticsTracker,
) : BaseViewModel<HouseKitchenIntroState, HouseKitchenIntroAction, IntroAction>(HouseKitchenIntroState()) {
    /**
     * Reads the entry flag from the saved arguments through getOnce; here it is only used as a
     * parameter of the page-view event.
     */
    fun getEnterYn(): Boolean = savedStateHandle.getOnce("EXTRA_ENTER_YN")

    override suspend fun reduceState(
        prevState: HouseKitchenIntroState,
        action: HouseKitchenIntroAction,
    ): HouseKitchenIntroState {
        return when (action) {
            is HouseKitchenIntroAction.RefreshKitchenIntro -> {
                // The fetch is launched and not awaited, so the state comes back unchanged now and
                // is filled in later by UpdateKitchenIntroData.
                loadKitchenIntro()
                prevState
            }
            is HouseKitchenIntroAction.UpdateKitchenIntroData -> {
                // hoodYn is not touched here, so a refresh keeps the user's current hood choice.
                prevState.copy(
                    title = action.result.title,
                    desc = action.result.subTitle,
                    imageUrl = action.result.bgImgUrl,
                    serviceCoverageTitle = action.result.serviceTitle,
                    cautionList = action.result.warningContents.toImmutableList(),
                    hoodBox = action.result.hoodBox,
                    serviceCoverageUrl = action.result.serviceCoverageUrl,
                )
            }
            is HouseKitchenIntroAction.LogViewPage -> {
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "view_page_intro",
                        pageName = "intro",
                        paramMap = mapOf("enter_yn" to getEnterYn()),
                    ),
                )
                prevState
            }
            is HouseKitchenIntroAction.HoodOptionClicked -> {
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "click_cell_paidOption",
                        pageName = "intro",
                        objectName = "후드청소",
                    ),
                )
                // Each tap toggles the choice: false becomes true on the first tap and false again
                // on the second.
                prevState.copy(hoodYn = !prevState.hoodYn)
            }
            is HouseKitchenIntroAction.MenuClicked -> {
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "click_btn_serviceRange",
                        pageName = "intro",
                        objectName = "청소범위",
                    ),
                )
                // The URL comes from the state as it was before this action, which is the last
                // loaded intro data.
                emitViewEvent(IntroAction.ShowServiceCoverageUrl(prevState.serviceCoverageUrl))
                prevState
            }
            is HouseKitchenIntroAction.NextButtonClicked -> {
                // Start over from the initial global state, carrying over only the hood option
                globalStateContainer.updateState {
                    globalStateContainer.initialState.copy(
                        hoodYn = prevState.hoodYn
                    )
                }
                // The check runs in its own coroutine, so the reducer returns without waiting for
                // the address lookup.
                checkRecentAddress()
                prevState
            }
        }
    }

    /**
     * Looks up the most recent house-service address. If one exists the flow goes on to the next
     * screen; otherwise the screen is asked to show the address dialog.
     */
    private fun checkRecentAddress() = cleaningScopeLaunch {
        reservationIntroRepository.getRecentAddress(BusinessType.HOUSE).also { recentAddress ->
            if (recentAddress.hasAddress) {
                emitViewEvent(IntroAction.ShowNextScreen)
            } else {
                emitViewEvent(IntroAction.ShowMakeAddressDialog)
            }
        }
    }

    private fun loadKitchenIntro() = cleaningScopeLaunch {
        // The fetched data goes back through submitViewModelAction instead of being written here,
        // so it is applied in reduceState like every other change.
        submitViewModelAction(HouseKitchenIntroAction.UpdateKitchenIntroData(reservationRepository.getKitchenIntro()))
    }

    init {
        // Starts the first load as soon as the view model is created; the screen code shown never
        // submits a refresh itself.
        submitViewModelAction(HouseKitchenIntroAction.RefreshKitchenIntro)
        // Also records a Branch stream-initiation event once for each view model instance.
        trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.INITIATE_STREAM))
    }
}
