/*
 * Renders the card part of a gift detail screen in Jetpack Compose from a GiftDetailUiState.
 * GiftDetailCardContent stacks a head section above a title section, on the state's background
 * color. The head shows a sent or received headline, the card image, an optional message button
 * and a cancel badge. The title section picks a sent or received row by checking the state's
 * subtype. Taps leave through onEvent, the head's measured height leaves through onHeightChanged,
 * and the previews render the head with a fixed sample sent state.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSWrapButton
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import gift.GiftCardImage
import kr.co.prinovo.user.network.model.GiftStatus
import kr.co.prinovo.user.network.model.GiftType
import resources.R
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import app.compose.toColor

@Composable
fun GiftDetailCardContent(
    uiState: GiftDetailUiState,
    modifier: Modifier = Modifier,
    onEvent: (GiftDetailEvent) -> Unit = {},
    onHeightChanged: (Int) -> Unit = {},
) {
    // The state's hex string goes through toColor and paints behind both sections, so it also
    // shows through gaps such as the title section's top padding.
    Column(
        modifier = modifier
            .background(uiState.backgroundHexColor.toColor()),
        verticalArrangement = Arrangement.Top
    ) {
        GiftDetailCardHeadContent(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { onHeightChanged.invoke(it.height) },
            uiState = uiState,
            onEvent = onEvent
        )
        GiftDetailCardTitleContent(uiState = uiState)
    }
}

@Composable
fun GiftDetailCardHeadContent(
    uiState: GiftDetailUiState,
    modifier: Modifier = Modifier,
    onEvent: (GiftDetailEvent) -> Unit = {},
) {
    Column(
        modifier = modifier.padding(bottom = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Pairs a string resource with the name it is formatted with. States other than sent or
        // received yield null to null, which hides the headline below.
        val (titleRes, titleArgs) =
            when (uiState) {
                is GiftDetailUiState.GiftSentDetailUiState -> R.string.gift_history_sent_title to uiState.receiverName
                is GiftDetailUiState.GiftReceivedDetailUiState -> R.string.gift_history_received_title to uiState.senderName
                else -> null to null
            }
        // Both halves must be non-null. A sent or received state whose name is null also shows no
        // headline, because formatting is skipped rather than given a null argument.
        if (titleRes != null && titleArgs != null) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                text = stringResource(titleRes, titleArgs),
                style = AppTheme.font.HD4_B,
                textAlign = TextAlign.Center
            )
        }
        // The Box lets the cancel badge overlay the centered column instead of adding height to
        // it.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                GiftCardImage(
                    uiState.cardImageUrl,
                    Modifier
                        .padding(top = 24.dp)
                        .size(width = 212.dp, height = 132.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    uiState.isSendToMe
                )
                // A message that is null, empty or only whitespace hides both the 24 dp spacer and
                // the button.
                if (uiState.cardMessage.isNullOrBlank().not()) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // Tapping sends GiftDetailEvent.OnClickShare through onEvent. Nothing in this
                    // file handles it.
                    CDSWrapButton(
                        onClick = {
                            onEvent.invoke(GiftDetailEvent.OnClickShare)
                        },
                        state = ButtonState(
                            buttonType = ButtonType.WrapSmRound,
                            normalColor = ButtonVariant.Ontint,
                            labelText = stringResource(R.string.gift_show_message)
                        )
                    )
                }
            }
            // The badge appears only for a received gift whose status is CANCELED. The image spans
            // 24 to 156 dp from the top, and the 56 dp badge spans 120 to 176 dp, 60 dp in from
            // the right edge. The badge is declared after the column, so it draws over the image's
            // lower corner.
            if (uiState is GiftDetailUiState.GiftReceivedDetailUiState && uiState.status == GiftStatus.CANCELED) {
                Image(
                    modifier = Modifier
                        .padding(top = 120.dp, end = 60.dp)
                        .size(56.dp)
                        .align(Alignment.TopEnd),
                    painter = painterResource(R.drawable.img_gift_receive_cancel),
                    contentDescription = null
                )
            }
        }
    }
}

@Composable
fun GiftDetailCardTitleContent(
    uiState: GiftDetailUiState,
    modifier: Modifier = Modifier,
) {
    // Padding is applied before clip and background, so the 8 dp strip above stays in the parent's
    // color while the white sheet below gets rounded top corners.
    Column(
        modifier = modifier
            .padding(top = 8.dp)
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(colorResource(R.color.wh_0)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(state = CDSSectionTitleState(
            titleText = stringResource(R.string.title_gift_detail_card),
            titleType = TitleSize.MEDIUM
        ))
        // For states other than sent or received, only the section title is shown under the sheet
        // header.
        when (uiState) {
            is GiftDetailUiState.GiftSentDetailUiState -> GiftSentDetailCardTitle(uiState = uiState)
            is GiftDetailUiState.GiftReceivedDetailUiState -> GiftReceivedDetailCardTitle(uiState = uiState)
            else -> {}
        }
    }
}

/**
 * The sent row shows the item name and a formatted count from itemCount. The received row shows
 * pointCode instead.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GiftSentDetailCardTitle(
    uiState: GiftDetailUiState.GiftSentDetailUiState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        GlideImage(
            modifier = Modifier.size(width = 88.dp, height = 56.dp),
            model = uiState.pointImgUrl,
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = uiState.itemName,
                style = AppTheme.font.T1_SB
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.txt_gift_detail_count, uiState.itemCount),
                style = AppTheme.font.Label1_R
            )
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GiftReceivedDetailCardTitle(
    uiState: GiftDetailUiState.GiftReceivedDetailUiState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        GlideImage(
            modifier = Modifier.size(width = 88.dp, height = 56.dp),
            model = uiState.pointImgUrl,
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = uiState.itemName,
                style = AppTheme.font.T1_SB
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = uiState.pointCode,
                style = AppTheme.font.Label1_R.copy(
                    textDecoration = when {
                        uiState.status == GiftStatus.CANCELED -> TextDecoration.LineThrough
                        else -> TextDecoration.None
                    }
                ),
            )
        }

    }
}

@Composable
@Preview
fun GiftDetailCardHeadPrev() {
    // The previews wrap the content in PrinoVoTheme so that AppTheme.font and the theme colors
    // resolve.
    PrinoVoTheme {
        GiftDetailCardHeadContent(uiState = sampleGiftState)
    }
}

@Composable
@Preview
fun GiftDetailCardHeadCancelPrev() {
    PrinoVoTheme {
        GiftDetailCardHeadContent(uiState = sampleGiftState)
    }
}

// Sample state used by the previews.
internal val sampleGiftState: GiftDetailUiState.GiftSentDetailUiState =
    GiftDetailUiState.GiftSentDetailUiState(
        "EEF9FD",
        "hi",
        null,
        "https://cdn.example/gift/gray_30000.png",
        true,
        "3만원권",
        "주짓수",
        3,
        0,
        0,
        "",
        null,
        emptyList(),
        true,
        true,
        GiftType.COUPON,
        "https://shop.example/gift/12345",
        0,
    )
