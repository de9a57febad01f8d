/*
 * Drives the partial-cleaning intro by seeding state from saved-state extras and running all
 * actions through reduceState. Work is chained. RefreshPartialIntro launches loadPartialIntro,
 * whose result returns as UpdatePartialIntroData. That case builds the display options and
 * launches selectOptionByType. Its match returns as UpdatePartialWorkTypeData and is written into
 * the shared GlobalStateContainer. NextButtonClicked resets that global state to the chosen option
 * and count, then checks for a recent address to pick the next view event. Click and page-view
 * actions only send analytics and return the state unchanged.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.partial

import analytics.AnalyticsTracker
import analytics.TrackData
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import app.cleaning.CleaningType
import app.house.intro.HousePartialIntroState
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import app.house.option.PartialOptionData
import house.intro.HousePartialIntroOption
import app.reservation.data.ReservationIntroRepository
import resources.R as CompoundR
import house.reservation.GlobalStateContainer
import house.reservation.HousePartialReservationGlobalState
import app.common.DateUtils
import app.util.getOnce

class HousePartialIntroViewModel(
    private val reservationIntroRepository: ReservationIntroRepository,
    private val reservationRepository: ReservationRepository,
    private val globalStateContainer: GlobalStateContainer,
    private val trackHandler: AnalyticsTracker,
    context: Context,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<HousePartialIntroState, PartialIntroEvent, HousePartialIntroEvent>(
    HousePartialIntroState(
        cleaningType = savedStateHandle.get<CleaningType>("EXTRA_CLEANING_TYPE"),
        introType = savedStateHandle.get<String>("EXTRA_INTRO_TYPE"),
    ),
) {
    /**
     * The unit strings are resolved once here, so the option titles built in reduceState do not
     * need a Context.
     */
    private val pieceWorkUnit = context.getString(CompoundR.string.txt_pieces)
    private val bigWorkUnit = context.getString(CompoundR.string.txt_unit_of_big)
    private val takeText = context.getString(CompoundR.string.label_take)

    /**
     * The value is read through getOnce from the EXTRA_ENTER_YN extra each time the property is
     * accessed.
     */
    val enterYn: Boolean
        get() = savedStateHandle.getOnce("EXTRA_ENTER_YN")

    /**
     * Submitting the refresh from init starts the intro load as soon as the view model exists,
     * without waiting for the screen.
     */
    init {
        submitViewModelAction(PartialIntroEvent.RefreshPartialIntro)
        trackHandler.addBranchEvent(context, BranchEvent(BRANCH_STANDARD_EVENT.INITIATE_STREAM))
    }

    /**
     * A saved house address sends the user straight to the next screen. With no address, the
     * address-creation dialog is shown.
     */
    private fun checkRecentAddress() = cleaningScopeLaunch {
        val result = reservationIntroRepository.getRecentAddress(BusinessType.HOUSE)
        if (result.hasAddress) {
            emitViewEvent(HousePartialIntroEvent.ShowNextScreen)
        } else {
            emitViewEvent(HousePartialIntroEvent.ShowMakeAddressDialog)
        }
    }

    /**
     * This fetches the full partial option list. If no option has the given type, nothing is
     * submitted and the global state keeps its previous option.
     */
    private fun selectOptionByType(optionType: String) = cleaningScopeLaunch {
        val response = reservationRepository.getPartialOption()
        // The last option of the matching type wins
        val option =
            response.optionList.findLast { it.optionType == optionType }
        option?.let {
            submitViewModelAction(PartialIntroEvent.UpdatePartialWorkTypeData(it))
        }
    }

    /**
     * The result goes back through submitViewModelAction so that the state change happens inside
     * reduceState rather than in this coroutine.
     */
    private fun loadPartialIntro(
        cleaningType: String,
        introType: String?,
    ) = cleaningScopeLaunch {
        val result = reservationRepository.getPartialIntro(cleaningType, introType)
        submitViewModelAction(PartialIntroEvent.UpdatePartialIntroData(result))
    }

    /**
     * A null iconUrl is stored as an empty string. Only optionType, name and icon are set from the
     * server option.
     */
    private fun applyPartialOptionData(
        action: PartialIntroEvent.UpdatePartialWorkTypeData,
        state: HousePartialReservationGlobalState,
    ) = state.copy(
        partialOptionData = PartialOptionData(
            action.result.optionType,
            action.result.name,
            action.result.iconUrl ?: ""
        )
    )

    // Starts from the initial global state, keeping only the chosen option with the selected count
    private fun resetPartialOptionData(
        introState: HousePartialIntroState,
        state: HousePartialReservationGlobalState,
    ) = globalStateContainer.initialState.copy(
        partialOptionData = state.partialOptionData?.copy(
            count = introState.optionList.getOrNull(introState.selectedOptionIndex)?.count ?: 0
        )
    )

    @Suppress("CyclomaticComplexMethod")
    override suspend fun reduceState(
        current: HousePartialIntroState,
        action: PartialIntroEvent,
    ): HousePartialIntroState {
        return when (action) {
            is PartialIntroEvent.RefreshPartialIntro -> {
                // With no cleaning type in the saved state, nothing is loaded and the screen keeps
                // its initial empty fields.
                current.cleaningType?.let {
                    loadPartialIntro(it.name, current.introType)
                }
                current
            }

            is PartialIntroEvent.UpdatePartialIntroData -> {
                // Only REFRIGERATOR uses the big-item unit. Every other cleaning type counts in
                // pieces.
                val workUnit =
                    if (current.cleaningType == CleaningType.REFRIGERATOR) bigWorkUnit else pieceWorkUnit
                // The cleaning type's name serves as the option type to match, so the global
                // option is chosen only after the intro has loaded.
                current.cleaningType?.let {
                    selectOptionByType(it.name)
                }
                // For example, an option with count 3 gets the title "3" followed by workUnit. Its
                // timeDesc is the formatted workTime, a space, then takeText. A null
                // serviceCoverageUrl becomes "".
                current.copy(
                    title = action.result.title,
                    desc = action.result.subTitle,
                    imageUrl = action.result.bgImgUrl,
                    serviceCoverageTitle = action.result.serviceCountTitle,
                    serviceCoverageUrl = action.result.serviceCoverageUrl ?: "",
                    cautionList = action.result.htmlContents.toImmutableList(),
                    optionList = action.result.optionList.map { option ->
                        HousePartialIntroOption(
                            count = option.count,
                            title = option.count.toString() + workUnit,
                            timeDesc = DateUtils.minuteToDisplayString(option.workTime) + " " + takeText
                        )
                    }.toImmutableList(),
                    selectedOptionIndex = action.result.defaultOptionIndex,
                )
            }

            is PartialIntroEvent.UpdatePartialWorkTypeData -> {
                // This case changes only the shared reservation state. The intro state is returned
                // as it is.
                globalStateContainer.updateState {
                    applyPartialOptionData(action, it)
                }
                current
            }

            is PartialIntroEvent.PartialOptionClicked -> {
                // The index is stored without checking it against optionList.
                // resetPartialOptionData uses a count of 0 when the index is outside the list.
                current.copy(selectedOptionIndex = action.index)
            }

            is PartialIntroEvent.MenuClicked -> {

                // Both analytics events fire on every click, even when no coverage page is opened.
                trackHandler.addFirebaseEvent("청소범위_클릭", null)

                val trackObjectInfo = mapOf(
                    "name" to "청소범위"
                )
                val trackExtraInfo = mapOf(
                    "page_name" to "intro",
                    "object_info" to trackObjectInfo
                )

                trackHandler.addTrackEvent(TrackData("click_btn_serviceRange", trackExtraInfo))

                // The page opens only when the coverage title is non-blank. The emitted URL may
                // still be empty.
                if (!current.serviceCoverageTitle.isBlank()) {
                    emitViewEvent(HousePartialIntroEvent.ShowServiceCoverageUrl(current.serviceCoverageUrl))
                }
                current
            }

            is PartialIntroEvent.NextButtonClicked -> {
                // The global state is reset before the address check is launched. For example,
                // counts [5, 10] with selectedOptionIndex 1 give count 10. If no option was
                // matched earlier, partialOptionData stays null.
                globalStateContainer.updateState {
                    resetPartialOptionData(current, it)
                }
                checkRecentAddress()
                current
            }

            is PartialIntroEvent.LogViewPage -> {
                // The page-view event carries enterYn, read through getOnce when the event is
                // logged.
                val trackExtraInfo = mapOf(
                    "enter_yn" to enterYn,
                )
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "view_page_intro",
                        pageName = "intro",
                        objectParamMap = trackExtraInfo
                    )
                )

                current
            }
        }
    }
}
