/*
 * Runs the kitchen intro edit screen as a reducer: each input, including coroutine results,
 * becomes a KitchenEditAction that reduceState turns into the next HouseKitchenIntroEditState. On
 * creation it puts the shared reservation state into edit mode and mirrors it locally. The first
 * non-null address loads the intro, and that result triggers a price request. Hood toggles
 * re-request the price, back asks before exiting if the hood choice changed, and saving copies
 * only hoodYn back into the shared state.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.edit

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import app.di.kitchen.HouseKitchenReservationGlobalState
import app.di.kitchen.HouseKitchenReservationMainViewModel
import ui.housekitchen.HouseKitchenIntroEditState
import app.house.manager.ReservationToken
import app.common.ifNotNull

class KitchenEditViewModel(
    private val reservationRepository: ReservationRepository,
    private val globalStateContainer: HouseKitchenReservationMainViewModel,
) : BaseViewModel<HouseKitchenIntroEditState, KitchenEditAction, HouseKitchenIntroEditEffect>(HouseKitchenIntroEditState()) {

    /**
     * Most recent price request, kept only so RefreshPrice can cancel it.
     */
    private var priceJob: Job? = null

    init {
        // markInitialized only sets isEditMode on the shared state.
        globalStateContainer.updateState { it.markInitialized() }
        // Each shared-state emission becomes an UpdateState action, so it reaches local state only
        // through reduceState; loading display is off for this collector.
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect {
                submitViewModelAction(KitchenEditAction.UpdateState(it))
            }
        }
    }

    private fun HouseKitchenReservationGlobalState.markInitialized(): HouseKitchenReservationGlobalState {
        return copy(isEditMode = true)
    }

    private fun loadKitchenIntro(): Job {
        return cleaningScopeLaunch {
            reservationRepository.getKitchenIntro().also {
                submitViewModelAction(KitchenEditAction.UpdateKitchenIntroData(it))
            }
        }
    }

    private fun requestPrice(
        reservationToken: ReservationToken,
        addressId: Int,
        hoodYn: Boolean,
        workTimeUser: Int,
        visitDate: java.time.LocalDate?,
        visitTime: java.time.LocalTime?,
    ): Job {
        return cleaningScopeLaunch {
            // Prices a one-time KITCHEN service for the current address, hood choice, work time
            // and visit slot; only totalPrice, which may be null, is passed on.
            reservationRepository.getPrice(
                addressId = addressId,
                oneTimeYn = true,
                serviceType = "KITCHEN",
                date = visitDate,
                time = visitTime,
                workTimeUser = workTimeUser,
                hoodYn = hoodYn,
                reservationToken = reservationToken.token,
            ).also {
                submitViewModelAction(KitchenEditAction.UpdatePrice(it.totalPrice))
            }
        }
    }

    override suspend fun reduceState(
        current: HouseKitchenIntroEditState,
        action: KitchenEditAction,
    ): HouseKitchenIntroEditState {
        return when (action) {
            is KitchenEditAction.UpdateState -> {
                // Loads the intro only on the change from no address to an address, so emissions
                // with addressId null, 7, 7 load it once.
                if (current.addressId == null && action.state.addressId != null) {
                    loadKitchenIntro()
                }
                // initialHoodYn takes the shared hoodYn, which this class changes only when
                // saving, so it is the baseline for the unsaved-change check on back.
                current.copy(
                    addressId = action.state.addressId,
                    hoodYn = action.state.hoodYn,
                    initialHoodYn = action.state.hoodYn,
                    workTimeUser = action.state.workTimeUser,
                    visitDate = action.state.visitDate,
                    visitTime = action.state.visitTime,
                    reservationToken = action.state.reservationToken,
                )
            }

            is KitchenEditAction.UpdateKitchenIntroData -> {
                current.copy(
                    title = action.result.title,
                    desc = action.result.subTitle,
                    imageUrl = action.result.bgImgUrl,
                    serviceCoverageTitle = action.result.serviceTitle,
                    cautionList = action.result.warningContents.toImmutableList(),
                    hoodBox = action.result.hoodBox,
                    serviceCoverageUrl = action.result.serviceCoverageUrl,
                ).also {
                    // Requests the first price once intro data has arrived.
                    submitViewModelAction(KitchenEditAction.RefreshPrice)
                }
            }

            is KitchenEditAction.HoodOptionClicked -> {
                // Toggles hoodYn, e.g. false to true, and queues a price refresh for the new
                // choice; only this path sets animatePrice.
                submitViewModelAction(KitchenEditAction.RefreshPrice)
                current.copy(
                    hoodYn = !current.hoodYn,
                    animatePrice = true,
                )
            }

            is KitchenEditAction.MenuClicked -> {
                emitViewEvent(HouseKitchenIntroEditEffect.ShowServiceCoverageUrl(current.serviceCoverageUrl))
                current
            }

            KitchenEditAction.BackButtonClicked -> {
                // hoodYn is the only value the user edits here, so this comparison decides whether
                // leaving would drop an unsaved change.
                if (current.hoodYn != current.initialHoodYn) {
                    emitViewEvent(HouseKitchenIntroEditEffect.ShowAskExitPopup)
                } else {
                    emitViewEvent(HouseKitchenIntroEditEffect.Finish)
                }
                current
            }

            is KitchenEditAction.RefreshPrice -> {
                // Does nothing while addressId or reservationToken is null; otherwise cancels the
                // running request so only the latest hood choice sets the price.
                ifNotNull(
                    current.addressId,
                    current.reservationToken,
                ) { addressId, reservationToken ->
                    priceJob?.cancel()
                    priceJob = requestPrice(
                        addressId = addressId,
                        hoodYn = current.hoodYn,
                        workTimeUser = current.workTimeUser,
                        visitDate = current.visitDate,
                        visitTime = current.visitTime,
                        reservationToken = reservationToken,
                    )
                }
                current
            }

            is KitchenEditAction.SavePartialOption -> {
                // Writes back only the hood choice, then closes; local state is returned
                // unchanged.
                globalStateContainer.updateState {
                    it.applyPartialOption(current)
                }

                emitViewEvent(HouseKitchenIntroEditEffect.Finish)
                current
            }

            is KitchenEditAction.UpdatePrice -> current.copy(
                price = action.price,
            )
        }
    }
}

/**
 * Other shared fields, such as the visit slot and work time, keep their values.
 */
private fun HouseKitchenReservationGlobalState.applyPartialOption(
    partialState: HouseKitchenIntroEditState,
): HouseKitchenReservationGlobalState {
    return copy(hoodYn = partialState.hoodYn)
}
