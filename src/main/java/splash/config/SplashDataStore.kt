/*
 * Defines the preferences DataStore named splash_config that SplashInfoStore reads and writes.
 */
package splash.config

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.splashDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "splash_config"
)
