/*
 * Renders a home-screen news block as a vertical stack: a medium section title, an optional notice
 * row, and a board card with an optional header image above a list of content rows. The public
 * composable reads everything from block.news and passes the notice and the board to the two
 * private composables below, each of which draws a rounded BGPrimary card. Taps are not handled
 * here; each tappable element calls the caller's lambda with the model it shows. Images load
 * through Glide's Compose integration, which needs the opt-in annotations.
 */
package presentation.home.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.compose.toColor
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kr.co.prinovo.user.network.model.home.UserHomeBlock
import kr.co.prinovo.user.network.model.home.UserHomeNewsContent
import kr.co.prinovo.user.network.model.home.UserHomeNewsNotice
import kr.co.prinovo.user.network.model.home.UssrHomeNewsBoard
import kr.co.prinovo.user.network.model.home.UserHomeNewsHeader

/**
 * When backgroundColorCode is null, the background falls back to the theme's BGSecondary;
 * otherwise the code string is converted by toColor. The notice card and its 16dp gap below appear
 * only when news.notice is non-null, while the board card is always drawn.
 */
@Composable
fun UserHomeNewsBlockContent(block: UserHomeBlock.NewsBlock, onNewsNoticeClick: (UserHomeNewsNotice?) -> Unit, onNewsBoardHeaderClick: (UserHomeNewsHeader?) -> Unit, onNewsBoardContentClick: (UserHomeNewsContent) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.background(color = block.backgroundColorCode?.toColor() ?: AppTheme.color.BGSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(state = CDSSectionTitleState(titleText = block.news.title, titleType = TitleSize.MEDIUM))
        Spacer(Modifier.height(8.dp))

        block.news.notice?.let { notice ->
            UserHomeNewsNoticeContent(
                notice = notice,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .noRippleClickable {
                        // The callback receives block.news.notice, read when the tap happens; the
                        // parameter is nullable to match the callback's signature.
                        onNewsNoticeClick(block.news.notice)
                    }
            )
            Spacer(Modifier.height(16.dp))
        }

        UserHomeNewsBoardContent(
            board = block.news.board,
            onNewsBoardHeaderClick = onNewsBoardHeaderClick,
            onNewsBoardContentClick = onNewsBoardContentClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        )
    }
}

/**
 * Arrangement.spacedBy adds space only between children, so the 8dp gap appears only when an icon
 * precedes the title.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun UserHomeNewsNoticeContent(notice: UserHomeNewsNotice, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(color = AppTheme.color.BGPrimary, shape = RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no iconUrl the row shows the title alone, aligned to the card's start padding.
        notice.iconUrl?.let { iconUrl ->
            GlideImage(
                model = iconUrl,
                contentDescription = null,
                modifier = Modifier.height(25.dp)
            )
        }
        Text(
            text = notice.title,
            style = AppTheme.font.Label3_R,
            color = AppTheme.color.textTertiary
        )
    }
}

/**
 * Header and content taps are forwarded to separate callbacks, so the caller can tell them apart.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun UserHomeNewsBoardContent(board: UssrHomeNewsBoard, onNewsBoardHeaderClick: (UserHomeNewsHeader?) -> Unit, onNewsBoardContentClick: (UserHomeNewsContent) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(color = AppTheme.color.BGPrimary, shape = RoundedCornerShape(12.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header image is drawn only when board.header is non-null, and the tap passes
        // board.header back to the caller.
        board.header?.let { header ->
            GlideImage(
                model = header.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.9509202f)
                    .clip(RoundedCornerShape(10.dp))
                    .noRippleClickable {
                        onNewsBoardHeaderClick(board.header)
                    },
                contentScale = ContentScale.FillWidth
            )
            Spacer(Modifier.height(16.dp))
        }

        // The 16dp spacedBy gap falls only between rows. An empty contents list adds no rows, but
        // the header still shows.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            board.contents.forEach { content ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable {
                            onNewsBoardContentClick(content)
                        },
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Every thumbnail is a fixed 80dp square with 8dp rounded corners, whatever
                    // the source image's size.
                    GlideImage(
                        model = content.imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .size(80.dp)
                            .clip(RoundedCornerShape(8.dp))
                    )
                    // weight(1f) gives the text column whatever width is left after the 80dp
                    // thumbnail and the 16dp gap, so long text wraps instead of pushing the row
                    // wider.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = content.category,
                            style = AppTheme.font.Label3_SB,
                            color = AppTheme.color.textSupport
                        )
                        Spacer(Modifier.height(6.dp))
                        // Titles are capped at two lines, and longer titles end in an ellipsis.
                        Text(
                            text = content.title,
                            style = AppTheme.font.Label2_R,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // This trailing 9dp gap adds height below the title; the row is as tall as
                        // the taller of the thumbnail and this column.
                        Spacer(Modifier.height(9.dp))
                    }
                }
            }
        }
    }
}
