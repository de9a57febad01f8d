package app.chat.viewmodel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.ChatMessageAdapter
import app.chatbot.MessageItem
import app.chatbot.MessageType
import app.util.toPx

/**
 * 메세지간 간격을 조절한다.
 * 메세지 list 를 recyclerview 로 보여줄때,
 * 겹치거나 이상없이 인접한 메세지들은 하나의 그룹으로 인식하고, 그룹내에서는 좁은 간격의 spacing을 주고
 * 다른 그룹과는 조금더 넓은 spacing을 주기 위한 recyclerview 용 decoration
 * */
class MessageSpacingDecoration : RecyclerView.ItemDecoration() {

    companion object {

        /**
         * 채팅룸의 In-Out 메세지간 Spacing Offset 을 정한다.
         * ChatMessageAdapter 의 currentList + position 순서로 주어야 정확하게 Offset이 적용된다.
         * Offset : 윗 변에 offset 을 적용함
         * */
        fun getTopSpaceOnBetweenMessage(
            nextMessage: MessageItem?,
            currentMessage: MessageItem?
        ): Int {
            val nextTopType = nextMessage?.senderType
            val currentBottomType = currentMessage?.senderType

            return when {
                // Values are in dp. Consecutive own messages get 6, and an own message after any
                // other kind starts a new group with 24.
                nextTopType?.isMyMessage() == true -> {
                    if (currentBottomType?.isMyMessage() == true) 6
                    else 24 // Spacing here
                }
                nextTopType?.isSystemMessage() == true -> 24
                nextTopType?.isOtherMessage() == true -> {
                    if (currentBottomType?.isMyMessage() == true) 24
                    else {
                        // Only a non-root chat message lets two other-sender messages tighten to
                        // 6; a root message falls through to 16.
                        if (currentMessage is MessageItem.ChatMessage2 && !currentMessage.isRootMessage) {
                            val otherMessageType = listOf(
                                MessageType.OTHER,
                                MessageType.OTHER_IMAGE,
                                MessageType.OTHER_VIDEO,
                            )
                            if (otherMessageType.contains(nextTopType) &&
                                otherMessageType.contains(currentBottomType)
                            ) return 6
                        } // 현재 메세지와, 넥스트가 같은 sender인데, root인 경우에는 space 공백을 추가로 줘야함.
                        // Fallback gap for other-sender messages: 24 after a system message,
                        // otherwise 16.
                        if (currentBottomType?.isSystemMessage() == true) 24
                        else 16
                    }
                }
                else -> 6
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? ChatMessageAdapter
        // A negative position means the view has no adapter position, so its offset is left
        // untouched.
        if (position >= 0) adapter?.let {
            // The last item has no following item to compare with, so it gets no top gap.
            if (position == it.itemCount - 1) { // latest message
                outRect.top = 0
            } else {
                // The top offset of the item at position depends on the item at position + 1. For
                // example, an own message following an own message gets 6dp, converted to px.
                val nextMessage = it.currentList[position + 1]
                val currentMessage = it.currentList[position]
                outRect.top = getTopSpaceOnBetweenMessage(nextMessage, currentMessage).toPx(view.context)
            }
        }
    }
}
