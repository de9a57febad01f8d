/*
 * Renders the purchased storages of a store payment as Compose UI. StorePayStoragesContent walks
 * uiState.groupStorages and draws each group with StorePayGroupStorageItem, putting a divider
 * between groups. Each group lists its option storages first, where only the first item shows a
 * thumbnail. Its extra storages follow under a heading, each marked by a narrow colored bar. Both
 * item kinds pass their text and prices to PayStorageContent, which shows a struck-through
 * original price only when it differs from the current price.
 */
package store.pay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.res2.StringResources
import app.theme2.AppTheme
import app.util.toCommaString
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kr.co.prinovo.user.network.model.store.pay.PayExtraOptionStorage
import kr.co.prinovo.user.network.model.store.pay.PayGroupStorage
import kr.co.prinovo.user.network.model.store.pay.PayOptionStorage
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit

@Composable
fun StorePayStoragesContent(
    uiState: StoragesUiState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // key ties the group item and its divider to storage.id, so composition state follows the
        // group rather than its position when the list changes.
        uiState.groupStorages.forEachIndexed { index, storage ->
            key(storage.id) {
                StorePayGroupStorageItem(storage, Modifier.fillMaxWidth())

                // Dividers go only between groups: with 3 groups, indices 0 and 1 get one and
                // index 2 does not, and an empty list draws nothing.
                if (index != uiState.groupStorages.size - 1) {
                    CDSDivider(
                        config = DividerConfig(scrollUnit = ScrollUnit.LINE, pageMarginType = PageMarginType.PAGE)
                    )
                }
            }
        }
    }
}

@Composable
private fun PayExtraStorageItem(
    storage: PayExtraOptionStorage,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min limits the row to its content's height, which lets the bar's fillMaxHeight
    // match the text block instead of stretching to the largest height the parent allows.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This 8dp bar is what marks an item as an extra storage; it has no content of its own.
        Box(
            modifier = Modifier
                .width(8.dp)
                .fillMaxHeight()
                .background(AppTheme.color.surfaceSecondary)
        )
        Spacer(Modifier.width(10.dp))
        PayStorageContent(
            title = storage.title,
            description = storage.description,
            price = storage.price,
            originalPrice = storage.originalPrice,
            mileageText = storage.mileageText
        )
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun PayOptionStorageItem(
    storage: PayOptionStorage,
    showThumbnail: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Only the first option in a group gets a thumbnail, decided by the caller from the item's
        // index.
        if (showThumbnail) {
            // contentDescription is null, so accessibility services treat the image as decorative.
            GlideImage(
                model = storage.thumbnailUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop,
            )
        } else {
            // The blank is the same 100dp as the thumbnail, so the text of later options lines up
            // with the first one.
            Spacer(Modifier.width(100.dp))
        }
        PayStorageContent(
            title = storage.title,
            description = storage.description,
            price = storage.price,
            originalPrice = storage.originalPrice,
            mileageText = storage.mileageText
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PayStorageContent(
    title: String,
    description: String,
    price: Int,
    originalPrice: Int,
    mileageText: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = AppTheme.font.Label3_SB
        )
        Spacer(Modifier.height(2.dp))
        Text(
            text = description,
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.Label3_R
        )

        Spacer(Modifier.height(4.dp))

        // FlowRow lets the struck-through original price wrap below the current price when the
        // width runs out.
        FlowRow {
            // The price is formatted by toCommaString and inserted into the text_money string
            // resource.
            Text(
                text = stringResource(StringResources.text_money, price.toCommaString()),
                style = AppTheme.font.Label1_B,
            )
            // Any difference shows both prices. For example, price 9000 with originalPrice 12000
            // shows both, and 9000 with 9000 shows only the current price. A lower originalPrice
            // would also be shown.
            if (originalPrice != price) {
                Spacer(Modifier.width(6.dp))
                Text(
                    text = stringResource(StringResources.text_money, originalPrice.toCommaString()),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = AppTheme.color.textSupportIcon,
                    style = AppTheme.font.Label3_R,
                    textDecoration = TextDecoration.LineThrough
                )
            }
        }

        // A blank mileage text skips its spacer too, so no empty gap is left under the prices.
        if (mileageText.isNotBlank()) {
            Spacer(Modifier.height(4.dp))
            Text(
                text = mileageText,
                color = AppTheme.color.textAccentSubdued,
                style = AppTheme.font.Label3_R
            )
        }
    }
}

@Composable
private fun StorePayGroupStorageItem(
    storage: PayGroupStorage,
    modifier: Modifier = Modifier
) {
    // The 24dp padding applies on every side of each group. It sits inside the dividers drawn by
    // StorePayStoragesContent.
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 옵션 보관함 목록
        if (storage.optionStorages.isNotEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Passing index == 0 gives only the first option storage a thumbnail.
                storage.optionStorages.forEachIndexed { index, optionStorage ->
                    PayOptionStorageItem(
                        optionStorage,
                        index == 0,
                        Modifier.fillMaxWidth()
                    )
                }
            }
        }

        // 추가 옵션 보관함 목록
        if (storage.extraStorages.isNotEmpty()) {
            // The heading's 24dp top padding separates it from the option list. It still applies
            // when a group has no option storages.
            Text(
                text = stringResource(StringResources.title_store_additional_packages),
                modifier = Modifier.padding(top = 24.dp, bottom = 5.dp),
                style = AppTheme.font.Label4_SB
            )
            Spacer(Modifier.height(16.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The lambda parameter shadows the group's storage. Each extra item fills the
                // width through its own Row modifier.
                storage.extraStorages.forEach { storage ->
                    PayExtraStorageItem(storage)
                }
            }
        }
    }
}
