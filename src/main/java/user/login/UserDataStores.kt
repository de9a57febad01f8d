/*
 * Exposes one preferences DataStore, named persistentUser, for a given context.
 */
package user.login

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

object UserDataStores {
  /**
   * The preferencesDataStore delegate creates the store once and returns that same instance on
   * later accesses.
   */
  private val Context.persistentUserDataStore: DataStore<Preferences> by preferencesDataStore("persistentUser")

  fun dataStore(context: Context): DataStore<Preferences> {
    return context.persistentUserDataStore
  }
}
