/*
 * Holds the state of a screen for editing two garbage guide texts, with start-up values read from
 * saved-state extras. Start-up submits Init actions that fill the state. The reducer turns
 * SaveObsaZaState into a repository update and a result effect. It answers BackButtonClicked with
 * an exit or a confirm popup, decided by whether either text differs from its extra.
 */
package garbage

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.SavedStateHandle
import app.guide.RoomGuideType
import app.house.hint.GarbageGuideHints
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository

class GarbageGuideViewModel(
    private val context: Context,
    private val reservationRepository: ReservationRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<ZendeVioPartialGarbageState, GarbageGuideAction, ZendeVioEffect>(
    ZendeVioPartialGarbageState()
) {

    /**
     * A missing schedule id is submitted as 0. The two guide extras below are also the baseline
     * for the back-button check.
     */
    private val scheduleId: Int? = savedStateHandle["EXTRA_SCHEDULE_ID"]
    private val guideOfDisposeGarbage: String? = savedStateHandle["EXTRA_GUIDE_OF_DISPOSE_GARBAGE"]
    private val guideAfterEnteringTheRoom: String? = savedStateHandle["EXTRA_GUIDE_AFTER_ENTERING_THE_ROOM"]

    init {
        submitInitialActions()
    }

    private fun submitInitialActions() {
        submitViewModelAction(
            GarbageGuideAction.InitScheduleId(
                scheduleId = scheduleId ?: 0
            )
        )
        // The guide actions are submitted only when their extra exists, so a missing extra leaves
        // that field's initial state untouched.
        guideOfDisposeGarbage?.let {
            submitViewModelAction(GarbageGuideAction.InitGuideOfDisposeGarbage(it))
        }
        guideAfterEnteringTheRoom?.let {
            submitViewModelAction(GarbageGuideAction.InitGuideAfterEnteringTheRoom(it))
        }
        // Unlike the other actions, this one is always submitted, even with a null type.
        val partialType = savedStateHandle.get<String>("EXTRA_PARTIAL_TYPE")
        submitViewModelAction(GarbageGuideAction.InitPartialType(partialType))
        savedStateHandle.get<RoomGuideType>("EXTRA_FOCUS_VIEW")?.let {
            submitViewModelAction(GarbageGuideAction.InitFocusType(it))
        }
    }

    /**
     * Runs in a launched coroutine, so the reducer returns before the update finishes; the exit
     * effect follows only once the repository call has returned.
     */
    private fun saveObsaZa(
        scheduleId: Int,
        guideOfDisposeGarbage: String,
        guideAfterEnteringTheRoom: String,
    ) = cleaningScopeLaunch {
        val alert = reservationRepository.updateMemoAndGarbageMessage(
            scheduleId,
            false,
            null,
            guideOfDisposeGarbage,
            guideAfterEnteringTheRoom,
        ).editableAlertBoxDetail
        // Passes the returned alert detail back with the exit.
        emitViewEvent(ZendeVioEffect.ExitWithResult(alert))
    }

    override suspend fun reduceState(
        current: ZendeVioPartialGarbageState,
        action: GarbageGuideAction,
    ): ZendeVioPartialGarbageState {
        return when (action) {
            is GarbageGuideAction.InitScheduleId -> {
                current.copy(scheduleId = action.scheduleId)
            }

            is GarbageGuideAction.InitFocusType -> {
                current.copy(focusType = action.type)
            }

            is GarbageGuideAction.InitGuideOfDisposeGarbage -> {
                // Wrapping the text in a new TextFieldState shows it in the editor as its starting
                // content.
                current.copy(guideOfDisposeGarbage = TextFieldState(action.guide))
            }

            is GarbageGuideAction.InitGuideAfterEnteringTheRoom -> {
                current.copy(guideAfterEnteringTheRoom = TextFieldState(action.guide))
            }

            GarbageGuideAction.SaveObsaZaState -> {
                // The texts are read from the current state when the action is reduced, so later
                // edits are not included in this save.
                saveObsaZa(
                    scheduleId = current.scheduleId,
                    guideOfDisposeGarbage = current.guideOfDisposeGarbage.text.toString(),
                    guideAfterEnteringTheRoom = current.guideAfterEnteringTheRoom.text.toString()
                )
                // Save and back only start effects, so the state stays as it was.
                current
            }

            GarbageGuideAction.BackButtonClicked -> {
                // A missing extra counts as empty. With no dispose extra and an empty field, that
                // side matches; if the user typed "a", the popup is shown.
                if (
                    current.guideOfDisposeGarbage.text.toString() == (guideOfDisposeGarbage ?: "") &&
                    current.guideAfterEnteringTheRoom.text.toString() == (guideAfterEnteringTheRoom
                        ?: "")
                ) {
                    emitViewEvent(ZendeVioEffect.Exit)
                } else {
                    emitViewEvent(ZendeVioEffect.ShowAskExitPopup)
                }
                current
            }

            is GarbageGuideAction.InitPartialType -> {
                // All three texts come from the same keyword, so the title and the two hints stay
                // consistent.
                current.copy(
                    titleOfGarbageDispose = GarbageGuideHints.getTitleOfGarbageDispose(
                        context = context,
                        keyword = action.type,
                    ),
                    hintOfGarbageDispose = GarbageGuideHints.getHintOfGarbageDispose(
                        context = context,
                        keyword = action.type,
                    ),
                    hintOfNoticeAndDalroTorLocation = GarbageGuideHints.getHintOfNoticeAndDalroTorLocation(
                        context = context,
                        keyword = action.type,
                    ),
                )
            }
        }
    }
}
