/*
 * Shows the office address choice step as a large title above a tabbed address list, fed by the
 * view model's usage state and its collected choice state. Taps become OfficeAddressAction values
 * sent to the view model. Opening an entry launches the detail screen, and the add button launches
 * address search, each through its own result launcher. The two private handlers turn those
 * screens' results back into actions. View events flow the other way through collectViewEvent, to
 * scroll, show a snackbar, call onNext or open a confirmation dialog.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.address

import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import address2.AddressChoiceTabContent
import app.address2.showConfirmingAddressChangedDialog
import analytics.AnalyticsManager
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.office.OfficeAddressBasicInfo
import kr.co.prinovo.user.presentation.view.address.OfficeAddressDetailActivity
import kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity
import res.R
import app.chat3.showSnackbar

@Composable
fun OfficeAddressChoiceScreen(
    modifier: Modifier = Modifier,
    viewModel: OfficeAddressViewModel,
    onNext: () -> Unit = {},
) {
    val usageStep = viewModel.addressUsageState
    // Collected with lifecycle awareness; reading value below makes the composable recompose
    // whenever the view model publishes a new choice state.
    val choiceState = viewModel.state.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    
    // Launchers are remembered across recompositions, so their result callbacks stay attached
    // while the launched screen is in front.
    val detailLauncher = rememberLauncherForActivityResult(
        StartActivityForResult()
    ) { result ->
        handleDetailResult(viewModel, result)
    }

    val addLauncher = rememberLauncherForActivityResult(
        StartActivityForResult()
    ) { result ->
        handleAddressSearchResult(viewModel, result)
    }

    val view = LocalView.current
    val context = LocalContext.current
    viewModel.viewEvent.collectViewEvent(onEvent = { event ->
        when (event) {
            is AddressChoiceUiEvent.ShowSnackbar -> showSnackbar(view, event.message)
            // Refresh brings the list back to its first item; animateScrollToItem suspends, so it
            // runs inside the collector's coroutine.
            AddressChoiceUiEvent.Refresh -> listState.animateScrollToItem(0)
            AddressChoiceUiEvent.Next -> onNext()
            AddressChoiceUiEvent.ShowConfirmAddressChanged -> {
                // The dialog callback receives the dialog itself, so confirming submits
                // ChangeSelectedAddress and then closes it.
                context.showConfirmingAddressChangedDialog {
                    viewModel.submitViewModelAction(OfficeAddressAction.ChangeSelectedAddress)
                    it.dismiss()
                }
            }
        }
    })

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSLargeTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSLargeTitleViewState(
                titleText = stringResource(R.string.title_address_choice),
            ),
        )

        AddressChoiceTabContent(
            modifier.padding(top = 16.dp),
            addressUsageState = usageStep.value,
            addressList = choiceState.value.addressList,
            selectedIndex = choiceState.value.selectedAddressId,
            lazyListState = listState,
            onTabSelected = { addressId ->
                viewModel.submitViewModelAction(OfficeAddressAction.SelectingAddress(addressId))
            },
            onIndexSelected = { addressId ->
                val intent = OfficeAddressDetailActivity.newIntent(
                    context = context,
                    addressId = addressId,
                    deleteYn = false,
                    modifyYn = true
                )
                detailLauncher.launch(intent)
            },
            onAddClick = {
                AnalyticsManager.addEvent("주소추가_클릭")
                val intent = AddressSearchActivity.newIntent(
                    context = context,
                    addressUsageState = usageStep.value,
                    scheduleType = choiceState.value.scheduleType
                )
                addLauncher.launch(intent)
            }
        )
    }
}

/**
 * Reacts only when the detail screen finishes with RESULT_UPDATED; cancelling or any other code
 * leaves the view model untouched. The returned address is only checked for presence and is not
 * passed on.
 */
private fun handleDetailResult(
    viewModel: OfficeAddressViewModel,
    result: ActivityResult
) {
    // Custom result code returned by the detail screen
    if (result.resultCode != OfficeAddressDetailActivity.RESULT_UPDATED) return

    // On API 33 and above the typed overload is used. Older versions fall back to the untyped call
    // with a safe cast, so an extra of another type yields null instead of throwing.
    val addressInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        result.data?.getSerializableExtra(
            "EXTRA_ADDRESS_INFO",
            OfficeAddressBasicInfo::class.java
        )
    } else {
        @Suppress("DEPRECATION")
        result.data?.getSerializableExtra("EXTRA_ADDRESS_INFO") as? OfficeAddressBasicInfo
    }

    // Null when there is no result intent, no EXTRA_ADDRESS_INFO, or a value of the wrong type; in
    // those cases no update action is sent.
    if (addressInfo != null) {
        viewModel.submitViewModelAction(OfficeAddressAction.UpdatedAddress)
    }
}

private fun handleAddressSearchResult(
    viewModel: OfficeAddressViewModel,
    result: ActivityResult
) {
    // Only a successful search result adds an address; backing out of the search screen returns
    // RESULT_CANCELED and is ignored.
    if (result.resultCode == Activity.RESULT_OK) {
        viewModel.submitViewModelAction(OfficeAddressAction.AddedAddress)
    }
}
