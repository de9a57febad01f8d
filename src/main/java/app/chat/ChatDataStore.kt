/*
 * Exposes one preferences DataStore named "chat" as a Context extension property.
 */
package app.chat

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.chatDataStore by preferencesDataStore("chat")
