/*
 * Renders the step where the user picks which items of an order go into an exchange or return
 * claim, and relays every choice to a view model. StoreClaimItemSelectionScreen collects the view
 * model's state and one-shot events, and turns each tap into a StoreClaimViewModelAction tagged
 * with the claim type. StoreClaimItemSelectionContent and its child composables only draw that
 * state. Events flow back the other way: they either open a confirm dialog whose positive button
 * runs a callback carried in the event, or navigate to the apply screen with the order code and
 * the chosen item ids.
 */
package store.claim

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFillButton
import app.dialog2.MessageDialog
import app.layout.collapsing.BottomActionViewLayout
import app.layout.collapsing.CollapsingTopAreaLayout
import app.res2.StringResources
import app.theme2.AppTheme
import app.util.toCommaString
import checkout.ClaimType
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import designsystem.selectioncontrol.CDSCheckBox
import designsystem.selectioncontrol.CDSCheckBoxState
import designsystem.selectioncontrol.CDSCheckBoxColor
import designsystem.selectioncontrol.CheckBoxSize
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.common.base.collectViewEvent
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import androidx.compose.material3.Text

/**
 * Binds the view model to the stateless content. The screen never edits selection itself; it
 * forwards gestures as actions and redraws from whatever state comes back.
 */
@Composable
fun StoreClaimItemSelectionScreen(
    viewModel: StoreClaimSelectionViewModel,
    claimType: ClaimType,
    moveToClaimApplyScreen: (orderCode: String, itemCompositionIds: List<Long>) -> Unit
) {
    // collectAsStateWithLifecycle recomposes on every new StoreClaimSelectionState and stops
    // collecting while the lifecycle is below STARTED, so no state is collected while the screen
    // is in the background.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // The context is read during composition because the event handler below runs outside
    // composition and cannot read LocalContext there. It needs the context to build the dialog and
    // look up the button label.
    val context = LocalContext.current
    // Events are one-shot, unlike state. Each ShowClaimConfirmDialog event opens its own dialog,
    // and each MoveToStoreClaimApplyScreen event calls the navigation lambda once with the ids the
    // view model chose.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is StoreClaimEvent.ShowClaimConfirmDialog -> MessageDialog(context).show {
                // The event's message becomes the dialog title, so the view model decides the
                // wording for each case.
                title(text = event.message)
                // Confirmation goes through the onConfirm callback carried inside the event rather
                // than through a new action. That way the dialog needs no reference to the view
                // model. The callback runs before dismiss().
                positiveButton(
                    text = context.getString(StringResources.label_ongoing),
                    onClick = {
                        event.onConfirm()
                        dismiss()
                    }
                )
                // The negative button is added without a handler here, so cancelling never reaches
                // onConfirm.
                negativeButton()
            }

            is StoreClaimEvent.MoveToStoreClaimApplyScreen -> moveToClaimApplyScreen(
                event.orderCode,
                event.itemCompositionIds,
            )
        }
    }

    // Each callback becomes one action, and each action carries claimType. An item tap sends
    // SubmitItemSelected with the tapped id, select-all sends SubmitSelectAll, and Next sends
    // SubmitNextClicked. navigationBarsPadding keeps the whole layout, bottom button included,
    // above the system navigation bar.
    StoreClaimItemSelectionContent(
        claimType = claimType,
        state = uiState,
        onItemSelected = { itemCompositionId ->
            viewModel.submitViewModelAction(
                StoreClaimViewModelAction.SubmitItemSelected(
                    itemCompositionId,
                    claimType,
                )
            )
        },
        onAllItemSelected = {
            viewModel.submitViewModelAction(StoreClaimViewModelAction.SubmitSelectAll(claimType))
        },
        onNextButtonClicked = {
            viewModel.submitViewModelAction(StoreClaimViewModelAction.SubmitNextClicked(claimType))
        },
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
    )
}

/**
 * Stateless. Everything drawn comes from claimType and state, and every interaction leaves through
 * the three callbacks, so the screen can be driven by a hand-built state.
 */
