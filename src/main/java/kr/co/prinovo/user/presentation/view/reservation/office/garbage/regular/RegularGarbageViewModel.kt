/*
 * Drives the regular garbage step of an office reservation. On creation it loads garbage options
 * and excluded-service messages from the repository and starts mirroring the shared reservation
 * holder into local screen state through UpdateState. Option and guide edits are written to the
 * shared holder rather than straight to local state, so they come back through that same
 * collection. The reducer also emits effects for the exclusive-service link and for navigation,
 * and NextScreen validates the disposal guide first.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular

import android.content.Context
import analytics.AnalyticsTracker
import analytics.TrackData
import androidx.compose.foundation.text.input.TextFieldState
import app.compose.update
import app.guide.DisposeGuideType
import office.garbage4.GarleLiaGarbageState
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import kr.co.prinovo.user.network.model.office.toggleOption
import app.office.OfficeReservationStateHolder
import app.office.repository.OfficeRepository
import app.res2.StringResources

class RegularGarbageViewModel(
    private val officeRepository: OfficeRepository,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val context: Context,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<GarleLiaGarbageState, RegularGarbageAction, GarleLiaGarbageEffect>(
    initialState = GarleLiaGarbageState()
) {
    /**
     * The two loads and the shared-state collection are launched separately. Only the collection
     * passes showLoading false; the loads use the default.
     */
    init {
        launchOptionsLoad()
        launchNotIncludeServiceLoad()

        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state
                .collect {
                    submitViewModelAction(RegularGarbageAction.UpdateState(it))
                }
        }
    }

    private fun launchOptionsLoad() = cleaningScopeLaunch {
        val result = officeRepository.getOfficeGarbageOptions()
        submitViewModelAction(RegularGarbageAction.UpdateGarbageOptionList(result))
    }

    private fun launchNotIncludeServiceLoad() = cleaningScopeLaunch {
        val result = officeRepository.getNotIncludeService()
        submitViewModelAction(RegularGarbageAction.UpdateNotIncludeServices(result))
    }

    /**
     * For each guide, a non-null text from the shared state is pushed into the existing
     * TextFieldState, or into a new one when none exists yet. A null text keeps the current field.
     */
    override suspend fun reduceState(
        current: GarleLiaGarbageState,
        action: RegularGarbageAction
    ): GarleLiaGarbageState = when (action) {
        is RegularGarbageAction.UpdateState -> current.copy(
            addressId = action.state.addressId,
            optionsOfGarbage = action.state.optionsOfGarbage,
            guideOfDisposeGarbage = action.state.guideOfDisposeGarbage?.let { message ->
                current.guideOfDisposeGarbage?.update(message) ?: TextFieldState(message)
            } ?: current.guideOfDisposeGarbage,
            guideAfterEnteringTheRoom = action.state.guideAfterEnteringTheRoom?.let { message ->
                current.guideAfterEnteringTheRoom?.update(message) ?: TextFieldState(message)
            } ?: current.guideAfterEnteringTheRoom
        )

        is RegularGarbageAction.LogViewPage -> current.also {
            // Logging only; the state is returned unchanged.
            trackHandler.addTrackEvent(
                TrackData(
                    eventName = "view_page_garbage",
                    eventParam = mapOf("page_name" to "garbage")
                )
            )
        }

        is RegularGarbageAction.UpdateGarbageOptionList -> {
            // Server options keep any selection already held for the same type. For example, if
            // type A is selected locally and the server sends A with runYn false, the merged A
            // stays selected. Types not held locally keep the server's runYn.
            val newOptions = action.garbageOptions.map { garbageOption ->
                val findOption = current.optionsOfGarbage.find { it.type == garbageOption.type }
                garbageOption.copy(
                    runYn = findOption?.runYn ?: garbageOption.runYn
                )
            }.toImmutableList()

            // The merged list goes only to the shared holder. Local state receives it through the
            // UpdateState collection, which is why current is returned unchanged.
            globalStateContainer.updateState {
                it.copy(optionsOfGarbage = newOptions)
            }
            current
        }

        is RegularGarbageAction.UpdateNotIncludeServices -> current.copy(
            excludeServiceMessages = action.messages
        )

        is RegularGarbageAction.UpdateOptionOfGarbage -> current
            .toggleGarbageOption(action.officeGarbageOption)
            .also {
                // The toggled list is also copied into the shared holder, so the next UpdateState
                // carries the same selection.
                globalStateContainer.updateState { state ->
                    state.copy(optionsOfGarbage = it.optionsOfGarbage.toImmutableList())
                }
            }

        is RegularGarbageAction.UpdateGuideOfDisposeGarbage -> {
            // The guide text goes only to the shared holder; the local text field is refreshed
            // later by UpdateState.
            globalStateContainer.updateState { globalState ->
                globalState.copy(guideOfDisposeGarbage = action.message)
            }

            // A non-blank message clears an error set by NextScreen, while a blank one keeps
            // whatever error is already shown.
            current.copy(
                errorOfDisposeGarbageGuide = if (action.message.isBlank()) {
                    current.errorOfDisposeGarbageGuide
                } else {
                    null
                }
            )
        }

        is RegularGarbageAction.UpdateGuideAfterEnteringTheRoom -> {
            // Stored only in the shared holder and returned to local state through UpdateState.
            // This guide has no error handling.
            globalStateContainer.updateState { globalState ->
                globalState.copy(guideAfterEnteringTheRoom = action.message)
            }

            current
        }

        is RegularGarbageAction.ClearFocusType -> current.copy(focusType = null)

        is RegularGarbageAction.ClickExclusiveService -> current.also { currentState ->
            currentState.excludeServiceMessages.urlLink?.let {
                // No effect is emitted when the messages carry no link.
                emitViewEvent(GarleLiaGarbageEffect.ClickExclusiveService(it))
            }
        }

        is RegularGarbageAction.NextScreen -> {
            // A disposal guide is required as soon as any garbage option is selected
            if (current.optionsOfGarbage.any { it.runYn } &&
                current.guideOfDisposeGarbage?.text.isNullOrBlank()
            ) {
                // Navigation is blocked. The required-input error is shown, and focus is requested
                // on the disposal guide until ClearFocusType resets it.
                current.copy(
                    errorOfDisposeGarbageGuide = context.getString(
                        StringResources.error_required_input
                    ),
                    focusType = DisposeGuideType.GUIDE_OF_DISPOSE_GARBAGE
                )
            } else {
                // When no option is selected, or a guide is present, the screen moves on without
                // changing state.
                emitViewEvent(GarleLiaGarbageEffect.NextScreen)
                current
            }
        }
    }

    companion object {
        /**
         * Returns a copy whose option list is the result of toggleOption with the given option,
         * stored as an immutable list.
         */
        private fun GarleLiaGarbageState.toggleGarbageOption(
            changeOption: OfficeGarbageOption
        ): GarleLiaGarbageState {
            return copy(optionsOfGarbage = optionsOfGarbage.toggleOption(changeOption).toImmutableList())
        }
    }
}
