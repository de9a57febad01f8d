/*
 * Drives the garbage-option edit screen. The initial state is built from saved-state extras by
 * toType, and every GarbageAction goes through reduceState, which returns the next state and may
 * emit side effects along the way. On creation it loads the not-included-service messages and
 * feeds them back in as an action. Saving first checks that a disposal guide is present whenever
 * any option is on. It then either emits a popup effect asking about regular schedules or sends
 * the update directly. The two RequestUpdate actions send the update with regularAllYn true or
 * false, and a completed request emits Finish.
 */
package app.office.garbage

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.SavedStateHandle
import app.office.repository.OfficeRepository
import app.res2.StringResources
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import kr.co.prinovo.user.network.model.office.toggleOption
import logging.AppLog
import app.guide.DisposeGuideType

class GarbageOptionViewModel(
    private val officeRepository: OfficeRepository,
    private val context: Context,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel<ChangeGarleLiaGarbageState, GarbageAction, SideEffect>(savedStateHandle.toType()) {

    /**
     * Loading starts at construction, so excludeServiceMessages reaches the state only after the
     * repository call returns and its action is reduced.
     */
    init {
        loadGarbageSurcharge()
    }


    /**
     * The result is submitted as an action rather than written to state, so reduceState applies it
     * like any user event.
     */
    private fun loadGarbageSurcharge() = cleaningScopeLaunch {
        val messages = officeRepository.getNotIncludeService()
        submitViewModelAction(GarbageAction.UpdateNotIncludeServices(messages))
    }

    private fun requestUpdateGarbageInfo(
        scheduleId: Int,
        regularAllYn: Boolean,
        optionsOfGarbage: List<OfficeGarbageOption>,
        guideOfGarbage: String,
        cautionGuide: String
    ) = cleaningScopeLaunch {
        // Only options with runYn set are sent, and only their type; e.g. A on and B off sends
        // just A's type.
        val types = optionsOfGarbage.filter { it.runYn }.map { it.type }
        val editableAlertBox = officeRepository.requestUpdateOfficeGarbageInfo(
            scheduleId = scheduleId,
            regularAllYn = regularAllYn,
            optionsOfGarbage = types,
            guideOfGarbage = guideOfGarbage,
            cautionGuide = cautionGuide
        )
        // Emitted only after the repository call returns, and it carries that call's result
        // unchanged.
        emitViewEvent(SideEffect.Finish(editableAlertBox))
    }

    /**
     * The toggled list is converted back to an immutable list so the state keeps its immutable
     * collection type.
     */
    private fun ChangeGarleLiaGarbageState.toggleGarbageOption(
        changeOption: OfficeGarbageOption
    ): ChangeGarleLiaGarbageState = copy(
        optionsOfGarbage = optionsOfGarbage.toggleOption(changeOption).toImmutableList()
    )

    override suspend fun reduceState(oldState: ChangeGarleLiaGarbageState, action: GarbageAction): ChangeGarleLiaGarbageState {
        AppLog.debug("-- action : $action")
        return when (action) {
            is GarbageAction.UpdateNotIncludeServices -> {
                oldState.copy(excludeServiceMessages = action.messages)
            }

            is GarbageAction.UpdateOptionOfGarbage -> {
                oldState.toggleGarbageOption(action.officeGarbageOption)
            }

            is GarbageAction.UpdateGuideOfDisposeGarbage -> {
                // An existing error is cleared once a non-blank guide is entered
                val errorMessage =
                    if (oldState.errorOfDisposeGarbageGuide?.isBlank() != false || action.message.isBlank()) {
                        // The error is kept when there is none to clear (null or blank) or when
                        // the new text is blank; e.g. an error with message "  " stays, and with
                        // message "bin" it becomes null.
                        oldState.errorOfDisposeGarbageGuide
                    } else {
                        null
                    }

                // Only the error field changes; the guide text itself lives in the state's
                // TextFieldState, not in this copy.
                oldState.copy(
                    errorOfDisposeGarbageGuide = errorMessage
                )
            }

            is GarbageAction.UpdateGuideAfterEnteringTheRoom -> {
                oldState
            }

            GarbageAction.ClickExclusiveService -> {
                // A side effect is emitted only when the messages carry a urlLink; the state is
                // returned as is.
                oldState.also { state->
                    state.excludeServiceMessages.urlLink?.let {
                        emitViewEvent(SideEffect.ClickExclusiveService(it))
                    }
                }
            }

            GarbageAction.OnClickSaveButton -> {
                // The required-guide check runs only when at least one option is on; with every
                // option off, an empty guide is accepted.
                if (oldState.optionsOfGarbage.any { it.runYn }) {
                    // A null TextFieldState counts as missing too, because ?.isBlank() != false is
                    // true for null.
                    if (oldState.guideOfDisposeGarbage?.text?.isBlank() != false) {
                        // The early return skips any request and points focus at the disposal
                        // guide field with the required-input error.
                        return oldState.copy(
                            garbageFocusType = DisposeGuideType.GUIDE_OF_DISPOSE_GARBAGE,
                            errorOfDisposeGarbageGuide = context.getString(StringResources.error_required_input)
                        )
                    }
                }
                // With regularAllYn set, nothing is sent yet; the choice comes back later as one
                // of the RequestUpdate actions.
                if (oldState.regularAllYn) {
                    emitViewEvent(SideEffect.ShowAskApplyAllRegularSchedulePopup)
                } else {
                    // Without a scheduleId, no request is made.
                    oldState.scheduleId?.let {
                        requestUpdateGarbageInfo(
                            scheduleId = it.toInt(),
                            regularAllYn = false,
                            optionsOfGarbage = oldState.optionsOfGarbage,
                            guideOfGarbage = oldState.guideOfDisposeGarbage?.text.toString(),
                            cautionGuide = oldState.guideAfterEnteringTheRoom?.text.toString()
                        )
                    }
                }
                // The state is unchanged; the request runs in its own launched coroutine.
                oldState
            }

            // Sends the same request as save with regularAllYn true, without re-running the guide
            // check.
            GarbageAction.RequestUpdateAllRegularSchedule -> {
                oldState.also { state ->
                    state.scheduleId?.let {
                        requestUpdateGarbageInfo(
                            scheduleId = it.toInt(),
                            regularAllYn = true,
                            optionsOfGarbage = oldState.optionsOfGarbage,
                            guideOfGarbage = oldState.guideOfDisposeGarbage?.text.toString(),
                            cautionGuide = oldState.guideAfterEnteringTheRoom?.text.toString()
                        )
                    }
                }
            }

            GarbageAction.RequestUpdateOnlyCurrentSchedule -> {
                oldState.also { state ->
                    state.scheduleId?.let {
                        requestUpdateGarbageInfo(
                            scheduleId = it.toInt(),
                            regularAllYn = false,
                            optionsOfGarbage = oldState.optionsOfGarbage,
                            guideOfGarbage = oldState.guideOfDisposeGarbage?.text.toString(),
                            cautionGuide = oldState.guideAfterEnteringTheRoom?.text.toString()
                        )
                    }
                }

            }

            GarbageAction.ClearFocus -> {
                // Resets the focus target that a failed save sets.
                oldState.copy(garbageFocusType = null)
            }
        }
    }
}

/**
 * Missing extras fall back: no options gives an empty list, no memos gives empty text fields, and
 * no regular flag gives true.
 */
internal fun SavedStateHandle.toType() = ChangeGarleLiaGarbageState(
    scheduleId = this["EXTRA_SCHEDULE_ID"],
    optionsOfGarbage = (this.get<Array<OfficeGarbageOption>>("EXTRA_OPTIONS_OF_GARBAGE")
        ?.toList()
        ?.toImmutableList()
        ?: persistentListOf()
            ),
    guideOfDisposeGarbage = TextFieldState(get<String>("EXTRA_GARBAGE_MEMO").orEmpty()),
    guideAfterEnteringTheRoom = TextFieldState(get<String>("EXTRA_CAUTION_MEMO").orEmpty()),
    regularAllYn = get<Boolean>("EXTRA_REGULAR_MATCHED_YN") ?: true,
)