@Composable
fun StoreClaimItemSelectionContent(
    claimType: ClaimType,
    state: StoreClaimSelectionState,
    onItemSelected: (Long) -> Unit,
    onAllItemSelected: () -> Unit,
    onNextButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The layout gets two slots: the content and a bottom action area. The content is a
    // CollapsingTopAreaLayout that takes the large title as collapsingContent, the select-all row
    // plus a divider as topContent, and the item list as scrollableContent.
    BottomActionViewLayout(
        content = {
            CollapsingTopAreaLayout(
                collapsingContent = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // This when is an expression with no else branch, so the compiler requires
                        // EXCHANGE and RETURN to cover every ClaimType. Adding a new claim type
                        // stops compilation here until it gets a title.
                        val title = when (claimType) {
                            ClaimType.EXCHANGE -> stringResource(StringResources.txt_exchange_apply)
                            ClaimType.RETURN -> stringResource(StringResources.txt_return_apply)
                        }

                        // The chosen title is the only text in the collapsing area.
                        CDSLargeTitle(
                            state = CDSLargeTitleViewState(
                                titleText = title,
                            )
                        )
                    }
                },
                scrollableContent = {
                    StoreClaimItemListContent(
                        itemCompositions = state.itemCompositions,
                        onItemSelected = onItemSelected,
                        modifier = Modifier.fillMaxWidth(),
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                topContent = {
                    Spacer(modifier = Modifier.height(24.dp))
                    StoreClaimSelectionInfo(
                        isSelectedAll = state.isSelectedAll,
                        selectedCount = state.selectedCount,
                        onAllItemSelected = onAllItemSelected,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    CDSDivider(
                        modifier = Modifier.fillMaxWidth(),
                        config = DividerConfig(
                            scrollUnit = ScrollUnit.LINE,
                            pageMarginType = PageMarginType.CARD,
                        )
                    )
                }
            )
        },
        bottomAction = {
            CDSBottomActionView(
                state = CDSBottomActionViewState(
                    contentArea = {
                        CDSFillButton(
                            onClick = onNextButtonClicked,
                            state = ButtonState(
                                buttonType = ButtonType.FixedLgRect,
                                isDisabled = !state.buttonEnabled,
                                labelText = stringResource(StringResources.common_next)
                            )
                        )
                    }
                )
            )
        },
        modifier = modifier,
    )
}

private val previewItem1 = StoreClaimItemUi(
    1,
    name = "아이폰 12 Pro Max1",
    description = "1개",
    thumbnailUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQF37KfDjLSOEb2-XRhQyP638Ell9UWW-altg&usqp=CAU",
    price = 1450000,
    isSelected = false,
    isExtra = false
)

private val previewItem2 = StoreClaimItemUi(
    2,
    name = "아이폰 12 Pro Max2",
    description = "2개",
    thumbnailUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQF37KfDjLSOEb2-XRhQyP638Ell9UWW-altg&usqp=CAU",
    price = 1450000,
    isSelected = true,
    isExtra = false
)

private val previewItem3 = StoreClaimItemUi(
    3,
    name = "아이폰 12 Pro Max3",
    description = "3개",
    thumbnailUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQF37KfDjLSOEb2-XRhQyP638Ell9UWW-altg&usqp=CAU",
    price = 1450000,
    isSelected = false,
    isExtra = false
)

private val previewItem4 = StoreClaimItemUi(
    4,
    name = "아이폰 12 Pro Max4",
    description = "4개",
    thumbnailUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQF37KfDjLSOEb2-XRhQyP638Ell9UWW-altg&usqp=CAU",
    price = 1450000,
    isSelected = false,
    isExtra = false
)

private val previewItem5 = StoreClaimItemUi(
    5,
    name = "아이폰 12 Pro Max5",
    description = "5개",
    thumbnailUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQF37KfDjLSOEb2-XRhQyP638Ell9UWW-altg&usqp=CAU",
    price = 1450000,
    isSelected = false,
    isExtra = false
)

private val previewItem6 = StoreClaimItemUi(
    6,
    name = "아이폰 12 Pro Max6",
    description = "6개",
    thumbnailUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQF37KfDjLSOEb2-XRhQyP638Ell9UWW-altg&usqp=CAU",
    price = 1450000,
    isSelected = false,
    isExtra = false
)

private val previewItem7 = StoreClaimItemUi(
    7,
    name = "아이폰 12 Pro Ma7x",
    description = "7개",
    thumbnailUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQF37KfDjLSOEb2-XRhQyP638Ell9UWW-altg&usqp=CAU",
    price = 1450000,
    isSelected = false,
    isExtra = false
)

/**
 * Builds the list lazily, so only visible rows are composed. The 24.dp top padding and the 24.dp
 * gaps between rows sit inside the scrollable area, and the 134.dp bottom padding adds extra
 * scroll space after the last row.
 */
@Composable
fun StoreClaimItemListContent(
    itemCompositions: ImmutableList<StoreClaimItemUi>,
    onItemSelected: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(top = 24.dp, bottom = 134.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // Rows are keyed by itemCompositionId, so each row keeps its identity when a new list
        // arrives after a selection change. A LazyColumn rejects duplicate keys, so every id in
        // itemCompositions must be unique or composition throws.
        items(
            items = itemCompositions,
            key = { it.itemCompositionId },
        ) { item ->
            StoreClaimItem(
                storeClaimItemUi = item,
                onItemSelected = onItemSelected,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
            )
        }
    }
}

/**
 * Draws one row: checkbox, a 12.dp gap, a 100.dp thumbnail, a 20.dp gap, then a text column that
 * gets all remaining width through weight(1f). Long names therefore wrap inside the column instead
 * of pushing the row wider.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun StoreClaimItem(
    storeClaimItemUi: StoreClaimItemUi,
    onItemSelected: (Long) -> Unit,
    modifier: Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        // The checkbox is controlled. isSelected comes only from the item state and a click only
        // reports the id, so the tick changes only after the view model emits an updated item.
        CDSCheckBox(
            state = CDSCheckBoxState(
                color = CDSCheckBoxColor.TERTIARY,
                boxSize = CheckBoxSize.MEDIUM,
                isSelected = storeClaimItemUi.isSelected,
            ),
            onClick = {
                onItemSelected(storeClaimItemUi.itemCompositionId)
            }
        )
        Spacer(modifier = Modifier.width(12.dp))
        // A null contentDescription marks the thumbnail as decorative for accessibility. Crop
        // scales the image to fill the 100.dp square and cuts the overflow, and clip then rounds
        // the corners by 4.dp.
        GlideImage(
            model = storeClaimItemUi.thumbnailUrl,
            contentDescription = null,
            modifier = Modifier
                .size(100.dp)
                .clip(
                    shape = RoundedCornerShape(4.dp)
                ),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(20.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f),
        ) {
            // Items with isExtra get an outlined tag above the name, followed by a 6.dp gap. Other
            // items start directly with the name, so their text sits 6.dp plus the tag height
            // higher.
            if (storeClaimItemUi.isExtra) {
                // Modifier order matters here. The border comes before the padding, so the outline
                // wraps the padded box and the label sits 4.dp in horizontally and 2.dp in
                // vertically from the outline.
                Text(
                    text = stringResource(StringResources.title_store_ordered_option),
                    color = AppTheme.color.textSecondary,
                    style = AppTheme.font.Label6_B,
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = AppTheme.color.textSecondary,
                            shape = RoundedCornerShape(4.dp),
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp)
                )
                Spacer(modifier = Modifier.height(6.dp))
            }
            Text(
                text = storeClaimItemUi.name,
                style = AppTheme.font.Label2_SB,
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = storeClaimItemUi.description,
                style = AppTheme.font.Label2_R,
            )
            Spacer(modifier = Modifier.height(6.dp))
            // The price is formatted with toCommaString and substituted into the text_money format
            // string, so the currency wording lives in resources and not in code.
            Text(
                text = stringResource(StringResources.text_money, storeClaimItemUi.price.toCommaString()),
                style = AppTheme.font.Label2_R,
                color = AppTheme.color.textSecondary,
            )
        }
    }
}

/**
 * The select-all row. The checkbox shows isSelectedAll from state, and a click always sends
 * onAllItemSelected whatever the current value, so the view model decides whether that selects or
 * clears all items. The 14.dp vertical padding on the checkbox sets the row height, since the row
 * centres its children vertically.
 */
@Composable
fun StoreClaimSelectionInfo(
    isSelectedAll: Boolean,
    selectedCount: Int,
    onAllItemSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.padding(horizontal = 24.dp),
    ) {
        CDSCheckBox(
            state = CDSCheckBoxState(
                color = CDSCheckBoxColor.TERTIARY,
                boxSize = CheckBoxSize.MEDIUM,
                isSelected = isSelectedAll,
            ),
            onClick = {
                onAllItemSelected()
            },
            modifier = Modifier.padding(vertical = 14.dp),
        )
        // weight(1f) lets the label take the free width, which pushes the count text against the
        // end edge.
        Text(
            text = stringResource(StringResources.txt_all_select),
            style = AppTheme.font.T3_SB,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .weight(1f),
        )
        // selectedCount is inserted into the txt_amount_selected format string as given, so a zero
        // count is shown rather than hidden.
        Text(
            text = stringResource(StringResources.txt_amount_selected, selectedCount),
            color = AppTheme.color.textSupport,
            style = AppTheme.font.Label3_R,
        )
    }
}
