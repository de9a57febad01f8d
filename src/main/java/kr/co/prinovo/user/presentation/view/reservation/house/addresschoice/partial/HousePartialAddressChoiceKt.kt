/*
 * Shows the house address choice step as a large title above a tabbed address list, and turns user
 * input into actions sent to AddressChoiceViewModel. Data flows one way: the list and selected id
 * come from the view model's state flow, taps become actions, and the view model answers through
 * one-off view events. Those events are turned into scrolling, navigation, a confirm dialog,
 * vibration or snackbars. Two activity-result launchers open the detail and search screens and
 * report their results back to the view model as actions.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.partial

import app.common.setChangeFontSpannableStringBuilder
import app.common.newSpannableStringBuilder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.address2.showConfirmingAddressChangedDialog
import app.chat3.showSnackbar
import app.home.setup.HomeSetupStep
import app.resources.ColorResources
import app.res2.FontResourceIds
import app.res2.StringResources
import app.util.vibrate
import address2.AddressChoiceTabContent
import analytics.AnalyticsManager
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.address.HouseAddress
import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity
import kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity

@Composable
public fun HousePartialAddressChoiceScreen(modifier: Modifier = Modifier, viewModel: AddressChoiceViewModel, onClickNext: () -> Unit) {
    val context = LocalContext.current
    val view = LocalView.current
    val state by viewModel.state.collectAsStateWithLifecycle()
    val lazyListState = rememberLazyListState()
    // On RESULT_OK, UpdatedAddress is submitted only if the returned intent carries a HouseAddress
    // under EXTRA_ADDRESS_INFO; a missing intent or extra does nothing.
    val addressDetailResultLauncher = rememberLauncherForActivityResult(contract =
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val addressInfo: HouseAddress? =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableExtra("EXTRA_ADDRESS_INFO", HouseAddress::class.java)
                } else {
                    @Suppress("DEPRECATION") result.data?.getParcelableExtra<Parcelable>("EXTRA_ADDRESS_INFO") as? HouseAddress
                }
            addressInfo?.let {
                viewModel.submitViewModelAction(AddressChoiceAction.UpdatedAddress)
            }
        }
    }
    // Any RESULT_OK from the search screen submits AddedAddress; the result data is not read.
    val addressSearchResultLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult(), onResult = { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.submitViewModelAction(AddressChoiceAction.AddedAddress)
        }
    })
    // Each event maps to one UI effect; animateScrollToItem is a suspend call, so this handler
    // runs in a coroutine.
    viewModel.viewEvent.collectViewEvent { viewEvent ->
        when(viewEvent) {
            HousePartialAddressChoiceEvent.RefreshAction -> {
                lazyListState.animateScrollToItem(0)
            }
            HousePartialAddressChoiceEvent.NextAction -> {
                onClickNext()
            }
            HousePartialAddressChoiceEvent.ShowConfirmDialogAction -> {
                // The dialog's confirm callback first submits ChangeSelectedAddress, then
                // dismisses the dialog it receives as it.
                context.showConfirmingAddressChangedDialog {
                    viewModel.submitViewModelAction(AddressChoiceAction.ChangeSelectedAddress)
                    it.dismiss()
                }
            }
            HousePartialAddressChoiceEvent.VibrateAction -> {
                context.vibrate(100L)
            }
            HousePartialAddressChoiceEvent.ShowSnackbarNotSelectedAction -> {
                // Both snackbars use the same bottomMargin, so they appear at the same height.
                showSnackbar(view, message = context.getString(StringResources.label_choose_address), bottomMargin = 135)
            }
            HousePartialAddressChoiceEvent.ShowSnackbarNotOpenedAction -> {
                // The message and highlight strings are passed to both helpers, first with a color
                // resource and then with a font resource.
                showSnackbar(view, message = setChangeFontSpannableStringBuilder(context, newSpannableStringBuilder(context, context.getString(StringResources.message_address_not_available), ColorResources.Text_InverseAccent, context.getString(StringResources.highlight_address_not_available)), context.getString(StringResources.message_address_not_available), FontResourceIds.pretendard_semibold, context.getString(StringResources.highlight_address_not_available)), bottomMargin = 135)
            }
        }
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CDSLargeTitle(state = CDSLargeTitleViewState(titleText = stringResource(StringResources.title_address_choice)))
        // The selected id from state drives the highlight. A tab tap selects an address, an item
        // tap opens its detail screen, and the add button opens search.
        AddressChoiceTabContent(modifier = modifier.padding(top = 16.dp), addressUsageState = HomeSetupStep.INIT_HOME, addressList = state.addressList, selectedIndex = state.selectedAddressId, lazyListState = lazyListState, onTabSelected = {
            selectAddress(viewModel = viewModel, addressId = it)
        }, onIndexSelected = {
            launchAddressDetail(addressDetailResultLauncher = addressDetailResultLauncher, context = context, addressId = it)
        }, onAddClick = {
            launchAddressSearch(addressSearchResultLauncher = addressSearchResultLauncher, context = context)
        })
    }
}

/**
 * The detail screen is opened for the given id with deleteYn false and modifyYn true. Its result
 * returns through the launcher created in the screen.
 */
private fun launchAddressDetail(addressDetailResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>, context: Context, addressId: Int) {
    val intent = AddressDetailActivity.newIntent(context, addressId = addressId, deleteYn = false, modifyYn = true)
    addressDetailResultLauncher.launch(intent)
}

private fun launchAddressSearch(addressSearchResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>, context: Context) {
    // The analytics event is recorded before the search screen launches, so it counts every tap
    // even when the user cancels the search.
    AnalyticsManager.addEvent("\uc8fc\uc18c\ucd94\uac00_\ud074\ub9ad")
    addressSearchResultLauncher.launch(AddressSearchActivity.newIntent(context = context, addressUsageState = HomeSetupStep.INIT_HOME))
}

/**
 * A null addressId is passed on unchanged inside SelectingAddress.
 */
private fun selectAddress(viewModel: AddressChoiceViewModel, addressId: Int?) {
    viewModel.submitViewModelAction(AddressChoiceAction.SelectingAddress(addressId))
}
