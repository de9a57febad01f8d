/*
 * Renders a store order history entry as a column of item cards, each with its status, name,
 * description, price, claim progress and action buttons. StoreOrderHistoryDisplay lays out option
 * items and then extra items. Both card kinds hand their flags, claim statuses and ids to
 * StoreOrderItemButtonComposition, which decides the top gap, the claim indicators and the
 * buttons. Claim progress is drawn by ClaimStatusIndicator as a row of ClaimProgressStatusContent
 * dots over one horizontal line. Taps travel back up through the callback parameters, carrying the
 * display id, option id, order item composition id or claim id.
 */
package composables2

import app.util.vibrate
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.component.button.PrinovoButton
import app.compose.noRippleClickable
import app.res2.StringResources
import app.store.StoreStatusText
import app.theme2.AppTheme
import app.util.toCommaString
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.user.network.model.store.ClaimProgressStatus
import kr.co.prinovo.user.network.model.store.ClaimStatusUi
import kr.co.prinovo.user.network.model.store.OrderHistoryDisplayUi
import kr.co.prinovo.user.network.model.store.OrderHistoryExtraItemCompositionUi
import kr.co.prinovo.user.network.model.store.OrderHistoryOptionItemCompositionUi

/**
 * Draws one claim step as a 12dp ring above its name. The current step gets the warning ring, the
 * primary text color and the semibold font. Every other step gets the inactive ring, the inactive
 * text color and the regular font.
 */
@Composable
fun ClaimProgressStatusContent(
    status: ClaimProgressStatus,
    modifier: Modifier = Modifier
) {
    // The ring's border and its fill use this same shape, so they trace one outline.
    val shape = RoundedCornerShape(6.dp)
    val isCurrent = status.isCurrent
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(12.dp)
                .border(3.dp, if (isCurrent) AppTheme.color.indicatorWarning else AppTheme.color.indicatorInactiveSecondary, shape)
                .background(AppTheme.color.indicatorActiveOnTint, shape)
        )
        Text(
            text = status.name,
            color = if (isCurrent) AppTheme.color.textPrimary else AppTheme.color.textInactive,
            style = if (isCurrent) AppTheme.font.Label5_SB else AppTheme.font.Label5_R,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}

/**
 * Draws a claim's steps spread evenly across the full width, joined by a thin line through the
 * dots.
 */
@Composable
fun ClaimStatusIndicator(
    statuses: ImmutableList<ClaimProgressStatus>,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The line is composed before the row, so it sits behind the dots. Its 19dp top offset
        // plus its 2dp thickness centres it at 20dp. That matches the dot centre: 14dp row padding
        // plus half of the 12dp dot.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 27.dp).padding(top = 19.dp),
            thickness = 2.dp,
            color = AppTheme.color.indicatorInactiveSecondary
        )
        // With SpaceBetween, the first and last steps sit at the edges. The divider's 27dp
        // horizontal inset keeps the line from running past them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            statuses.forEach { status ->
                ClaimProgressStatusContent(status)
            }
        }
    }
}

/**
 * The three trailing callbacks default to no-ops, so callers without image, confirm or review
 * handling can leave them out. The extra items never receive onImageClicked, onWriteReview or
 * onAddToCart.
 */
@Composable
fun StoreOrderHistoryDisplay(
    display: OrderHistoryDisplayUi,
    onAddToCart: (Long, Long) -> Unit,
    onExchangeDetailClicked: (Long) -> Unit,
    onReturnDetailClicked: (Long) -> Unit,
    modifier: Modifier = Modifier,
    onImageClicked: (Long) -> Unit = {},
    onConfirmPurchase: (Long) -> Unit = {},
    onWriteReview: (Long) -> Unit = {}
) {
    // Option items come first and extra items after, with a 22dp gap between every pair of cards.
    // An empty list adds nothing.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(22.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each option item gets the entry's displayId, which it uses for image taps and for its
        // storage button.
        display.optionItemCompositions.forEach { optionItem ->
            StoreOrderHistoryOptionItemComposition(
                displayId = display.displayId,
                optionItem = optionItem,
                onImageClicked = onImageClicked,
                onConfirmPurchase = onConfirmPurchase,
                onWriteReview = onWriteReview,
                onAddToCart = onAddToCart,
                onExchangeDetailClicked = onExchangeDetailClicked,
                onReturnDetailClicked = onReturnDetailClicked
            )
        }
        display.extraItemCompositions.forEach { extraItemComposition ->
            StoreOrderHistoryExtraItemComposition(
                extraItemComposition = extraItemComposition,
                onConfirmPurchase = onConfirmPurchase,
                onExchangeDetailClicked = onExchangeDetailClicked,
                onReturnDetailClicked = onReturnDetailClicked
            )
        }
    }
}

/**
 * An extra item card has no image. A narrow coloured bar stands in its place.
 */
