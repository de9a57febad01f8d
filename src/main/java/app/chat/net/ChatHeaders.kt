/*
 * Supplies a header map whose single chatmin-revision entry holds the stored chat revision as
 * text.
 */
package app.chat.net

import app.chat.ChatSettings
import app.http2.HeaderInterceptor
import java.util.LinkedHashMap

class ChatHeaders(private val chatDataStore: ChatSettings) : HeaderInterceptor() {
    override fun getHeaders(): MutableMap<String, String> {
        val headers = LinkedHashMap<String, String>()
        // A null revision is sent as the text "null".
        headers.put("chatmin-revision", chatDataStore.chatRevision.toString())
        return headers
    }
}
