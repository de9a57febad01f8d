/*
 * Shows the address choice screen for one-room housekeeping: a large title above a tabbed address
 * list fed by the view model's usage step and address state. Tapping an address opens a detail
 * screen and tapping add opens the address search, each through its own result launcher. The
 * helper functions below turn those results into actions that make the view model reload, and its
 * RefreshAction scrolls the list to the top.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.oneroom

import address2.AddressChoiceTabContent
import app.home.setup.HomeSetupStep
import analytics.AnalyticsManager
import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.address.HouseAddress
import kr.co.prinovo.user.network.model.office.OfficeAddressBasicInfo
import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity
import kr.co.prinovo.user.presentation.view.address.OfficeAddressDetailActivity
import kr.co.prinovo.user.presentation.view.address.creation.AddressSearchActivity
import app.res2.StringResources
/**
 * 원룸 가사 주소 선택 스크린
 */
@Composable
fun OneRoomAddressChoiceScreen(
    modifier: Modifier = Modifier,
    viewModel: OneRoomAddressChoiceViewModel,
) {
    val context = LocalContext.current
    // Kept as a State and read with .value inside the click lambdas, so each click uses the usage
    // step current at that moment rather than the one captured at composition.
    val usageState = viewModel.addressUsageState
    val addressState = viewModel.state.collectAsStateWithLifecycle()
    val listState = rememberLazyListState() // 스크롤 제어를 위한 리스트 상태

    // Both launchers are remembered across recompositions; detail results may report an edited
    // address, search results a newly added one.
    val detailLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleDetailResult(viewModel, it)
    }

    val searchLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleSearchResult(viewModel, it)
    }

    // Only RefreshAction is handled in this collector; after a reload the list jumps back to the
    // first item.
    viewModel.viewEvent.collectViewEvent { event ->
        if (event is OneRoomAddressChoiceEvent.RefreshAction) {
            listState.animateScrollToItem(0)
        }
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CDSLargeTitle(state = CDSLargeTitleViewState(titleText = stringResource(StringResources.title_address_choice)))

        val contentModifier = modifier.padding(top = 16.dp)

        // selectedIndex receives an address id, not a list position; selecting a tab only changes
        // the selected id, while tapping an entry opens its detail screen.
        AddressChoiceTabContent(
            modifier = contentModifier,
            addressUsageState = usageState.value,
            addressList = addressState.value.addressList,
            selectedIndex = addressState.value.selectedAddressId,
            lazyListState = listState,
            onTabSelected = { viewModel.submitViewModelAction(OneRoomAddressChoiceAction.SelectingAddress(it)) },
            onIndexSelected = { id ->
                detailLauncher.launch(
                    if (usageState.value == HomeSetupStep.INIT_OFFICE) {
                        // In the office setup step the office detail screen is opened; every other
                        // step uses the house detail screen.
                        OfficeAddressDetailActivity.newIntent(
                            context, id, deleteYn = false, modifyYn = true
                        )
                    } else {
                        AddressDetailActivity.newIntent(context, id, deleteYn = false, modifyYn = true)
                    }
                )
            },
            onAddClick = {
                AnalyticsManager.addEvent("주소추가_클릭")
                searchLauncher.launch(
                    AddressSearchActivity.newIntent(context, usageState.value, scheduleType = addressState.value.scheduleType)
                )
            },
        )
    }
}

/**
 * Two independent checks: RESULT_OK should carry a parcelable HouseAddress, RESULT_UPDATED a
 * serializable OfficeAddressBasicInfo, both under the same extra key. Either one only triggers a
 * reload; the returned object itself is not passed on.
 */
private fun handleDetailResult(viewModel: OneRoomAddressChoiceViewModel, result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        result.data?.let {
            // From API 33 (TIRAMISU) the typed overload is used; older versions use the deprecated
            // untyped call with a safe cast, so a wrong type yields null instead of throwing.
            val houseAddress = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("EXTRA_ADDRESS_INFO", HouseAddress::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra("EXTRA_ADDRESS_INFO") as? HouseAddress
            }
            // A missing or mistyped extra is ignored and no reload happens.
            houseAddress?.let {
                viewModel.submitViewModelAction(OneRoomAddressChoiceAction.UpdatedAddress)
            }
        }
    }
    if (result.resultCode == OfficeAddressDetailActivity.RESULT_UPDATED) {
        result.data?.let {
            val officeBasicInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("EXTRA_ADDRESS_INFO", OfficeAddressBasicInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializableExtra("EXTRA_ADDRESS_INFO") as? OfficeAddressBasicInfo
            }
            officeBasicInfo?.let {
                viewModel.submitViewModelAction(OneRoomAddressChoiceAction.UpdatedAddress)
            }
        }
    }
}

/**
 * Any result other than RESULT_OK, such as a cancelled search, leaves the list untouched.
 */
private fun handleSearchResult(viewModel: OneRoomAddressChoiceViewModel, result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        viewModel.submitViewModelAction(OneRoomAddressChoiceAction.AddedAddress)
    }
}
