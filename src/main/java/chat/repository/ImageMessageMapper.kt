package chat.repository

import app.chatbot.Message2
import media.image.Image

// Missing image info or URL maps to an empty source.
fun Message2.ChatMessage2.mapperImage(): Image {
    // The image id is the chat message id itself.
    val id = messageId
    val url = imageMessageInfo?.imageUrl ?: ""
    return Image(
        id = id,
        imageUrl = url
    )
}
