/*
 * Renders one store claim entry in Compose. StoreClaimListDisplay draws the option items first and
 * then the extra items. Each item shows status text, name, description and price. Option items
 * lead with a tappable image, and extra items lead with a plain colored bar. Every item ends with
 * StoreClaimItemButtonComposition, which shows claim status indicators and up to three buttons
 * depending on which statuses are present. No state is kept here: ids leave only through the
 * callbacks, and the context is read only to vibrate.
 */
package store.claim.list

import app.util.vibrate
import androidx.compose.foundation.background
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.res2.StringResources
import app.store.StoreStatusText
import app.theme2.AppTheme
import app.util.toCommaString
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.component.button.PrinovoButton
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import claim.ui.ClaimExtraItemCompositionUi
import claim.ui.ClaimOptionItemCompositionUi
import claim.ui.StoreClaimDisplayUi
import composables2.ClaimStatusIndicator
import kr.co.prinovo.user.network.model.store.ClaimStatusUi
import androidx.compose.ui.res.stringResource

/**
 * Extra items have no image. They pass storageAvailable as false, so the add-to-storage button
 * never appears for them and the default no-op onAddToCart is never replaced.
 */
@Composable
fun StoreClaimExtraItemComposition(
    extraItemComposition: ClaimExtraItemCompositionUi,
    onExchangeDetailClicked: (id: Long) -> Unit,
    onReturnDetailClicked: (id: Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The IntrinsicSize.Min height lets the fillMaxHeight bar below match the text column's
        // height, instead of taking the full height allowed by the parent constraints.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This 8dp bar fills the row's height, which is set by the text column beside it, so
            // it grows with longer names or descriptions.
            Box(
                modifier = Modifier.width(8.dp).fillMaxHeight()
                    .background(AppTheme.color.surfaceSecondary)
            )

            Spacer(modifier = Modifier.width(20.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The status line uses the item's own color, text and description, in the same way
                // as the option rows.
                StoreStatusText(
                    statusTextColor = extraItemComposition.statusTextColor,
                    statusText = extraItemComposition.statusText,
                    statusDescription = extraItemComposition.statusDescription,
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

                // The price goes through toCommaString and is passed as the format argument of the
                // text_money string resource.
                Text(
                    text = stringResource(
                        StringResources.text_money,
                        extraItemComposition.price.toCommaString()
                    ),
                    color = AppTheme.color.textSecondary,
                    style = AppTheme.font.Label2_R
                )
            }
        }

        // The extra item's return and exchange statuses drive which indicators and detail buttons
        // appear below the row.
        StoreClaimItemButtonComposition(
            storageAvailable = false,
            returnStatus = extraItemComposition.returnStatus,
            exchangeStatus = extraItemComposition.exchangeStatus,
            onExchangeDetailClicked = onExchangeDetailClicked,
            onReturnDetailClicked = onReturnDetailClicked,
        )
    }
}

/**
 * Shared by option and extra items. A non-null status adds its detail button, a non-empty status
 * list adds an indicator, and storageAvailable adds the storage button. Each button sends out the
 * claimId held by its own status object.
 */
@Composable
fun StoreClaimItemButtonComposition(
    storageAvailable: Boolean,
    returnStatus: ClaimStatusUi?,
    exchangeStatus: ClaimStatusUi?,
    onExchangeDetailClicked: (id: Long) -> Unit,
    onReturnDetailClicked: (id: Long) -> Unit,
    modifier: Modifier = Modifier,
    onAddToCart: () -> Unit = {}
) {
    // The context is read during composition because the onClick lambdas below are not composable
    // and cannot read LocalContext themselves.
    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // At most one 20dp spacer is emitted. It appears when either status list is non-empty,
        // when storage is available, or when either status is non-null. For example, with both
        // statuses null and storageAvailable false, no spacer is drawn and the row below stays
        // empty.
        if (!exchangeStatus?.statuses.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(20.dp))
        } else if (!returnStatus?.statuses.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(20.dp))
        } else if (storageAvailable || returnStatus != null || exchangeStatus != null) {
            Spacer(modifier = Modifier.height(20.dp))
        }

        // An indicator is drawn only for a non-null, non-empty list. The exchange indicator comes
        // before the return one, and each has 12dp of bottom padding.
        exchangeStatus?.statuses?.let {
            if (it.isNotEmpty()) {
                ClaimStatusIndicator(
                    it,
                    modifier = Modifier.padding(bottom = 12.dp)
                )
            }
        }

        returnStatus?.statuses?.let {
            if (it.isNotEmpty()) {
                ClaimStatusIndicator(
                    it,
                    modifier = Modifier.padding(bottom = 12.dp)
                )
            }
        }

        // Each button has weight 1f, so the visible buttons split the width equally after the 11dp
        // gaps. With two buttons, each gets half of the full width minus 11dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(11.dp),
            verticalAlignment = Alignment.Top,
        ) {

            // 보관함 담기
            if (storageAvailable) {
                // The storage button vibrates before it calls onAddToCart, so the feedback is
                // given even if the callback does nothing.
                PrinovoButton(
                    size = ButtonSize.SMALL,
                    modifier = Modifier.weight(1f),
                    text = stringResource(StringResources.txt_add_to_storage),
                    style = ButtonStyle.SECONDARY,
                    onClick = {
                        context.vibrate(100L)
                        onAddToCart()
                    }
                )
            }

            // 교환 신청 상세
            exchangeStatus?.let {
                // The lambda captures the exchange status, so a tap reports that status's claimId,
                // not an item id.
                PrinovoButton(
                    size = ButtonSize.SMALL,
                    modifier = Modifier.weight(1f),
                    text = stringResource(StringResources.txt_exchange_detail),
                    style = ButtonStyle.LINED_SECONDARY,
                    onClick = { onExchangeDetailClicked(it.claimId) }
                )
            }

            // 반품 신청 상세
            returnStatus?.let {
                // This button appears whenever returnStatus is non-null, even if its statuses list
                // is empty and no indicator was drawn.
                PrinovoButton(
                    size = ButtonSize.SMALL,
                    modifier = Modifier.weight(1f),
                    text = stringResource(StringResources.txt_return_detail),
                    style = ButtonStyle.LINED_SECONDARY,
                    onClick = { onReturnDetailClicked(it.claimId) }
                )
            }
        }
    }
}