@Composable
fun StoreOrderHistoryExtraItemComposition(
    extraItemComposition: OrderHistoryExtraItemCompositionUi,
    onConfirmPurchase: (Long) -> Unit,
    onExchangeDetailClicked: (Long) -> Unit,
    onReturnDetailClicked: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Min gives the row the height of its tallest child, the text column.
        // Without it, the bar's fillMaxHeight would have no bounded height to match.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .width(8.dp)
                    .fillMaxHeight()
                    .background(AppTheme.color.surfaceSecondary)
            )
            Spacer(modifier = Modifier.width(20.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                StoreStatusText(
                    statusTextColor = extraItemComposition.statusTextColor,
                    statusText = extraItemComposition.statusText,
                    statusDescription = extraItemComposition.statusDescription
                )
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = extraItemComposition.name,
                    color = AppTheme.color.textPrimary,
                    style = AppTheme.font.Label2_SB
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = extraItemComposition.description,
                    color = AppTheme.color.textPrimary,
                    style = AppTheme.font.Label2_R
                )
                Spacer(modifier = Modifier.height(6.dp))
                // The price is comma-grouped by toCommaString and then placed into the text_money
                // string resource.
                Text(
                    text = stringResource(StringResources.text_money, extraItemComposition.price.toCommaString()),
                    color = AppTheme.color.textSecondary,
                    style = AppTheme.font.Label2_R
                )
            }
        }
        // Storage and review are always off for extra items, so only the confirm, exchange-detail
        // and return-detail buttons can appear. The defaults for onAddToStorage and onWriteReview
        // stay unused.
        StoreOrderItemButtonComposition(
            confirmAvailable = extraItemComposition.isConfirmAvailable,
            storageAvailable = false,
            reviewAvailable = false,
            returnStatus = extraItemComposition.returnStatus,
            exchangeStatus = extraItemComposition.exchangeStatus,
            orderItemCompositionId = extraItemComposition.orderItemCompositionId,
            onConfirmPurchase = onConfirmPurchase,
            onExchangeDetailClicked = onExchangeDetailClicked,
            onReturnDetailClicked = onReturnDetailClicked
        )
    }
}

/**
 * Builds the lower part of every card: an optional 20dp gap, then an exchange indicator, then a
 * return indicator, then one row of buttons. Each part appears only when its flag is set, or when
 * its claim status (or that status's list of steps) is present.
 */
