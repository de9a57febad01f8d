package app.chat.viewholder

import android.view.View
import app.chat.adapter.MessageAction
import app.chat.binding.ItemMyMessageBinding
import app.chatbot.MessageItem
import app.chatbot.MessageItem.ChatMessage2
import app.resources7.DrawableIds

/**
 * MyTextMessageViewHolder class to handle the UI for messages sent by the user.
 * Extends from [BaseMessageViewHolder].
 *
 * @param binding The View Binding for "Me" message layout.
 * @param onClickListener Listener for message click action
 * @param onLongClickListener Listener for message long click action
 */
class MyTextMessageViewHolder(
    private val binding: ItemMyMessageBinding,
    onClickListener: ((MessageAction) -> Unit)? = null,
    onLongClickListener: (Int) -> Unit
) : BaseMessageViewHolder(binding.root, onLongClickListener, onClickListener) {
    override fun getSendingIndicator() = binding.messageLayout.layoutDate.ivSending
    override fun getContentView() = binding.messageLayout.tvMessageContent
    override fun getFailedIcon(): View? = binding.messageLayout.layoutRetry
    override fun getDateText() = binding.messageLayout.layoutDate.tvMessageDate

    override fun bindChatText(item: ChatMessage2) {
        binding.messageLayout.tvMessageContent.text = item.chatMessage
    }

    override fun onBindViewHolder(item: MessageItem) {
        // Items that are not ChatMessage2 leave every view untouched, so a recycled holder keeps
        // the previous message's content.
        if (item is ChatMessage2) {
            // Records the item as the bound message before the views are filled, so later
            // callbacks on this holder see the message now shown.
            boundMessage = item
            bindChatText(item)
            bindChatStatus(item.chatStatus)
            bindDateText(item.messageDate)
        }
    }

    override fun onSelectedMessage(selected: Boolean) {
        // Selection swaps the whole bubble background, and deselecting restores the plain one.
        binding.messageLayout.tvMessageContent.setBackgroundResource(
            if (selected) {
                DrawableIds.bg_selected_me_message
            } else {
                DrawableIds.bg_me_message
            }
        )
    }

    /**
     * Sets up the UI for the context menu by adding an OnCreateContextMenuListener to the content view.
     * This enables the display of a context menu when the user performs a long click on the content view.
     */
    fun setUiOfContextMenu() {
        // Not called from onBindViewHolder, so the caller must invoke it for long-press menus to
        // appear.
        binding.messageLayout.tvMessageContent.setOnCreateContextMenuListener(this)
    }

}
