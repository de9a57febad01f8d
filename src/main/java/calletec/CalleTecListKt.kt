/*
 * Renders a scrollable history of sent and received gifts as a lazy list of clickable rows, each
 * pairing a fixed-size gift image with a text block. CalleTecList hands each CalleTecItem model to
 * the CalleTecItem composable, which builds the date heading and lays out CalleTecCardImage beside
 * CalleTecCardContent. The wording depends on whether the item was sent or received, and the
 * status color depends on its GiftStatus. A tap passes the tapped item back up through
 * onClickCalleTec, and no state is held here. Two preview functions render one sample of each
 * kind.
 */
package calletec

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import app.compose.noRippleClickable

import gift.GiftCardImage

import java.time.LocalDateTime

import kr.co.prinovo.user.network.model.GiftStatus

import app.resources.ColorResources
import app.res2.StringResources
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme

/**
 * Rows are keyed by id so Compose can keep each row's state as the list changes, so ids must be
 * unique within historyList because LazyColumn throws on a repeated key.
 */
@Composable
fun CalleTecList(
    modifier: Modifier = Modifier,
    historyList: List<CalleTecItem>,
    onClickCalleTec: (CalleTecItem) -> Unit,
) {
    // The 80dp bottom content padding and the trailing 60dp spacer leave 140dp of empty space
    // after the last row, so the last row can scroll well above the bottom edge. An empty
    // historyList still shows that spacer.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 80.dp),
    ) {
        items(
            count = historyList.size,
            key = { index -> historyList[index].id },
        ) { index ->
            val historyItem = historyList[index]
            // This calls the CalleTecItem composable, not the model type of the same name. Kotlin
            // picks it by the named arguments.
            CalleTecItem(
                modifier = Modifier.fillMaxWidth(),
                historyItem = historyItem,
                onClickCalleTec = onClickCalleTec,
            )
        }
        item {
            Spacer(modifier = Modifier.height(60.dp))
        }
    }
}

@Composable
fun CalleTecItem(
    modifier: Modifier = Modifier,
    historyItem: CalleTecItem,
    onClickCalleTec: (CalleTecItem) -> Unit,
) {
    // This when has no else branch, so any new CalleTec subtype must be handled here and in the
    // whens of CalleTecCardContent.
    val historyDateTitle = when (historyItem) {
        is CalleTecItem.GiftSentHistoryItem -> stringResource(id = StringResources.title_gift_sent, historyItem.dateString)
        is CalleTecItem.GiftReceivedHistoryItem -> stringResource(id = StringResources.title_gift_receive, historyItem.dateString)
    }
    // The click handler is attached before the padding, so the padded area is part of the touch
    // target. The whole item is passed back, not only its id.
    Column(
        modifier = modifier
            .noRippleClickable { onClickCalleTec(historyItem) }
            .padding(horizontal = 24.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = historyDateTitle,
            color = AppTheme.color.textSupport,
            style = AppTheme.font.Label3_R,
        )

        // The image has a fixed width plus a 20dp spacer. weight(1f) gives the text column all the
        // remaining width, so long text wraps instead of pushing the image aside.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CalleTecCardImage(
                historyItem = historyItem,
            )
            Spacer(modifier = Modifier.width(20.dp))
            CalleTecCardContent(
                modifier = Modifier.weight(1f),
                historyItem = historyItem,
            )
        }
    }
}