/**
 * Both loops emit straight into one Column, so the 22dp spacing applies between every pair of
 * neighboring items, including the last option and the first extra. If both lists are empty, the
 * column has no children.
 */
@Composable
fun StoreClaimListDisplay(
    display: StoreClaimDisplayUi,
    onAddToCart: (claimId: Long, claimItemId: Long) -> Unit,
    onExchangeDetailClicked: (id: Long) -> Unit,
    onReturnDetailClicked: (id: Long) -> Unit,
    modifier: Modifier = Modifier,
    onImageClicked: (id: Long) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(22.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each option gets the display's id along with its own data. That id is later paired with
        // option.id for add-to-cart and is reported alone on an image tap.
        display.claimOptionItemCompositions.forEach { optionItemComposition ->
            optionItemComposition(
                id = display.id,
                option = optionItemComposition,
                onImageClicked = onImageClicked,
                onAddToCart = onAddToCart,
                onExchangeDetailClicked = onExchangeDetailClicked,
                onReturnDetailClicked = onReturnDetailClicked,
            )
        }

        display.claimExtraItemCompositions.forEach { extraItemComposition ->
            StoreClaimExtraItemComposition(
                extraItemComposition = extraItemComposition,
                onExchangeDetailClicked = onExchangeDetailClicked,
                onReturnDetailClicked = onReturnDetailClicked,
            )
        }
    }
}

/**
 * Lays out one option item: a 100dp image, then the text column, then the shared button area. It
 * also binds the item's ids into the callbacks.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun optionItemComposition(
    id: Long,
    option: ClaimOptionItemCompositionUi,
    onImageClicked: (id: Long) -> Unit,
    onAddToCart: (claimId: Long, claimItemId: Long) -> Unit,
    onExchangeDetailClicked: (id: Long) -> Unit,
    onReturnDetailClicked: (id: Long) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The image is cropped to a 100dp square with 4dp rounded corners. A tap reports the
            // display id passed in as id, not option.id.
            GlideImage(
                model = option.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .noRippleClickable { onImageClicked(id) },
                contentScale = ContentScale.Crop,
            )

            Spacer(modifier = Modifier.width(20.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                StoreStatusText(
                    statusTextColor = option.statusTextColor,
                    statusText = option.statusText,
                    statusDescription = option.statusDescription,
                )

                Spacer(modifier = Modifier.height(6.dp))

                Text(
                    text = option.name,
                    color = AppTheme.color.textPrimary,
                    style = AppTheme.font.Label2_SB
                )

                Spacer(modifier = Modifier.height(2.dp))

                Text(
                    text = option.description,
                    color = AppTheme.color.textPrimary,
                    style = AppTheme.font.Label2_R
                )

                Spacer(modifier = Modifier.height(6.dp))

                // This is the same price formatting as the extra items: option.price goes through
                // toCommaString into the text_money resource.
                Text(
                    text = stringResource(
                        StringResources.text_money,
                        option.price.toCommaString()
                    ),
                    color = AppTheme.color.textSecondary,
                    style = AppTheme.font.Label2_R
                )
            }
        }

        // The option's isStorageAvailable decides whether the storage button shows. Its return and
        // exchange statuses are forwarded unchanged.
        StoreClaimItemButtonComposition(
            storageAvailable = option.isStorageAvailable,
            returnStatus = option.returnStatus,
            exchangeStatus = option.exchangeStatus,
            onExchangeDetailClicked = onExchangeDetailClicked,
            onReturnDetailClicked = onReturnDetailClicked,
            onAddToCart = {
                onAddToCart(id, option.id)
            }
        )
    }
}
