/*
 * Backs the office garbage-disposal input screen with a local edit state of garbage options and
 * two guide text fields, mirrored from a shared reservation state holder. Init sets isEditMode on
 * the shared state, requests the excluded-service messages, and turns every shared-state value
 * into an UpdateState action. reduceState computes each next edit state. A valid save copies the
 * edits back to the holder and emits Finish.
 */
package office.garbage3

import android.content.Context
import app.compose.update
import app.guide.DisposeGuideType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import kr.co.prinovo.user.network.model.office.toggleOption
import logging.AppLog
import kotlinx.collections.immutable.toImmutableList
import app.office.OfficeReservationGlobalState
import app.office.OfficeReservationStateHolder
import androidx.compose.foundation.text.input.TextFieldState
import app.office.repository.OfficeRepository
import app.res2.StringResources

/**
 * 사무실 > 폐기품처리 입력 화면
 */
class OfficeGarbageViewModel(
    private val officeRepository: OfficeRepository,
    private val globalStateContainer: OfficeReservationStateHolder,
    private val context: Context,
) : BaseViewModel<OfficeOneTimeObsaZaState, ViewAction, ViewSideEffect>(
        OfficeOneTimeObsaZaState(),
    ) {
    init {
        globalStateContainer.updateState { hideLoadingState(it) }
        loadNotIncludeServices()

        // Each shared-state value is submitted as UpdateState, so options and guides held by the
        // holder overwrite the local copy; this launch passes showLoading = false, while
        // loadNotIncludeServices uses the default.
        cleaningScopeLaunch(showLoading = false) {
            globalStateContainer.state.collect { state ->
                submitViewModelAction(ViewAction.UpdateState(state))
            }
        }
    }

    private fun hideLoadingState(state: OfficeReservationGlobalState) = state.copy(isEditMode = true)

    /**
     * Requests the not-included service messages once; inside run, this is the repository result,
     * which reduceState stores as excludeServiceMessages.
     */
    private fun loadNotIncludeServices() =
        cleaningScopeLaunch {
            officeRepository.getNotIncludeService().run {
                submitViewModelAction(ViewAction.UpdateNotIncludeServices(this))
            }
        }

    /**
     * Writes the edits into the shared state: options become an immutable list and each guide
     * becomes its text, null only when the field itself is null, so an empty field gives "".
     */
    private fun applyGuides(
        editState: OfficeOneTimeObsaZaState,
        state: OfficeReservationGlobalState,
    ): OfficeReservationGlobalState =
        state.copy(
            optionsOfGarbage = editState.optionsOfGarbage.toImmutableList(),
            guideOfDisposeGarbage = editState.guideOfDisposeGarbage?.text?.toString(),
            guideAfterEnteringTheRoom = editState.guideAfterEnteringTheRoom?.text?.toString(),
        )

    /**
     * Delegates to the list's toggleOption extension for the given option; every other field is
     * copied unchanged.
     */
    private fun toggleOption(
        current: OfficeOneTimeObsaZaState,
        changeOption: OfficeGarbageOption,
    ): OfficeOneTimeObsaZaState =
        current.copy(
            optionsOfGarbage =
                current.optionsOfGarbage
                    .toggleOption(changeOption)
                    .toImmutableList(),
        )

    /**
     * Most branches return a copy of current; ClickExclusiveService and OnClickSaveButton also
     * emit side effects.
     */
    override suspend fun reduceState(
        current: OfficeOneTimeObsaZaState,
        action: ViewAction,
    ): OfficeOneTimeObsaZaState {
        AppLog.debug("-- action : $action")

        return when (action) {
            is ViewAction.UpdateState ->
                current.copy(
                    optionsOfGarbage = action.state.optionsOfGarbage,
                    guideOfDisposeGarbage =
                        action.state.guideOfDisposeGarbage?.let {
                            // A null guide in the shared state keeps the current field. Otherwise
                            // the existing field is passed to update, or TextFieldState creates one when there
                            // is none.
                            current.guideOfDisposeGarbage?.run { update(it) } ?: TextFieldState(it)
                        } ?: current.guideOfDisposeGarbage,
                    guideAfterEnteringTheRoom =
                        action.state.guideAfterEnteringTheRoom?.let {
                            current.guideAfterEnteringTheRoom?.run { update(it) } ?: TextFieldState(it)
                        } ?: current.guideAfterEnteringTheRoom,
                )
            is ViewAction.UpdateNotIncludeServices ->
                current.copy(
                    excludeServiceMessages = action.messages,
                )
            is ViewAction.UpdateOptionOfGarbage -> toggleOption(current, action.officeGarbageOption)
            is ViewAction.UpdateGuideOfDisposeGarbage -> {
                // 입력이 비어 있을 때만 기존 오류 메시지를 유지
                current.copy(
                    errorOfDisposeGarbageGuide =
                        if (action.message.isBlank()) {
                            current.errorOfDisposeGarbageGuide
                        } else {
                            // Any non-blank input, such as "a", clears the required-input error;
                            // the typed text itself is not stored here.
                            null
                        },
                )
            }
            is ViewAction.UpdateGuideAfterEnteringTheRoom -> current
            ViewAction.ClickExclusiveService -> {
                // Without a urlLink nothing is emitted; the state is returned unchanged either
                // way.
                current.excludeServiceMessages.urlLink?.let {
                    emitViewEvent(ViewSideEffect.ClickExclusiveService(it))
                }
                current
            }
            ViewAction.OnClickSaveButton -> {
                // The dispose guide is required only when at least one option has runYn set: one
                // running option with a guide of "  " fails, and with no running options a blank
                // guide passes.
                val isRunGarbageOption = current.optionsOfGarbage.any { it.runYn }
                if (isRunGarbageOption && current.guideOfDisposeGarbage?.text.isNullOrBlank()) {
                    // Sets the required-input error and requests focus on the dispose guide; the
                    // shared state is left untouched.
                    current.copy(
                        errorOfDisposeGarbageGuide = context.getString(StringResources.error_required_input),
                        garbageFocusType = DisposeGuideType.GUIDE_OF_DISPOSE_GARBAGE,
                    )
                } else {
                    // Copies the edits into the shared state before emitting Finish.
                    globalStateContainer.updateState { applyGuides(current, it) }
                    emitViewEvent(ViewSideEffect.Finish)
                    current
                }
            }
            // garbageFocusType is set non-null only by a failed save in this reducer.
            ViewAction.ClearFocus -> {
                current.copy(
                    garbageFocusType = null,
                )
            }
        }
    }
}
