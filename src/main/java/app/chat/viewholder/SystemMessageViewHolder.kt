/*
 * Shows a system message's text in one text view; a null text or a non-ChatMessage2 item leaves
 * any earlier text in place.
 */
package app.chat.viewholder

import app.chat.binding.ViewSystemMessageBinding
import app.chatbot.MessageItem

class SystemMessageViewHolder(
    private val binding: ViewSystemMessageBinding
) : BaseMessageViewHolder(binding.root) {
    override fun onBindViewHolder(item: MessageItem) {
        (item as? MessageItem.ChatMessage2)?.let {
            it.chatMessage?.let { message ->
                binding.tvSystemMessage.text = message
            }
        }
    }
}
