/*
 * Stores the last login type as a single string entry in the preferences DataStore obtained from
 * UserDataStores.
 */
package user.login

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.util.readAsync
import app.util.writeAsync
import kotlinx.coroutines.flow.Flow

class PersistentUserStore(context: Context) {
  private val dataStore = UserDataStores.dataStore(context)

  fun getLastLoginType(): Flow<String> {
    // Passes an empty string to readAsync as the default for this key.
    return dataStore.readAsync(KEY_LAST_LOGIN_TYPE, "")
  }

  suspend fun setLastLoginType(value: String?) {
    // A null value removes the key instead of writing it, so the entry is absent after the call.
    when (value) {
      null -> dataStore.edit { it.remove(KEY_LAST_LOGIN_TYPE) }
      else -> dataStore.writeAsync(KEY_LAST_LOGIN_TYPE, value)
    }
  }

  companion object {
    val KEY_LAST_LOGIN_TYPE = stringPreferencesKey("LAST_LOGIN_TYPE")
  }
}
