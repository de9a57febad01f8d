/*
 * After each request proceeds, reads a settings object from the response JSON and copies its
 * revision and file limits into the shared chat store, whose revision ChatHeaders sends as a
 * header.
 */
package app.chat.net

import app.chat.ChatSettings as ChatDataStore
import app.chat.model.ChatSettings
import app.util.extract
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response

class ChatSettingsInterceptor(private val chatDataStore: ChatDataStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val json = response.extract()
        // Responses with no JSON or no settings key leave the stored values as they were.
        if (json != null && json.has(KEY_SETTINGS)) {
            val chatSettings =
                Gson().fromJson(json.get(KEY_SETTINGS).toString(), ChatSettings::class.java)
            // If Gson parses the settings as null, all three stored values become null.
            chatDataStore.chatRevision = chatSettings?.revision?.toInt()
            chatDataStore.videoFileLimit = chatSettings?.videoFileLimit
            chatDataStore.imageFileLimit = chatSettings?.imageFileLimit
        }
        return response
    }

    companion object {
        const val KEY_SETTINGS = "settings"
    }
}
