/*
 * Renders a screen for choosing a claim address from the state held by a ClaimViewModel.
 * StoreClaimAddressListScreen collects the view model's uiState with lifecycle awareness and
 * passes the current value down to StoreClaimAddressListContent. That composable always shows a
 * large title. In the Success state it also shows either a centered empty message with an add
 * button or a scrollable list of address rows ending in an add button. Every other state shows
 * only the title. Each row hands its own StoreAddress to the modify or select callback, and the
 * empty state and the list footer share the same add callback.
 */
package kr.co.prinovo.user.presentation.view.store.claim

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.component.button.PrinovoButton
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import component.text.CleaningClickableItem
import component.text.CleaningClickableText
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kr.co.prinovo.user.network.model.store.StoreAddress

/**
 * Holds no state of its own, so the screen it draws comes entirely from uiState and the three
 * callbacks passed in.
 */
@Composable
fun StoreClaimAddressListContent(
    uiState: ClaimUiState,                      // ViewModel의 UI State를 받아옴
    onAddressModify: (StoreAddress) -> Unit,
    onAddressAdd: () -> Unit,
    onAddressSelect: (StoreAddress) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // 상단 큰제목 컴포넌트
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = stringResource(StringResources.txt_store_claim_address_list_title)
            )
        )

        // UI State에 따라 다른 화면 구성
        // 성공 상태일 때
        if (uiState is ClaimUiState.Success) {
            // 주소 데이터가 없는 경우 (빈 상태)
            if(uiState.list.isEmpty()) {
                // weight(1F) gives this Box the height left under the title, so the empty message
                // is centered in that space rather than in the whole screen.
                Box(
                    modifier = Modifier.weight(1F),
                    contentAlignment = Alignment.Center
                ) {
                    // When the caller's modifier already applies navigationBarsPadding, as
                    // StoreClaimAddressListScreen's does, this one adds no extra space, because
                    // inset padding modifiers consume the insets they apply.
                    NoAddressContent(onAddressAdd, modifier = Modifier.padding(horizontal = 24.dp).navigationBarsPadding())
                }
            } else {
                // Modifier order matters here. The top padding sits outside verticalScroll, so it
                // stays fixed while the list scrolls. navigationBarsPadding comes after
                // verticalScroll, so it pads the scrolled content and the last row can scroll
                // clear of the navigation bar.
                ClaimAddressList(
                    addressList = uiState.list,
                    onAddressModify = onAddressModify,
                    onAddressAdd = onAddressAdd,
                    onAddressSelect = onAddressSelect,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .verticalScroll(rememberScrollState())
                        .fillMaxWidth()
                        .navigationBarsPadding(),
                )
            }
        }
    }
}

/**
 * Entry point that connects the view model to the stateless content.
 */
@Composable
fun StoreClaimAddressListScreen(
    viewModel: ClaimViewModel,
    onAddressModify: (StoreAddress) -> Unit,
    onAddressAdd: () -> Unit,
    onAddressSelect: (StoreAddress) -> Unit,
) {
    // ViewModel의 UI State를 관찰.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // fillMaxSize gives the Column a bounded height, which the weighted Box in the empty state
    // needs in order to fill the remaining space.
    StoreClaimAddressListContent(
        uiState = uiState.value,
        onAddressModify = onAddressModify,
        onAddressAdd = onAddressAdd,
        onAddressSelect = onAddressSelect,
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
    )
}

/**
 * Empty-state block: a centered message with the add button beneath it.
 */
@Composable
fun NoAddressContent(onAddressAdd: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringResources.txt_no_address),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.font.T2_SB,
            textAlign = TextAlign.Center,
        )

        AddAddressButton(
            onAddressAdd = onAddressAdd,
            modifier = Modifier
                .padding(top = 20.dp, bottom = 24.dp)
        )
    }

}

/**
 * Composes every row at once in a plain Column, not a lazy list. Scrolling comes only from the
 * modifier the caller passes.
 */
@Composable
fun ClaimAddressList(
    addressList: List<StoreAddress>,
    onAddressModify: (StoreAddress) -> Unit,
    onAddressAdd: () -> Unit,
    onAddressSelect: (StoreAddress) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        for(item in addressList) {
            // Keying by id ties each row's composition to its address when items are inserted,
            // removed or reordered, instead of to its position.
            key(item.id) {
                ClaimAddressListItem(
                    address = item,
                    onAddressSelect = onAddressSelect,
                    onAddressModify = onAddressModify
                )
            }
        }

        // The footer button gets more top spacing (32dp) than the empty-state button (20dp).
        AddAddressButton(
            onAddressAdd = onAddressAdd,
            modifier = Modifier
                .padding(top = 32.dp, bottom = 24.dp)
        )
    }
}
/**
 * One address row: address text with an inline modify label on the left and a select button on the
 * right.
 */
@Composable
fun ClaimAddressListItem(
    address: StoreAddress,
    onAddressModify: (StoreAddress) -> Unit,
    onAddressSelect: (StoreAddress) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(vertical = 22.dp, horizontal = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1F) lets the text take all the width the button leaves, so the button keeps its
        // natural size.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            val txtModification = stringResource(StringResources.common_modification)
            // Appends the modification label after the address with one space. For example,
            // address text "A" and label "L" give "A L".
            val addressText = buildString {
                append(address.toAddressString())
                append(" ")
                append(txtModification)
            }
            val baseStyle = AppTheme.font.Label1_R.copy(color = AppTheme.color.textPrimary)
            // The clickable item uses the same string resource as txtModification, so its text
            // equals the tail of addressText. The click reports this row's address to
            // onAddressModify.
            CleaningClickableText(
                text = addressText,
                style = baseStyle,
                items = listOf(
                    CleaningClickableItem(
                        text = stringResource(StringResources.common_modification),
                        spanStyle = SpanStyle(color = AppTheme.color.textAccent, fontWeight = FontWeight.SemiBold)
                    )
                ),
                onClick = {onAddressModify(address)}
            )
        }

        // The select button passes this row's address to onAddressSelect.
        PrinovoButton(
            onClick = {onAddressSelect(address)},
            size = ButtonSize.SMALL,
            style = ButtonStyle.SECONDARY,
            text = stringResource(StringResources.common_choice),
            modifier = Modifier.padding(start = 24.dp),
        )
    }
}

/**
 * Shared add button, used by both the empty state and the list footer. Callers set only its
 * spacing.
 */
@Composable
fun AddAddressButton(onAddressAdd: () -> Unit, modifier: Modifier = Modifier) {
    // 주소 추가 버튼
    PrinovoButton(
        onClick = {onAddressAdd()},
        size = ButtonSize.SMALL,
        style = ButtonStyle.LINED_SECONDARY,
        text = stringResource(StringResources.title_add_address_btn),
        leadingIcon = DrawableRes.ic_plusthin_s16,
        modifier = modifier,
    )
}
