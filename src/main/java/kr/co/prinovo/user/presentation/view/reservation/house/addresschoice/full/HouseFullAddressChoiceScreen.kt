/*
 * Renders a house address selection screen from the view model's state and turns the view model's
 * one-off events into UI side effects. These effects are scrolling the list, moving to the next
 * step, showing a confirm dialog, vibrating and showing snackbars. User input goes back to the
 * view model as actions. Opening or adding an address launches the detail or search activity
 * instead. The results of those activities come back through the launcher callbacks and are turned
 * into actions, so the view model reloads or updates without holding any reference to the
 * activities.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full

import app.util.vibrate
import app.common.setChangeFontSpannableStringBuilder
import app.common.newSpannableStringBuilder
import address2.AddressChoiceTabContent
import analytics.AnalyticsManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.address2.showConfirmingAddressChangedDialog
import app.di.dialog.DialogHelper
import app.home.setup.HomeSetupStep
import app.resources7.ColorResources
import app.res2.FontResourceIds
import app.res2.StringResources
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import house.HouseFullAddressChoiceState
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.address.HouseAddress
import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity
import kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity

@Composable
fun HouseFullAddressChoiceScreen(
    modifier: Modifier = Modifier,
    viewModel: AddressChoiceViewModel,
    onClickNext: () -> Unit,
) {
    // Lifecycle-aware collection stops updates while the screen is below STARTED, and each new
    // state triggers recomposition.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val view = LocalView.current
    val lazyListState: LazyListState = rememberLazyListState()
    // A result from the detail screen becomes UpdatedAddress only when it is RESULT_OK and also
    // carries a HouseAddress extra.
    val addressDetailLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.handleAddressResult(viewModel::submitViewModelAction)
    }
    // A result from the search screen becomes AddedAddress on any RESULT_OK, whether or not it
    // carries data.
    val addAddressLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.handleAddressCancelResult(viewModel::submitViewModelAction)
    }

    // Keying remember on every captured value rebuilds the handler when any of them changes, so it
    // never acts on a stale context, view or callback. The handler is suspend because
    // animateScrollToItem suspends until the scroll finishes.
    val onViewEvent: suspend (HouseFullAddressChoiceEvent) -> Unit = remember(onClickNext, lazyListState, context, viewModel, view) {
        {
            event ->
            when (event) {
                HouseFullAddressChoiceEvent.Refresh -> {
                    // Returns the list to its first item so a refreshed list is shown from the
                    // top.
                    lazyListState.animateScrollToItem(0)
                }
                HouseFullAddressChoiceEvent.Next -> {
                    onClickNext()
                }
                // The change is submitted only from the dialog's confirm callback, and the dialog
                // is dismissed after the action is sent.
                HouseFullAddressChoiceEvent.ShowConfirmDialog -> context.showConfirmingAddressChangedDialog {
                    viewModel.submitViewModelAction(AddressChoiceAction.ChangeSelectedAddress)
                    it.dismiss()
                }
                HouseFullAddressChoiceEvent.Vibrate -> context.vibrate(100)
                HouseFullAddressChoiceEvent.ShowNotSelectedSnackbar -> DialogHelper.showSnackbar(
                    view,
                    context.getString(StringResources.label_choose_address),
                    bottomMargin = 135,
                )
                // The message is built in two passes. The highlight substring is first coloured
                // and then given the semibold font, and both passes receive the full message and
                // the same highlight text to locate it.
                HouseFullAddressChoiceEvent.ShowNotOpenedSnackbar -> DialogHelper.showSnackbar(
                    view,
                    setChangeFontSpannableStringBuilder(
                        context,
                        newSpannableStringBuilder(
                            context,
                            context.getString(StringResources.message_address_not_available),
                            ColorResources.Text_InverseAccent,
                            context.getString(StringResources.highlight_address_not_available),
                        ),
                        context.getString(StringResources.message_address_not_available),
                        FontResourceIds.pretendard_semibold,
                        context.getString(StringResources.highlight_address_not_available),
                    ),
                    bottomMargin = 135,
                )
            }
        }
    }
    // Events are handled through the remembered handler, so recomposition does not create a new
    // handler unless a key changed.
    viewModel.viewEvent.collectViewEvent(onEvent = onViewEvent)

    val addressList = state.value.addressList
    val selectedAddressId = state.value.selectedAddressId
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = stringResource(StringResources.title_address_choice),
            ),
        )
        // The list gets address ids and the selected id. A tap on a row passes that row's id
        // straight to the detail screen.
        AddressChoiceTabContent(
            modifier = modifier.padding(top = 16.dp),
            addressUsageState = HomeSetupStep.INIT_HOME,
            addressList = addressList,
            selectedIndex = selectedAddressId,
            lazyListState = lazyListState,
            onTabSelected = viewModel::submitAddressSelected,
            onIndexSelected = { addressDetailLauncher.launchAddressDetail(context, it) },
            onAddClick = { addAddressLauncher.launchAddressSearch(context) },
        )
    }
}

private inline val State<HouseFullAddressChoiceState>.getAddressState: HouseFullAddressChoiceState
    get() = value

/**
 * Opens the detail screen for one address with deleteYn false and modifyYn true. The result
 * arrives in the launcher's callback, not here.
 */
private fun ManagedActivityResultLauncher<Intent, ActivityResult>.launchAddressDetail(context: Context, addressId: Int) {
    val intent = AddressDetailActivity.newIntent(context, addressId = addressId, deleteYn = false, modifyYn = true)
    launch(intent)
}

private fun ManagedActivityResultLauncher<Intent, ActivityResult>.launchAddressSearch(context: Context) {
    // The analytics event is recorded before the search screen is launched, so it counts taps even
    // if the search is later cancelled.
    AnalyticsManager.addEvent("주소추가_클릭")
    val intent = AddressSearchActivity.newIntent(
        context = context,
        addressUsageState = HomeSetupStep.INIT_HOME,
    )
    launch(intent)
}

/**
 * The nullable id is wrapped as it is into SelectingAddress, so a null reaches the view model
 * unchanged.
 */
private fun AddressChoiceViewModel.submitAddressSelected(addressId: Int?) {
    submitViewModelAction(AddressChoiceAction.SelectingAddress(addressId))
}

private fun ActivityResult.handleAddressResult(onViewModelAction: (AddressChoiceAction) -> Unit) {
    if (resultCode == Activity.RESULT_OK) {
        val houseAddress = data?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "EXTRA_ADDRESS_INFO",
                    HouseAddress::class.java,
                )
            } else {
                intent.getParcelableExtra<Parcelable>("EXTRA_ADDRESS_INFO") as? HouseAddress
            }
        }

        // The parsed address is used only as a presence check. Its contents are not forwarded, and
        // the view model is only told that an update happened.
        if (houseAddress != null) {
            onViewModelAction(AddressChoiceAction.UpdatedAddress)
        }
    }
}

private fun ActivityResult.handleAddressCancelResult(onViewModelAction: (AddressChoiceAction) -> Unit) {
    // Only RESULT_OK is acted on. Cancelled or other result codes are ignored, so backing out of
    // the search leaves the list unchanged.
    if (resultCode == Activity.RESULT_OK) {
        onViewModelAction(AddressChoiceAction.AddedAddress)
    }
}