@Composable
fun StoreOrderItemButtonComposition(
    confirmAvailable: Boolean,
    storageAvailable: Boolean,
    reviewAvailable: Boolean,
    returnStatus: ClaimStatusUi?,
    exchangeStatus: ClaimStatusUi?,
    orderItemCompositionId: Long?,
    onConfirmPurchase: (Long) -> Unit,
    onExchangeDetailClicked: (Long) -> Unit,
    onReturnDetailClicked: (Long) -> Unit,
    modifier: Modifier = Modifier,
    onAddToStorage: () -> Unit = {},
    onWriteReview: (Long) -> Unit = {}
) {
    // The context is captured during composition so that the click lambdas can trigger vibration
    // later.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top gap only when a claim indicator or a button row follows
        when {
            // Trace with exchangeStatus null and returnStatus set but with an empty step list. The
            // first inner branch fails because the list is empty. If all three flags are false,
            // the third branch still adds the gap, because the return-detail button will show.
            exchangeStatus?.statuses.isNullOrEmpty() -> {
                when {
                    returnStatus?.statuses?.isNotEmpty() == true -> {
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                    confirmAvailable || storageAvailable || reviewAvailable-> {
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                    // This branch catches a claim status whose step list is empty or null. No
                    // indicator is drawn for it, but its detail button still appears below.
                    returnStatus != null || exchangeStatus != null -> {
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }
            }
            else -> {
                // A non-empty exchange step list always gets the gap, whatever the other inputs
                // are.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
        // The exchange indicator is drawn above the return indicator. Each one needs a non-empty
        // step list and adds 12dp of space beneath itself.
        if (!exchangeStatus?.statuses.isNullOrEmpty()) {
            ClaimStatusIndicator(
                statuses = exchangeStatus.statuses,
                modifier = Modifier.padding(bottom = 12.dp)
            )
        }
        if (!returnStatus?.statuses.isNullOrEmpty())  {
            ClaimStatusIndicator(
                statuses = returnStatus.statuses,
                modifier = Modifier.padding(bottom = 12.dp)
            )
        }
        // Every visible button has weight 1F, so the buttons share the width equally. For example,
        // three buttons each get a third of the width left after the two 11dp gaps. With no
        // buttons, the row is empty.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(11.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Confirm always vibrates for 100ms. It calls onConfirmPurchase only when
            // orderItemCompositionId is not null, so a null id gives vibration without a callback.
            if (confirmAvailable) {
                PrinovoButton(
                    text = stringResource(StringResources.txt_confirm_purchase),
                    size = ButtonSize.SMALL,
                    style = ButtonStyle.SECONDARY_COMMERCE,
                    modifier = Modifier.weight(1F),
                    onClick = {
                        context.vibrate(100L)
                        orderItemCompositionId?.let { onConfirmPurchase(it) }
                    }
                )
            }
            // The storage button vibrates and then calls onAddToStorage with no arguments. The
            // caller binds whatever ids it needs into that lambda.
            if (storageAvailable) {
                PrinovoButton(
                    text = stringResource(StringResources.txt_add_to_storage),
                    size = ButtonSize.SMALL,
                    style = ButtonStyle.SECONDARY,
                    modifier = Modifier.weight(1F),
                    onClick = {
                        context.vibrate(100L)
                        onAddToStorage()
                    }
                )
            }
            // Unlike confirm and storage, the review button does not vibrate. It calls
            // onWriteReview only with a non-null orderItemCompositionId.
            if (reviewAvailable) {
                PrinovoButton(
                    text = stringResource(StringResources.txt_write_review),
                    size = ButtonSize.SMALL,
                    style = ButtonStyle.SECONDARY_COMMERCE,
                    modifier = Modifier.weight(1F),
                    onClick = {
                        orderItemCompositionId?.let { onWriteReview(it) }
                    }
                )
            }
            // The exchange-detail button depends only on exchangeStatus being present, not on its
            // steps. It passes the claim's claimId, not the order item id.
            if (exchangeStatus != null) {
                PrinovoButton(
                    text = stringResource(StringResources.txt_exchange_detail),
                    size = ButtonSize.SMALL,
                    style = ButtonStyle.LINED_SECONDARY,
                    modifier = Modifier.weight(1F),
                    onClick = {
                        onExchangeDetailClicked(exchangeStatus.claimId)
                    }
                )
            }
            // The return-detail button follows the same rule as the exchange button and passes the
            // return claim's claimId.
            if (returnStatus != null) {
                PrinovoButton(
                    text = stringResource(StringResources.txt_return_detail),
                    size = ButtonSize.SMALL,
                    style = ButtonStyle.LINED_SECONDARY,
                    modifier = Modifier.weight(1F),
                    onClick = {
                        onReturnDetailClicked(returnStatus.claimId)
                    }
                )
            }
        }
    }
}

/**
 * An option item card shows a 100dp cropped image with rounded corners beside the same status,
 * name, description and price column that extra items use. Below that come the shared button
 * section, with all three flags taken from the item.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun StoreOrderHistoryOptionItemComposition(
    displayId: Long,
    optionItem: OrderHistoryOptionItemCompositionUi,
    onImageClicked: (Long) -> Unit,
    onConfirmPurchase: (Long) -> Unit,
    onWriteReview: (Long) -> Unit,
    onAddToCart: (Long, Long) -> Unit,
    onExchangeDetailClicked: (Long) -> Unit,
    onReturnDetailClicked: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            GlideImage(
                model = optionItem.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .noRippleClickable {
                        // An image tap reports the whole entry's displayId, not the option's own
                        // id.
                        onImageClicked(displayId)
                    },
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(20.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // StoreStatusText receives the item's status color, text and description exactly
                // as given.
                StoreStatusText(
                    statusTextColor = optionItem.statusTextColor,
                    statusText = optionItem.statusText,
                    statusDescription = optionItem.statusDescription
                )
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = optionItem.name,
                    color = AppTheme.color.textPrimary,
                    style = AppTheme.font.Label2_SB
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = optionItem.description,
                    color = AppTheme.color.textPrimary,
                    style = AppTheme.font.Label2_R
                )
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = stringResource(StringResources.text_money, optionItem.price.toCommaString()),
                    color = AppTheme.color.textSecondary,
                    style = AppTheme.font.Label2_R
                )
            }
        }
        // Here the storage button is wired to onAddToCart with the entry's displayId and this
        // option's id. A tap therefore reaches the caller as an add-to-cart call carrying those
        // two ids.
        StoreOrderItemButtonComposition(
            confirmAvailable = optionItem.isConfirmAvailable,
            storageAvailable = optionItem.isStorageAvailable,
            reviewAvailable = optionItem.isReviewAvailable,
            returnStatus = optionItem.returnStatus,
            exchangeStatus = optionItem.exchangeStatus,
            orderItemCompositionId = optionItem.orderItemCompositionId,
            onAddToStorage = {
                onAddToCart(displayId, optionItem.id)
            },
            onConfirmPurchase = onConfirmPurchase,
            onWriteReview = onWriteReview,
            onExchangeDetailClicked = onExchangeDetailClicked,
            onReturnDetailClicked = onReturnDetailClicked
        )
    }
}
