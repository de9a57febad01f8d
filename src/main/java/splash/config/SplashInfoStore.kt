/*
 * Persists one SplashConfig as a JSON string under a single DataStore key and exposes it back as a
 * Flow. saveSplashInfo serializes it with Gson, and storedSplashInfo decodes that key on every
 * DataStore emission. The flow yields null when nothing is saved, the file cannot be read, or the
 * JSON does not parse.
 */
package splash.config

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kr.co.prinovo.user.network.model.SplashConfig
import logging.AppLog

class SplashInfoStore(
    private val context: Context,
    private val gson: Gson,
) {
    private val dataStore = context.splashDataStore

    companion object {
        /**
         * Reads only see values saved under this exact name, so renaming it makes them emit null.
         */
        val STORED_SPLASH_INFO_JSON =
            stringPreferencesKey("stored_splash_config_json_v1")
    }

    val storedSplashInfo: Flow<SplashConfig?> = dataStore.data
        .catch { exception ->
            if (exception is IOException) {
                AppLog.error("Error reading DataStore: ${exception.message}")
                // Substituting empty preferences keeps the flow alive and maps to null; other
                // exceptions reach the collector.
                emit(emptyPreferences())
            } else
                throw exception
        }
        .map { preferences ->
            val json = preferences[STORED_SPLASH_INFO_JSON]
            json?.let {
                try {
                    gson.fromJson(it, SplashConfig::class.java)
                } catch (e: JsonSyntaxException) {
                    AppLog.error("Error parsing StoredSplashInfo from DataStore: ${e.message}")
                    null
                } catch (e: Exception) {
                    null
                }
            }
        }

    suspend fun saveSplashInfo(splashConfig: SplashConfig) {
        // If serialization throws, the exception is caught inside the edit block, nothing is
        // written, and the call still returns normally.
        dataStore.edit { preferences ->
            try {
                val json = gson.toJson(splashConfig)
                preferences[STORED_SPLASH_INFO_JSON] = json
                AppLog.debug("Splash info saved to DataStore: $splashConfig")
            } catch (e: Exception) {
                AppLog.error("Error encoding or saving StoredSplashInfo: ${e.message}")
            }
        }
    }
}
