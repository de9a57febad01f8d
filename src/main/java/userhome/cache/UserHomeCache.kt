/*
 * Stores a UserHomeResponse as JSON in SharedPreferences under one key and exposes it as a Flow
 * that emits again when that key changes. getLocalUserHomeFlow seeds a MutableStateFlow with the
 * stored string. A PreferenceListener is attached only while the flow is collected, and it pushes
 * new values into that state flow. UserHomeFlow decodes each string with Gson before passing it
 * on. updateUserHome writes the JSON that the listener picks up.
 */
package userhome.cache

import android.content.SharedPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kr.co.prinovo.user.network.model.home.UserHomeResponse
import logging.AppLog

class UserHomeCache constructor(
    private val gsonBuilder: GsonBuilder,
    private val preferences: SharedPreferences
) {
    private val gson: Gson = gsonBuilder.create()

    /**
     * 로컬에 저장된 값들만 가져온다.
     * 단, 에러가 나면 empty contents 를 반환
     */
    fun getLocalUserHomeFlow(): Flow<UserHomeResponse> {

        // This is the fallback when nothing is stored and also the listener's default, so a
        // missing key is decoded from an empty JSON object.
        val emptyStringList = "{}"

        // Must equal the key written in updateUserHome, or updates never reach this flow.
        val key = "key_user_home_response"
        val lastValue = preferences.getString(key, emptyStringList)
        val _flow: MutableStateFlow<Any?> = MutableStateFlow(lastValue)

        val listener = PreferenceListener(
            key, _flow,
            preferences, emptyStringList
        )

        val flow = _flow
            .onStart {
                // The listener is kept reachable by this lambda, which matters because
                // SharedPreferences holds change listeners only weakly.
                preferences.registerOnSharedPreferenceChangeListener(listener)
            }
            .onCompletion {
                preferences.unregisterOnSharedPreferenceChangeListener(listener)
            }

        return UserHomeFlow(flow, this)
            .catch {
                it.printStackTrace()
                AppLog.error("local home fetch error: ${it}")
                FirebaseCrashlytics.getInstance().recordException(it)
                emit(UserHomeResponse(persistentListOf()))
            }
    }

    // Decodes each stored JSON string into a UserHomeResponse
    private class UserHomeFlow(private val flow: Flow<Any?>, private val cache: UserHomeCache) :
        Flow<UserHomeResponse> {
        override suspend fun collect(collector: FlowCollector<UserHomeResponse>) {
            // The state flow never completes, so this suspends until the collector is cancelled.
            flow.collect(UserHomeDecoder(collector, cache))
        }

        class UserHomeDecoder(
            private val downstream: FlowCollector<UserHomeResponse>,
            private val cache: UserHomeCache
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                val jsonString = value as String?
                val response =
                    cache.gson.fromJson(jsonString, UserHomeResponse::class.java)
                downstream.emit(response)
            }
        }
    }

    suspend fun updateUserHome(
        response: UserHomeResponse
    ) {

        with(preferences.edit()) {
            val key = "key_user_home_response"
            putString(key, gson.toJson(response))
            // commit() writes synchronously; after it succeeds, registered listeners for this key
            // are notified.
            commit()
        }
    }

    companion object

    private class PreferenceListener<T>(
        private val _key: String,
        private val _flow: MutableStateFlow<Any?>,
        private val preferences: SharedPreferences,
        private val defaultValue: T
    ) : SharedPreferences.OnSharedPreferenceChangeListener {

        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            // Changes to other keys, and a null key, leave the flow untouched.
            if (_key == key) {
                // Only String values are published; any other stored type yields null
                val result: String? = when (defaultValue) {
                    is String -> {
                        // This branch is taken here because the default is "{}"; if the key was
                        // removed, the flow receives "{}" again.
                        preferences.getString(_key, defaultValue as String) as? String
                    }
                    is Int -> {
                        preferences.getInt(_key, defaultValue as Int) as? String
                    }
                    is Long -> {
                        preferences.getLong(_key, defaultValue as Long) as? String
                    }
                    is Boolean -> {
                        preferences.getBoolean(_key, defaultValue as Boolean) as? String
                    }
                    is Float -> {
                        preferences.getFloat(_key, defaultValue as Float) as? String
                    }
                    is Set<*> -> {
                        preferences.getStringSet(_key, defaultValue as Set<String>) as? String
                    }
                    else -> {
                        // This branch is not reached from getLocalUserHomeFlow, which passes a
                        // String default. If it were thrown, it would come from the preference
                        // callback, outside the flow's catch.
                        throw IllegalArgumentException("generic type not handle " + String::class.java.name)
                    }
                }

                // The StateFlow drops a value equal to the current one, so writing identical JSON
                // twice produces only one emission.
                _flow.value = result
            }
        }
    }
}