@Composable
fun CalleTecCardContent(
    modifier: Modifier = Modifier,
    historyItem: CalleTecItem,
) {
    // Sent items show the receiver name, a separator and then the count. Received items show only
    // the sender name, so no count appears for them.
    val description = when (historyItem) {
        is CalleTecItem.GiftSentHistoryItem -> {
            buildAnnotatedString {
                append(stringResource(id = StringResources.txt_gift_sender, historyItem.receiverName))
                // Only the separator span gets textSupportIcon. The text around it keeps the
                // textSupport color set on the Text.
                withStyle(SpanStyle(color = AppTheme.color.textSupportIcon)) {
                    append(stringResource(id = StringResources.txt_dot))
                }
                append(stringResource(id = StringResources.txt_count, historyItem.count))
            }
        }

        is CalleTecItem.GiftReceivedHistoryItem -> {
            buildAnnotatedString {
                append(stringResource(id = StringResources.txt_gift_receiver, historyItem.senderName))
            }
        }
    }

    // The same status value yields a different label by direction: receiveTitle for received items
    // and sentTitle for sent ones.
    val statusText = when (historyItem) {
        is CalleTecItem.GiftReceivedHistoryItem -> historyItem.status.receiveTitle
        is CalleTecItem.GiftSentHistoryItem -> historyItem.status.sentTitle
    }

    // Only PARTIAL_PAID and CANCELED are drawn in rd_main, and every other status, ENROLLED
    // included, gets Text_Secondary. This when reads status from the base type, so it needs no
    // branch per subtype.
    val statusTextColor = when(historyItem.status) {
        GiftStatus.PARTIAL_PAID, GiftStatus.CANCELED -> colorResource(id = ColorResources.rd_main)
        else -> colorResource(id = ColorResources.Text_Secondary)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = historyItem.title,
            style = AppTheme.font.Label1_R,
            color = AppTheme.color.textPrimary,
        )

        Text(
            modifier = Modifier.padding(top = 2.dp),
            text = description,
            style = AppTheme.font.Label2_R,
            color = AppTheme.color.textSupport,
        )

        Text(
            modifier = Modifier.padding(top = 7.dp),
            text = statusText,
            style = AppTheme.font.B3_R,
            color = statusTextColor,
        )
    }
}

@Composable
fun CalleTecCardImage(
    historyItem: CalleTecItem,
) {
    // imageUrl may be null or empty. Either case turns on GiftCardImage's default placeholder, and
    // the url is still passed along.
    val imageUrl = historyItem.giftImageUrl
    // The 116x80 box is clipped to 4dp corners before its background is drawn, so the fill follows
    // the rounded shape. The 76x48 image inside is centered by its own align, which overrides the
    // box's TopStart.
    Box(
        modifier = Modifier
            .size(width = 116.dp, height = 80.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(AppTheme.color.surfaceSecondary),
        contentAlignment = Alignment.TopStart
    ) {
        GiftCardImage(
            url = imageUrl,
            modifier = Modifier
                .size(width = 76.dp, height = 48.dp)
                .align(Alignment.Center),
            defaultPlaceholderVisible = imageUrl.isNullOrEmpty()
        )
    }
}

/**
 * In this sample sent item, PARTIAL_PAID draws the status in rd_main and the empty giftImageUrl
 * shows the placeholder. A count of 5_000_000 shows how a seven-digit count fits the description
 * line.
 */
@Composable
fun CalleTecSentItemPrev() {
    PrinoVoTheme {
        CalleTecItem(
            historyItem = CalleTecItem.GiftSentHistoryItem(
                id = 0,
                title = "쿠팡(COUPANG) 상품권",
                status = GiftStatus.PARTIAL_PAID,
                giftImageUrl = "",
                dateString = "2021.01.01",
                receiverName = "홍길동",
                count = 5_000_000,
            ),
            onClickCalleTec = {},
        )
    }
}

/**
 * In this sample received item, ENROLLED takes Text_Secondary and no count appears, because
 * received descriptions leave it out. giftType is set, but no composable here reads it.
 */
@Composable
fun CalleTecReceivedItemPrev() {
    PrinoVoTheme {
        CalleTecItem(
            historyItem = CalleTecItem.GiftReceivedHistoryItem(
                id = 0,
                title = "쿠팡(COUPANG) 상품권",
                status = GiftStatus.ENROLLED,
                giftImageUrl = "",
                dateString = "2021.01.01",
                senderName = "홍길동",
                giftType = "POINT",
            ),
            onClickCalleTec = {},
        )
    }
}
