package chat.repository

import app.chatbot.MessageItem
import media.image.Image

// Missing image info or URL maps to an empty source.
fun MessageItem.ChatMessage2.mapperImage(): Image {
    // The image id is the chat message id itself.
    val id = messageId
    val url = imageMessageInfo?.imageUrl ?: ""
    return Image(
        id = id,
        imageUrl = url
    )
}
