/*
 * Renders an address-choice screen from a view model's state and sends the user's actions back to
 * that view model. Two activity-result launchers open the address detail and address search
 * screens; a successful return becomes an UpdatedAddress or AddedAddress action so the view model
 * can refresh its data. One-off view events coming back from the view model drive scrolling,
 * navigation through onClickNext, a confirmation dialog, vibration and snackbars. The same
 * LazyListState is shared by the list and the Refresh event, so the event scrolls the list the
 * user sees.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.kitchen

import app.util.vibrate
import app.common.setChangeFontSpannableStringBuilder
import app.common.newSpannableStringBuilder
import android.app.Activity.RESULT_OK
import android.os.Build
import android.os.Parcelable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import address2.AddressChoiceTabContent
import analytics.AnalyticsManager
import app.address2.showConfirmingAddressChangedDialog
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import res.R
import app.home.setup.HomeSetupStep
import app.chat3.showSnackbar
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.address.HouseAddress
import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity
import kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity

@Composable
fun HouseKitchenAddressChoiceScreen(
    modifier: Modifier = Modifier,
    viewModel: AddressChoiceViewModel,
    onClickNext: () -> Unit,
) {
    val context = LocalContext.current
    val view = LocalView.current

    // Each new state emitted by the view model recomposes the screen, and collection pauses while
    // the lifecycle is below STARTED.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val addressDetailResultLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            // A cancelled or failed return from the detail screen is ignored, so no action is
            // sent.
            if (it.resultCode == RESULT_OK) {
                val data = it.data

                // API 33 and later use the typed getParcelableExtra overload; older versions use
                // the deprecated untyped one with a safe cast, so an extra of another type gives
                // null rather than a crash.
                val addressInfo =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data?.getParcelableExtra(
                            "EXTRA_ADDRESS_INFO",
                            HouseAddress::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data?.getParcelableExtra<Parcelable>("EXTRA_ADDRESS_INFO")
                                as? HouseAddress
                    }

                // The parsed address is never passed on; it only has to be present to trigger
                // UpdatedAddress, and the view model works out the change itself.
                addressInfo?.also {
                    viewModel.submitViewModelAction(AddressChoiceAction.UpdatedAddress)
                }
            }
        }
    val addressSearchActivityResultLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // The search screen's result data is not read; RESULT_OK alone tells the view
                // model that an address was added.
                viewModel.submitViewModelAction(AddressChoiceAction.AddedAddress)
            }
        }

    viewModel.viewEvent.collectViewEvent {
        when (it) {
            // animateScrollToItem suspends, so it runs inside the collecting block and brings the
            // first item of the shared list into view.
            HouseKitchenAddressChoiceEvent.Refresh -> listState.animateScrollToItem(0)
            HouseKitchenAddressChoiceEvent.Next -> onClickNext()
            HouseKitchenAddressChoiceEvent.ShowConfirmDialog -> {
                // 변경된 데이터를 적용하였을때, 변경된 사항이 적용되었다고 팝업메시지 표시
                context.showConfirmingAddressChangedDialog {
                    // ChangeSelectedAddress is sent only from the confirm callback, before the
                    // dialog is dismissed; closing the dialog any other way sends nothing.
                    viewModel.submitViewModelAction(AddressChoiceAction.ChangeSelectedAddress)
                    it.dismiss()
                }
            }

            HouseKitchenAddressChoiceEvent.Vibrate -> context.vibrate(100)
            HouseKitchenAddressChoiceEvent.ShowSnackbarNotSelected -> {
                // Both snackbars use the same bottomMargin of 135, so they appear at the same
                // height above the bottom content.
                showSnackbar(
                    view,
                    context.getString(R.string.label_choose_address),
                    bottomMargin = 135
                )
            }

            HouseKitchenAddressChoiceEvent.ShowSnackbarNotOpened -> {
                // The message and highlight strings are passed to two helpers: the inner call
                // receives them with the Text_InverseAccent style, and the outer call receives
                // them again with the semibold font.
                showSnackbar(
                    view,
                    setChangeFontSpannableStringBuilder(
                        context,
                        newSpannableStringBuilder(
                            context,
                            context.getString(R.string.message_address_not_available),
                            R.style.Text_InverseAccent,
                            context.getString(R.string.highlight_address_not_available)
                        ),
                        context.getString(R.string.message_address_not_available),
                        R.font.pretendard_semibold,
                        context.getString(R.string.highlight_address_not_available)
                    ),
                    bottomMargin = 135
                )
            }
        }
    }

    Column(
        modifier = modifier,
    ) {
        CDSLargeTitle(
            modifier = Modifier
                .fillMaxWidth(),
            state = CDSLargeTitleViewState(
                titleText = stringResource(id = R.string.title_address_choice)
            )
        )
        // Tapping a tab only changes the selection through SelectingAddress, while onIndexSelected
        // opens the detail screen for that id with deleteYn set to false. Its result comes back
        // through addressDetailResultLauncher above, and the add button logs an analytics event
        // before it opens the search screen.
        AddressChoiceTabContent(
            modifier = modifier.padding(top = 16.dp),
            addressUsageState = HomeSetupStep.INIT_HOME,
            addressList = uiState.addressList,
            selectedIndex = uiState.selectedAddressId,
            lazyListState = listState,
            onTabSelected = { id ->
                viewModel.submitViewModelAction(
                    AddressChoiceAction.SelectingAddress(id)
                )
            },
            onIndexSelected = { id ->
                addressDetailResultLauncher.launch(
                    AddressDetailActivity.newIntent(
                        context = context,
                        addressId = id,
                        deleteYn = false,
                    )
                )
            },
            onAddClick = {
                AnalyticsManager.addEvent("주소추가_클릭")
                addressSearchActivityResultLauncher.launch(
                    AddressSearchActivity.newIntent(
                        context = context,
                        addressUsageState = HomeSetupStep.INIT_HOME
                    )
                )
            },
        )
    }
}
