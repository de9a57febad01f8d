/*
 * Chooses which address-selection body to show based on the list's contents. An empty list shows
 * the empty-state content with an add action. Any other list shows the selectable list, with the
 * selection, scroll state and callbacks passed through unchanged.
 */
package address2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.home.setup.HomeSetupStep
import kotlinx.collections.immutable.ImmutableList
import app.house.manager.SelectableAddress

@Composable
fun AddressChoiceTabContent(
    modifier: Modifier = Modifier,
    addressUsageState: HomeSetupStep,
    addressList: ImmutableList<SelectableAddress>,
    selectedIndex: Int?,
    lazyListState: LazyListState,
    onTabSelected: (Int?) -> Unit = {},
    onIndexSelected: (index: Int) -> Unit = {},
    onAddClick: () -> Unit = {},
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Emptiness alone decides the branch. In the empty case, selectedIndex, lazyListState and
        // both selection callbacks are not passed on, so they have no effect there.
        if (addressList.isEmpty()) {
            AddressEmptyContent(
                addressUsageState = addressUsageState,
                addAddress = onAddClick
            )
        } else {
            // The index is passed as selectedId, and onTabSelected becomes onSelectedIdChange,
            // whose type admits null.
            AddressListContent(
                addressList = addressList,
                selectedId = selectedIndex,
                onSelectedIdChange = onTabSelected,
                onIndexChange = onIndexSelected,
                lazyListState = lazyListState,
                onAddClick = onAddClick
            )
        }
    }
}
