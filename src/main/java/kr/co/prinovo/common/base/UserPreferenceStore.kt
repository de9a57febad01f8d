/*
 * Keeps user identity, auth token, revision and debug hosts in a Preferences DataStore, read and
 * written through the shared read, readAsync, write and writeAsync helpers. Each key has a
 * property that falls back to a fixed value when the key is absent, and each also has a getX
 * function for async reads. Subclasses supply the DataStore and may extend cleanUserProperties.
 */
package kr.co.prinovo.common.base

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.util.getMap
import app.util.read
import app.util.readAsync
import app.util.write
import app.util.writeAsync

abstract class UserPreferenceStore(
    protected val dataStore: DataStore<Preferences>
) {
    /**
     * These keys are shared by every instance. Renaming a key string leaves values already stored
     * under the old name unread.
     */
    companion object {
        val KEY_USER_ID = intPreferencesKey("USER_ID")
        val KEY_USER_NAME = stringPreferencesKey("USER_NAME")
        val KEY_AUTH_TOKEN = stringPreferencesKey("AUTH_TOKEN")
        val KEY_REVISION = longPreferencesKey("REVISION")
        val KEY_DEBUG_HOST = stringPreferencesKey("DEBUG_HOST")
        val KEY_DEBUG_WEB_HOST = stringPreferencesKey("DEBUG_WEB_HOST")
    }

    /**
     * Removes only the id, name and token, so revision and debug hosts survive. Each removal is a
     * separate edit, so a failure midway leaves later keys in place.
     */
    open suspend fun cleanUserProperties() {
        removeData(KEY_USER_ID)
        removeData(KEY_USER_NAME)
        removeData(KEY_AUTH_TOKEN)
    }

    suspend fun clearRevision() {
        removeData(KEY_REVISION)
    }

    /**
     * -1 marks an absent user id, while the string properties fall back to "" and revision to 0.
     */
    var userId: Int
        get() = dataStore.read(KEY_USER_ID) ?: -1
        set(value) = dataStore.write(KEY_USER_ID, value)
    var userName: String
        get() = dataStore.read(KEY_USER_NAME) ?: ""
        set(value) = dataStore.write(KEY_USER_NAME, value)
    var authToken: String
        get() = dataStore.read(KEY_AUTH_TOKEN) ?: ""
        set(value) = dataStore.write(KEY_AUTH_TOKEN, value)
    var revision: Long
        get() = dataStore.read(KEY_REVISION) ?: 0
        set(value) = dataStore.write(KEY_REVISION, value)
    var debugHost: String
        get() = dataStore.read(KEY_DEBUG_HOST) ?: ""
        set(value) = dataStore.write(KEY_DEBUG_HOST, value)

    var debugWebHost: String
        get() = dataStore.read(KEY_DEBUG_WEB_HOST) ?: ""
        set(value) = dataStore.write(KEY_DEBUG_WEB_HOST, value)

    /**
     * Defaults to 0L, matching the revision property's fallback.
     */
    fun getRevision() = dataStore.readAsync(KEY_REVISION, 0L)
    suspend fun setRevision(value: Long) {
        dataStore.writeAsync(KEY_REVISION, value)
    }

    fun getDebugHost() = dataStore.readAsync(KEY_DEBUG_HOST, "")

    fun getDebugWebHost() = dataStore.readAsync(KEY_DEBUG_WEB_HOST, "")

    /**
     * Passes no default, unlike getUserName, so the helper's own handling of an absent key
     * applies.
     */
    fun getUserId() = dataStore.readAsync(KEY_USER_ID)
    suspend fun setUserId(value: Int) {
        dataStore.writeAsync(KEY_USER_ID, value)
    }

    fun getUserName() = dataStore.readAsync(KEY_USER_NAME, "")
    suspend fun setUserName(value: String) {
        dataStore.writeAsync(KEY_USER_NAME, value)
    }

    fun getAuthToken() = dataStore.readAsync(KEY_AUTH_TOKEN)
    suspend fun setAuthToken(value: String) {
        dataStore.writeAsync(KEY_AUTH_TOKEN, value)
    }

    // basic CRUDs
    fun <T : Any?> readOnFlow(key: Preferences.Key<T>, defaultValue: T) =
        dataStore.readAsync(key, defaultValue)

    suspend fun <T : Any?> writeSuspend(key: Preferences.Key<T>, value: T) =
        dataStore.writeAsync(key, value)

    /**
     * Returns the Preferences snapshot after the edit. Removing a key that is not stored changes
     * nothing.
     */
    suspend fun <T : Any?> removeData(key: Preferences.Key<T>): Preferences =
        dataStore.edit { it.remove(key) }

    /**
     * Rebuilt through getMap on every access and not cached.
     */
    val keyValueMap: Map<Preferences.Key<*>, Any>
        get() = dataStore.getMap()
}
