/*
 * Connects the garbage edit UI to OfficeGarbageViewModel in three ways. State arrives through
 * collectAsStateWithLifecycle. Each user edit goes back as an OfficeGarbageAction passed to
 * submitViewModelAction. One-off effects come through viewEvent. The view model decides when the
 * screen ends, by emitting Finish with the result to hand back.
 */
package office.garbage2

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.util.findActivity
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import office.garbage.base.OfficeGarbageContent
import reservation.component.ReservationFlowEditButton

/** Edits a booked one-time visit's garbage options and guides; a save returns the result to the detail screen. */
@Composable
fun ChangeOfficeOneTimeGarbageScreen(viewModel: OfficeGarbageViewModel) {
    // Collection follows the lifecycle, so state updates stop while the screen is not at least
    // started.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Effects are one-time: opening the exclusive-service web page, or returning the result and
    // closing.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is OfficeGarbageEffect.ClickExclusiveService ->
                context.startActivity(UserCommonWebViewActivity.newIntent(context = context, url = event.url))

            is OfficeGarbageEffect.Finish -> context.findActivity()?.let { activity ->
                activity.setResult(Activity.RESULT_OK, activity.intent.putExtra("EXTRA_EDITABLE_DETAIL", event.result))
                // setResult runs before finish so the caller receives RESULT_OK with the extra; if
                // findActivity finds no activity, nothing happens and the screen stays open.
                activity.finish()
            }
        }
    }

    // imePadding lifts the fields and save button above the keyboard, and navigationBarsPadding
    // keeps the button clear of the system bar.
    Column(
        modifier = Modifier.fillMaxSize().navigationBarsPadding().imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the content all height the button does not need, which pins the button
        // to the bottom.
        OfficeGarbageContent(
            optionsOfGarbage = state.optionsOfGarbage,
            guideOfDisposeGarbage = state.guideOfDisposeGarbage,
            guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom,
            excludeServiceMessages = state.excludeServiceMessages,
            modifier = Modifier.weight(1f),
            errorOfDisposeGarbageGuide = state.errorOfDisposeGarbageGuide,
            onOptionOfGarbageClicked = { viewModel.submitViewModelAction(OfficeGarbageAction.UpdateOptionOfGarbage(it)) },
            onExclusiveAction = { viewModel.submitViewModelAction(OfficeGarbageAction.ClickExclusiveService) },
            focusType = state.garbageFocusType,
            onClearFocus = { viewModel.submitViewModelAction(OfficeGarbageAction.ClearFocus) },
            onGuideChanged = { viewModel.submitViewModelAction(OfficeGarbageAction.UpdateGuideOfDisposeGarbage(it)) },
            onAfterEnteringChanged = { viewModel.submitViewModelAction(OfficeGarbageAction.UpdateGuideAfterEnteringTheRoom(it)) },
        )

        // Save only submits OnClickSaveButton; validation and any Finish effect come from the view
        // model.
        ReservationFlowEditButton(
            onSaveButtonClicked = { viewModel.submitViewModelAction(OfficeGarbageAction.OnClickSaveButton) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
