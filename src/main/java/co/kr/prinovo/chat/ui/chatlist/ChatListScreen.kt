/*
 * Draws the chat list from the view model's state and sends row and banner taps back to it as
 * actions. The view model answers with one-off events, which this screen turns into opening a room
 * or posting push data on the app event bus. Taps never navigate directly; they always go through
 * the view model.
 */
package co.kr.prinovo.chat.ui.chatlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.event.AppEventBus
import co.kr.prinovo.chat.ui.chatlist.model.ChatListBanner
import co.kr.prinovo.chat.ui.chatlist.model.ChatListItem
import co.kr.prinovo.chat.ui.room.ChatRoomActivity
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * The chat list: the user's chat rooms (a tap opens the room) and the bottom banners (a tap opens
 * the banner's push data).
 */
@Composable
fun ChatListScreen(viewModel: ChatListViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so the list does not update in the
    // background and catches up when the screen is shown again.
    val state by viewModel.chatListState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on the view model, so events are collected once per view model and not restarted on
    // every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.viewEvent.collect { event ->
            when (event) {
                is ChatListEvent.MoveToChatRoom ->
                    context.startActivity(ChatRoomActivity.newIntent(context, event.channel, event.chatId))
                is ChatListEvent.HandlePushData -> AppEventBus.post(event.pushData)
            }
        }
    }
    // The list takes all the height left over from the banner, so the banner stays fixed at the
    // bottom.
    Column(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.weight(1f)) {
            // Rows are keyed by channel text followed by chatId, so channel "x" with chatId 7
            // gives "x7". Compose needs every key in the list to be unique.
            items(state.chatList, key = { it.channel + it.chatId }) { item ->
                ChatListRow(item) { viewModel.submitViewModelAction(ChatListViewModelAction.ChatListItemClicked(item)) }
            }
        }
        // Only the first banner is drawn, even though the state holds a list. With no banners
        // nothing is drawn, and the list fills the whole screen.
        state.bannerList.firstOrNull()?.let { banner ->
            ChatListBannerImage(banner) { viewModel.submitViewModelAction(ChatListViewModelAction.BannerClicked(banner)) }
        }
    }
}

/**
 * GlideImage is Glide's experimental Compose API, so it has to be opted into.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun ChatListRow(item: ChatListItem, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Cropped to a 48dp circle, with a light grey circle drawn behind the image.
        GlideImage(
            model = item.thumbnailUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(48.dp).clip(CircleShape).background(Color(0xFFEEEEEE)),
        )
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(item.title, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // A room with a message that failed to send shows that text in red instead of its last
            // message; otherwise the last message is shown in grey.
            Text(
                text = item.message ?: item.lastMessage,
                color = if (item.message != null) Color(0xFFE53935) else Color(0xFF757575),
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(item.timeLabel, color = Color(0xFF9E9E9E), fontSize = 12.sp)
            // The unread badge appears only for a count above zero. Zero or a negative count shows
            // no badge.
            if (item.unReadCount > 0) {
                Box(
                    modifier = Modifier.clip(CircleShape).background(Color(0xFFE53935)).padding(horizontal = 6.dp, vertical = 2.dp),
                ) {
                    Text(item.unReadCount.toString(), color = Color.White, fontSize = 12.sp)
                }
            }
        }
    }
}

/**
 * GlideImage is Glide's experimental Compose API, so it has to be opted into.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun ChatListBannerImage(banner: ChatListBanner, onClick: () -> Unit) {
    // The banner is full width and 80dp tall, with its image cropped to fill that area; tapping
    // anywhere on it counts as a click.
    GlideImage(
        model = banner.imageUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxWidth().height(80.dp).clickable(onClick = onClick),
    )
}
