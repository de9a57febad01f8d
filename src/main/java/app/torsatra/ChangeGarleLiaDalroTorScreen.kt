/*
 * Shows a DalroTor list with an editable guide text and a save button, driven by
 * DalroTorEditViewModel. State is read with lifecycle awareness, each guide edit and the save
 * click go back as EditAction values, and EditEffect.Finish returns a result to the calling
 * activity.
 */
package app.torsatra

import kr.co.prinovo.user.network.model.DalroTor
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
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.text.input.TextFieldState
import reservation.dalrotor.ui.OfficeDalroTorContent
import reservation.component.ReservationFlowEditButton

@Composable
fun ChangeGarleLiaDalroTorScreen(
    viewModel: DalroTorEditViewModel
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Only EditEffect.Finish is handled, and it ends the host activity instead of navigating
    // inside Compose.
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is EditEffect.Finish -> {
                context.findActivity()?.apply {
                    // putExtra adds the result to the activity's own launch intent and returns it,
                    // so the caller gets that intent under EXTRA_EDITABLE_DETAIL with RESULT_OK.
                    // If findActivity yields null, nothing is set or finished.
                    setResult(
                        Activity.RESULT_OK,
                        intent.putExtra(
                            "EXTRA_EDITABLE_DETAIL",
                            it.result
                        )
                    )
                    finish()
                }
            }
        }
    }

    // The navigation bar and keyboard insets pad the whole column, so the save button stays above
    // the keyboard.
    val modifier = Modifier.navigationBarsPadding().imePadding()

    ChangeGarleLiaDalroTorContent(
        modifier = modifier,
        dalroTorList = state.dalroTorList,
        guide = state.guideOfDalroTor,
        errorMessage = state.errorOfDalroTor,
        onSelect = { viewModel.submitViewModelAction(EditAction.UpdateGuideOfDalroTor(it)) }
    ) {
        viewModel.submitViewModelAction(EditAction.OnClickSaveButton)
    }
}

@Composable
private fun ChangeGarleLiaDalroTorContent(
    modifier: Modifier = Modifier,
    dalroTorList: ImmutableList<DalroTor>,
    guide: TextFieldState?,
    errorMessage: String?,
    onSelect: (String) -> Unit,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the list all the height the button leaves, which pins the button to the
        // bottom. A null guide falls back to a new empty TextFieldState.
        OfficeDalroTorContent(
            modifier = Modifier
                .weight(1f),
            dalroTorList = dalroTorList,
            guideText = guide ?: TextFieldState(),
            emptyPositionErrorText = errorMessage,
            onChangedDalroTorTextField = onSelect
        )

        ReservationFlowEditButton(
            onSaveButtonClicked = onButtonClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
