/*
 * Drives a screen that edits an office schedule's garbage options and two guide memos. The
 * starting state comes from the saved-state arguments. Construction starts a fetch of the
 * not-included service messages, which comes back as an action. Every action goes through
 * reduceState, which returns the next state and may emit effects. Save validates the disposal
 * guide, then launches a repository update whose result is emitted as Finish.
 */
package office.garbage2

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.office.repository.OfficeRepository
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import kr.co.prinovo.user.network.model.office.toggleOption
import logging.AppLog
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import app.guide.DisposeGuideType
import androidx.compose.foundation.text.input.TextFieldState
import app.res2.StringResources

class OfficeGarbageViewModel(
    private val officeRepository: OfficeRepository,
    private val context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ChangeOfficeOneTimeGarbageState, OfficeGarbageAction, OfficeGarbageEffect>(
    initialState(savedStateHandle)
) {

    companion object {
        // Builds the initial state from the screen arguments.
        private fun initialState(savedStateHandle: SavedStateHandle): ChangeOfficeOneTimeGarbageState {
            // Missing extras are tolerated: scheduleId stays null, options are empty and both
            // memos start as empty strings; a null scheduleId later makes save send nothing.
            val scheduleId = savedStateHandle.get<Int>("EXTRA_SCHEDULE_ID")

            val optionsOfGarbage = savedStateHandle.get<Array<OfficeGarbageOption>>(
                "EXTRA_OPTIONS_OF_GARBAGE"
            )?.toList()?.toImmutableList() ?: persistentListOf()

            val garbageMemo = savedStateHandle.get<String>("EXTRA_GARBAGE_MEMO") ?: ""
            // The memo texts live in these TextFieldState holders, and save reads the text from
            // them rather than from any reduced message.
            val guideOfDisposeGarbage = TextFieldState(garbageMemo)

            val cautionMemo = savedStateHandle.get<String>("EXTRA_CAUTION_MEMO") ?: ""
            val guideAfterEnteringTheRoom = TextFieldState(cautionMemo)

            return ChangeOfficeOneTimeGarbageState(
                scheduleId,
                optionsOfGarbage,
                guideOfDisposeGarbage,
                guideAfterEnteringTheRoom
            )
        }
    }

    init {
        // Runs at construction, so the message fetch starts before any UI action arrives.
        loadNotIncludeServices()
    }

    private fun loadNotIncludeServices() = cleaningScopeLaunch {
        val meesages = officeRepository.getNotIncludeService()
        // The fetched messages re-enter through the action pipeline instead of setting state
        // directly, so reduceState applies them.
        submitViewModelAction(OfficeGarbageAction.UpdateNotIncludeServices(meesages))
    }

    private fun updateGarbageInfo(
        scheduleId: Int,
        options: List<OfficeGarbageOption>,
        memo: String,
        cautionMemo: String
    ) = cleaningScopeLaunch {
        // Only selected types are sent; e.g. options A (runYn true) and B (runYn false) send just
        // A's type.
        val runningOptionsTypes =
            options.filter { it.runYn }.map { it.type }

        // regularAllYn is always sent as true from this screen.
        val result = officeRepository.requestUpdateOfficeGarbageInfo(
            scheduleId,
            regularAllYn = true,
            runningOptionsTypes,
            memo,
            cautionMemo
        )
        // Finish is emitted only after the request returns and carries the repository's alert box.
        emitViewEvent(OfficeGarbageEffect.Finish(result))
    }

    override suspend fun reduceState(
        current: ChangeOfficeOneTimeGarbageState,
        action: OfficeGarbageAction
    ): ChangeOfficeOneTimeGarbageState {
        AppLog.debug("-- action : $action")
        return when (action) {
            is OfficeGarbageAction.UpdateNotIncludeServices -> current.copy(excludeServiceMessages = action.messages)

            is OfficeGarbageAction.UpdateOptionOfGarbage -> current.toggleOption(
                action.officeGarbageOption
            )

            is OfficeGarbageAction.UpdateGuideOfDisposeGarbage -> {
                // A blank edit keeps any existing required-input error; a non-blank edit clears
                // it.
                val guide = if (action.message.isBlank()) {
                    current.errorOfDisposeGarbageGuide
                } else {
                    null
                }

                current.copy(errorOfDisposeGarbageGuide = guide)
            }

            is OfficeGarbageAction.UpdateGuideAfterEnteringTheRoom -> current

            is OfficeGarbageAction.ClickExclusiveService -> current.apply {
                // apply returns the state unchanged; the effect is emitted only when the messages
                // carry a non-null urlLink.
                val url = current.excludeServiceMessages.urlLink
                if (url != null) emitViewEvent(OfficeGarbageEffect.ClickExclusiveService(url))
            }

            is OfficeGarbageAction.OnClickSaveButton -> {
                val optionsOfGarbage = current.optionsOfGarbage

                // A disposal guide is required once any garbage option is selected.
                val selectedOptionsOfGarbage =
                    optionsOfGarbage.any { option -> option.runYn }

                // E.g. option A selected and guide text "  " gives the required-input error and
                // disposal-guide focus, and no request is sent.
                if (selectedOptionsOfGarbage && current.guideOfDisposeGarbage?.text.isNullOrBlank()) {
                    return current.copy(
                        errorOfDisposeGarbageGuide = context.getString(StringResources.error_required_input),
                        garbageFocusType = DisposeGuideType.GUIDE_OF_DISPOSE_GARBAGE
                    )
                }

                // With a null scheduleId nothing is sent and no Finish follows; otherwise the
                // update is launched.
                current.scheduleId?.let {
                    updateGarbageInfo(
                        it,
                        current.optionsOfGarbage,
                        current.guideOfDisposeGarbage?.text.toString(),
                        current.guideAfterEnteringTheRoom?.text.toString()
                    )
                }

                // Save leaves the state as it is; the outcome arrives later through the Finish
                // effect.
                current
            }

            // Resets garbageFocusType to null; a later failed save sets it again.
            OfficeGarbageAction.ClearFocus -> current.copy(garbageFocusType = null)
        }
    }

    /**
     * The inner toggleOption is the imported list-level one, since its receiver is the options
     * list; its result is copied into an immutable list for the state.
     */
    private fun ChangeOfficeOneTimeGarbageState.toggleOption(
        changeOption: OfficeGarbageOption
    ): ChangeOfficeOneTimeGarbageState {
        return copy(
            optionsOfGarbage = this.optionsOfGarbage.toggleOption(changeOption).toImmutableList()
        )
    }
}
