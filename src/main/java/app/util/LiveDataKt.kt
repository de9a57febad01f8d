/*
 * Returns the stored flag, or the default when the key is absent, then stores false so every later
 * call returns false.
 */
package app.util

import androidx.lifecycle.SavedStateHandle

fun SavedStateHandle.getOnce(key: String, defaultVal: Boolean = true): Boolean {
    val result = this.get<Boolean>(key) ?: defaultVal
    this.set(key, false)
    return result
}
