package app.chat.viewholder

import app.chat.adapter.MessageAction
import app.chat.binding.ItemOtherMessageBinding
import app.chatbot.MessageItem
import app.chatbot.MessageItem.ChatMessage2
import app.resources7.DrawableIds

/**
 * ViewHolder class for handling the UI of messages from other users.
 * Extends from [BaseMessageViewHolder] and sets up listeners for long click actions.
 *
 * @property binding The ViewBinding object for the layout associated with other user messages.
 * @param onLongClickListener The long click listener callback for handling user interactions with messages.
 */
class OtherMessageViewHolder(
    private val binding: ItemOtherMessageBinding,
    onLongClickListener: (Int) -> Unit,
) : BaseMessageViewHolder(binding.root, onLongClickListener) {
    override fun getProfileImage() = binding.viewProfile.ivProfile
    override fun getContentView() = binding.layoutMessage.tvMessageContent
    override fun getDateText() = binding.layoutMessage.viewMessageDate.tvMessageDate
    override fun bindChatText(item: ChatMessage2) {
        binding.layoutMessage.tvMessageContent.text = item.chatMessage
    }

    /**
     * Items that are not ChatMessage2 leave every view untouched, so a recycled holder keeps the
     * previous message's content.
     */
    override fun onBindViewHolder(item: MessageItem) {
        if (item is ChatMessage2) {
            bindChatText(item)
            bindDateText(item.messageDate)
            bindSender(item)
            // Among these holders, only messages from others bind a root message.
            bindRootMessage(item)
        }
    }

    override fun onSelectedMessage(selected: Boolean) {
        // Selection swaps the whole bubble background, and deselecting restores the plain one.
        binding.layoutMessage.tvMessageContent.setBackgroundResource(
            if (selected) {
                DrawableIds.bg_selected_other_message
            } else {
                DrawableIds.bg_other_message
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
        binding.layoutMessage.tvMessageContent.setOnCreateContextMenuListener(this)
    }

}
