/*
 * Handles the view model's one-off effects. An all-agree effect closes the sheet and then calls
 * onAgreeTerms. A detail effect launches the terms screen with that CiTerms as its input. The
 * screen's result comes back through the launcher's own callback, not through this class.
 */
package app.ui.citerms

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kr.co.prinovo.user.network.model.user.CiTerms
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterial3Api::class)
internal class CiTermsEventCollector(
    private val sheetState: SheetState,
    private val onAgreeTerms: () -> Unit,
    private val launcher: ManagedActivityResultLauncher<CiTerms, Pair<String?, Boolean>>,
) : FlowCollector<CiTermsEffect> {
    override suspend fun emit(value: CiTermsEffect) {
        when (value) {
            is CiTermsEffect.HandleAllAgreeTerms -> {
                // The sheet is hidden before the agreement is reported
                sheetState.hide()
                onAgreeTerms()
            }
            is CiTermsEffect.ShowTermsDetail -> {
                launcher.launch(value.ciTerms)
            }
        }
    }
}
