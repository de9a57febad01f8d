/*
 * Shows a list of DalroTor entries with an editable memo and a save button, and closes its
 * Activity with a result once saving finishes. Data flows one way. The ViewModel's state is turned
 * into plain values and lambdas for a stateless content composable. Memo edits and the save click
 * go back as DalroTorAction submissions. The Finish event is the only event handled, and it is the
 * screen's exit path.
 */
package cleaning.tool.state

import app.util.findActivity
import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.DalroTor
import reservation.dalrotor.ui.OfficeDalroTorContent
import reservation.component.ReservationFlowEditButton

@Composable
fun ChangeOfficeOneTimeDalroTorScreen(viewModel: ChangeOfficeOneTimeDalroTorViewModel) {
    // Collected with lifecycle awareness, so updates are not gathered while the screen is below
    // the started state.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            is ChangeOfficeOneTimeDalroTorEvent.Finish -> {
                // Without a hosting Activity the event is dropped: no result is set and the screen
                // stays open.
                val activity = context.findActivity() ?: return@collectViewEvent
                // Reuses the launching intent and adds the repository's save result under
                // EXTRA_EDITABLE_DETAIL, so the caller gets its original extras back along with
                // the result. setResult has to run before finish for the caller to receive it.
                activity.setResult(
                    Activity.RESULT_OK,
                    activity.intent.putExtra("EXTRA_EDITABLE_DETAIL", event.result)
                )
                activity.finish()
            }
        }
    }

    // Pads for the navigation bar and the keyboard so the save button at the bottom of the column
    // stays visible while typing.
    val modifier = Modifier
        .navigationBarsPadding()
        .imePadding()
    val dalroTorList = state.dalroTorList
    val guideOfDalroTor = state.guideOfDalroTor
    val errorOfDalroTor = state.errorOfDalroTor
    // Only tells the ViewModel that the text changed so it can clear a shown error. The reducer
    // never stores this string, and saving reads the text from the TextFieldState itself.
    val onMemoChanged: (String) -> Unit = {
        viewModel.submitViewModelAction(DalroTorAction.UpdateGuideOfDalroTor(it))
    }
    val onSaveClick: () -> Unit = {
        viewModel.submitViewModelAction(DalroTorAction.OnClickSaveButton)
    }
    OfficeOneTimeDalroTorEditContent(
        dalroTorList = dalroTorList,
        guideOfDalroTor = guideOfDalroTor,
        errorOfDalroTor = errorOfDalroTor,
        onMemoChanged = onMemoChanged,
        onSaveClick = onSaveClick,
        modifier = modifier,
    )
}

@Composable
private fun OfficeOneTimeDalroTorEditContent(
    dalroTorList: ImmutableList<DalroTor>,
    guideOfDalroTor: TextFieldState?,
    errorOfDalroTor: String?,
    onMemoChanged: (String) -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the list and memo field all the height left after the button, which
        // pins the button to the bottom. The empty fallback field is only a null guard, because
        // the ViewModel always sets a TextFieldState and no reducer branch replaces it.
        OfficeDalroTorContent(
            dalroTorList,
            guideOfDalroTor ?: TextFieldState(),
            Modifier.weight(1f),
            errorOfDalroTor,
            onMemoChanged,
        )
        ReservationFlowEditButton(
            onSaveClick,
            Modifier.fillMaxWidth(),
        )
    }
}
