/*
 * Drives an edit screen where the user picks how many pieces a partial service covers. Emissions
 * from the shared reservation state become UpdateState actions. Each one copies address, visit and
 * token data and triggers an intro fetch. The fetch result builds the option list, selects the
 * saved count and queues RefreshPrice, which fetches a price reported back as UpdatePrice. Save
 * writes the chosen count into the shared state, and back asks before exiting when the selection
 * differs from the saved count.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.edit

import android.content.Context
import app.common.DateUtils
import app.common.ifNotNull
import app.house.manager.ReservationToken
import app.res2.StringResources
import house.intro.HousePartialIntroOption
import house.partialintro.HousePartialIntroEditState
import house.reservation.GlobalStateContainer
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository

class PartialEditViewModel(
    private val repository: ReservationRepository,
    private val stateContainer: GlobalStateContainer,
    context: Context,
) :
    BaseViewModel<HousePartialIntroEditState, PartialEditAction, PartialIntroEditEffect>(HousePartialIntroEditState()) {

    /**
     * Latest price request; RefreshPrice cancels it first, so a slower earlier response cannot
     * overwrite the price for a newer selection.
     */
    private var priceJob: Job? = null

    /**
     * Labels are read from the context once here and reused when option titles are built.
     */
    private val piecesLabel = context.getString(StringResources.txt_pieces)

    private val bigUnitLabel = context.getString(StringResources.txt_unit_of_big)

    private val takeLabel = context.getString(StringResources.label_take)

    init {
        stateContainer.updateState {
            it.copy(isEditMode = true)
        }

        // Every emission of the shared state, including the one caused by SavePartialOption,
        // arrives here and starts another intro fetch when partialOptionData is set.
        cleaningScopeLaunch(showLoading = false) {
            stateContainer.state.collect {
                submitViewModelAction(
                    PartialEditAction.UpdateState(it)
                )
            }
        }

    }

    private fun loadPartialIntro(type: String) = cleaningScopeLaunch {
        val result = repository.getPartialIntro(locationType = type)
        submitViewModelAction(
            PartialEditAction.UpdatePartialIntroData(result = result)
        )
    }

    private fun requestPrice(
        reservationToken: ReservationToken,
        addressId: Int,
        type: String,
        count: Int,
        visitDate: LocalDate?,
        visitTime: LocalTime?,
    ) = cleaningScopeLaunch {
        // Requested as a one-time service for the selected count, date and time.
        val resp = repository.getPrice(
            addressId = addressId,
            oneTimeYn = true,
            serviceType = type,
            date = visitDate,
            time = visitTime,
            serviceCount = count,
            reservationToken = reservationToken.token
        )
        submitViewModelAction(
            PartialEditAction.UpdatePrice(price = resp.totalPrice)
        )
    }

    override suspend fun reduceState(
        currentState: HousePartialIntroEditState,
        action: PartialEditAction
    ): HousePartialIntroEditState = when (action) {
        is PartialEditAction.UpdateState -> {
            action.state.partialOptionData?.let {
                loadPartialIntro(it.type)
            }
            currentState.copy(
                addressId = action.state.addressId,
                savedPartialOptionData = action.state.partialOptionData,
                visitDate = action.state.visitDate,
                visitTime = action.state.visitTime,
                reservationToken = action.state.reservationToken
            )
        }

        is PartialEditAction.UpdatePartialIntroData -> {
            val resp = action.result

            // Picks the unit label from the saved type; for example, count 2 with type
            // REFRIGERATOR gives "2" followed by bigUnitLabel.
            val unitText = if (currentState.savedPartialOptionData?.type == "REFRIGERATOR") {
                bigUnitLabel
            } else {
                piecesLabel
            }
            var updatedState = currentState.copy(
                title = resp.title,
                desc = resp.subTitle,
                imageUrl = resp.bgImgUrl,
                serviceCoverageTitle = resp.serviceCountTitle,
                serviceCoverageUrl = resp.serviceCoverageUrl.orEmpty(),
                cautionList = resp.htmlContents.toImmutableList(),
                optionList = resp.optionList.map {
                    HousePartialIntroOption(
                        count = it.count,
                        title = "${it.count}$unitText",
                        timeDesc = DateUtils.minuteToDisplayString(it.workTime) + " $takeLabel"
                    )
                }.toImmutableList()
            )

            // Matches the saved count against the options, e.g. counts [1, 2, 3] and saved 2 give
            // index 1. With no match, indexOfFirst returns -1, not null, so defaultOptionIndex is
            // used only when nothing was saved.
            updatedState = updatedState.copy(
                selectedOptionIndex = currentState.savedPartialOptionData?.let { savedOption ->
                    updatedState.optionList.indexOfFirst { it.count == savedOption.count }
                } ?: resp.defaultOptionIndex
            )

            // Fetches the price for the selection just computed.
            submitViewModelAction(PartialEditAction.RefreshPrice)
            updatedState
        }

        is PartialEditAction.PartialOptionClicked -> {
            submitViewModelAction(PartialEditAction.RefreshPrice)
            // Only user taps set animatePrice; prices loaded with the intro do not.
            currentState.copy(
                selectedOptionIndex = action.index,
                animatePrice = true
            )
        }

        is PartialEditAction.MenuClicked -> {
            // The URL can be an empty string, since a missing URL was turned into one by orEmpty.
            if (currentState.serviceCoverageTitle.isNotBlank()) {
                emitViewEvent(PartialIntroEditEffect.ShowServiceCoverageUrl(currentState.serviceCoverageUrl))
            }
            currentState
        }

        is PartialEditAction.SavePartialOption -> {
            // An index with no matching option, such as -1, saves count 0; if the shared
            // partialOptionData is null, it stays null.
            stateContainer.updateState {
                it.copy(
                    partialOptionData = it.partialOptionData?.copy(
                        count = currentState.optionList.getOrNull(
                            currentState.selectedOptionIndex
                        )?.count ?: 0
                    )
                )
            }
            emitViewEvent(PartialIntroEditEffect.Finish)
            currentState
        }

        is PartialEditAction.BackButtonClicked -> {
            // Shows the exit prompt only when the selected count differs from the saved one; two
            // nulls count as equal and simply finish.
            if (currentState.savedPartialOptionData?.count != currentState.optionList.getOrNull(
                    currentState.selectedOptionIndex
                )?.count
            ) {
                emitViewEvent(PartialIntroEditEffect.ShowAskExitPopup)
            } else {
                emitViewEvent(PartialIntroEditEffect.Finish)
            }
            currentState
        }

        is PartialEditAction.RefreshPrice -> {
            // Without both an address ID and a token, no request is made and the previous price
            // stays.
            ifNotNull(
                currentState.addressId,
                currentState.reservationToken
            ) { addressId, reservationToken ->
                priceJob?.cancel()
                priceJob = requestPrice(
                    reservationToken = reservationToken,
                    addressId = addressId,
                    type = currentState.savedPartialOptionData?.type.orEmpty(),
                    count = currentState.optionList.getOrNull(currentState.selectedOptionIndex)?.count
                        ?: 0,
                    visitDate = currentState.visitDate,
                    visitTime = currentState.visitTime
                )
            }
            currentState
        }

        is PartialEditAction.UpdatePrice -> {
            // A null price from the response is stored as is.
            currentState.copy(
                price = action.price
            )
        }
    }
}
