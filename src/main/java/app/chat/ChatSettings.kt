/*
 * Stores chat configuration in the "chat" preferences DataStore, using the read and write helpers.
 * Each getter passes a default to read and falls back to that same default when read returns null.
 * The Int setters ignore null.
 */
package app.chat

import android.content.Context
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.util.read
import app.util.write

class ChatSettings(private val context: Context) {
    /**
     * Defers accessing context.chatDataStore until a property is first read or written.
     */
    private val dataStoreLazy = lazy { context.chatDataStore }

    private fun getDataStore() = dataStoreLazy.value

    var chatAPIDomain: String
        get() = getDataStore().read(chatApiDomainKey, "https://api.example") ?: "https://api.example"
        set(value) {
            getDataStore().write(chatApiDomainKey, value)
        }

    var chatRevision: Int?
        get() = getDataStore().read(chatRevisionKey, 0) ?: 0
        set(value) {
            // Assigning null leaves the stored value in place rather than removing it; the same
            // holds for the other Int setters.
            value?.let { getDataStore().write(chatRevisionKey, it) }
        }

    var imageFileLimit: Int?
        get() = getDataStore().read(imageFileLimitKey, 0) ?: 0
        set(value) {
            value?.let { getDataStore().write(imageFileLimitKey, it) }
        }

    var videoFileLimit: Int?
        get() = getDataStore().read(videoFileLimitKey, 0) ?: 0
        set(value) {
            value?.let { getDataStore().write(videoFileLimitKey, it) }
        }

    companion object {
        private val chatApiDomainKey = stringPreferencesKey("chatAPIDomain")
        private val chatRevisionKey = intPreferencesKey("chatRevision")
        private val videoFileLimitKey = intPreferencesKey("videoFileLimit")
        private val imageFileLimitKey = intPreferencesKey("imageFileLimit")
    }
}
