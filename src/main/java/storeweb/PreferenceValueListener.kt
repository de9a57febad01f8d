/*
 * Mirrors one SharedPreferences entry into a MutableStateFlow: when the watched key changes, the
 * listener rereads it with a getter chosen by the default value's type and publishes it.
 */
package storeweb

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import kotlinx.coroutines.flow.MutableStateFlow

class PreferenceValueListener(
    private val key: String,
    private val flow: MutableStateFlow<String?>,
    private val preferences: SharedPreferences,
    private val defaultValue: Any?
) : OnSharedPreferenceChangeListener {
    /**
     * A default value of any type not matched below makes this callback throw
     * IllegalArgumentException instead of publishing.
     */
    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        changedKey: String?,
    ) {
        // Changes to every key reach this listener, so other keys, and a null changed key, are
        // ignored.
        if (key != changedKey) return

        // Only String values reach the flow; any other type yields null
        @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
        val value = when (defaultValue) {
            is String -> preferences.getString(key, defaultValue)
            is Int -> preferences.getInt(key, defaultValue)
            is Long -> preferences.getLong(key, defaultValue)
            is Boolean -> preferences.getBoolean(key, defaultValue)
            is Float -> preferences.getFloat(key, defaultValue)
            is Set<*> -> preferences.getStringSet(key, defaultValue as Set<String>)
            else -> throw IllegalArgumentException("generic type not handle ${String::class.java.name}")
        } as? String?

        flow.value = value
    }
}
