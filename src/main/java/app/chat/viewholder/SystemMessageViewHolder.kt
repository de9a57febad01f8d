package app.chat.viewholder

import app.chat.binding.ViewSystemMessageBinding
import app.chatbot.Message2

class SystemMessageViewHolder(
    private val binding: ViewSystemMessageBinding
) : BaseMessageViewHolder(binding.root) {
    /**
     * Text is written only when non-null; otherwise the view keeps its current text.
     */
    override fun onBindViewHolder(item: Message2) {
        (item as? Message2.ChatMessage2)?.let {
            it.chatMessage?.let { message ->
                binding.tvSystemMessage.text = message
            }
        }
    }
}
