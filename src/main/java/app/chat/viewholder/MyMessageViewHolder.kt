/*
 * Binds the current user's chat messages into the reply-style bubble and feeds the base holder's
 * shared status, date and retry views. Each bind first stores the item in boundMessage, then fills
 * text, status and date. The debounced reply tap reads that field when it fires, so a tap before
 * any bind does nothing.
 */
package app.chat.viewholder

import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.adapter.MessageAction
import app.chat.binding.ChatMessageBinding
import app.chatbot.MessageItem
import app.common.onDebouncedClick
import app.resources7.DrawableIds

class MyMessageViewHolder(
    private val binding: ChatMessageBinding,
    onReplyClick: ((MessageAction) -> Unit)? = null,
    onLongClickListener: (Int) -> Unit
) : BaseMessageViewHolder(binding.root, onLongClickListener, onReplyClick) {

    init {
        // Registered once per holder, not on each bind; reading boundMessage when the click fires
        // means a recycled holder reports the message it currently shows.
        binding.messageLayout.layoutReplyMessage.onDebouncedClick { onReplyClicked(onReplyClick, it) }
    }

    override fun getSendingIndicator() = binding.messageLayout.layoutDate.ivSending

    override fun getContentView(): View = binding.messageLayout.layoutReplyMessage

    override fun getFailedIcon() = binding.messageLayout.layoutRetry

    override fun getDateText() = binding.messageLayout.layoutDate.tvMessageDate

    override fun bindChatText(item: MessageItem.ChatMessage2) {
        with(binding.messageLayout) {
            tvReplyMessageContent.text = item.chatMessage
            tvReplyMessageTitle.text = item.replyMessageInfo?.replyLogMsg
        }
    }


    override fun onBindViewHolder(item: MessageItem) {
        // Assigned even when the cast fails, so a non-ChatMessage2 item clears the previous
        // message and turns reply taps into no-ops.
        boundMessage = item as? MessageItem.ChatMessage2
        (item as? MessageItem.ChatMessage2)?.let {
            bindChatText(it)
            bindChatStatus(it.chatStatus)
            bindDateText(it.messageDate)
        }
    }

    override fun onSelectedMessage(selected: Boolean) {

        // Selection only swaps the bubble background between the selected and normal drawables;
        // text and status are untouched.
        @DrawableRes
        val layoutDrawableId =
            if (selected)
                DrawableIds.bg_selected_me_message
            else
                DrawableIds.bg_me_message

        binding.messageLayout.layoutReplyMessage.setBackgroundResource(layoutDrawableId)

    }

    /**
     * Not done in init, so the owner must call this to make the holder build the bubble's context
     * menu.
     */
    fun setUiOfContextMenu() {
        binding.messageLayout.layoutReplyMessage.setOnCreateContextMenuListener(this)
    }

    private fun onReplyClicked(onReplyClick: ((MessageAction) -> Unit)?, layout: ConstraintLayout) {
        val message = boundMessage
        if (message != null) {
            onReplyClick?.invoke(MessageAction.ReplyAction(message))
        }
    }


}
