/*
 * Connects AgreementViewModel's flows to AgreementContent and sends the confirm click back to the
 * view model.
 */
package agreement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.prinovo.user.network.model.Agreement
import kr.co.prinovo.user.presentation.view.splash.AgreementRow

@Composable
fun AgreementScreen(
    viewModel: AgreementViewModel, clickListener: (AgreementRow) -> Unit
) {
    // Until the first emission, the list is empty rather than null, so AgreementContent still
    // draws its list.
    val agreements = viewModel.agreementUiState.collectAsStateWithLifecycle(initialValue = emptyList())
    val enableButtonState = viewModel.enableButtonState.collectAsStateWithLifecycle()
    AgreementContent(
        agreements = agreements.value,
        isAgreed = enableButtonState.value,
        itemClickListener = clickListener,
        okButtonClick = remember(viewModel) {
            {
                viewModel.setAgreements()
            }
        }
    )
}
