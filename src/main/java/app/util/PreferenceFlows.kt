/*
 * Wraps a Preferences DataStore in simple reads and writes. The blocking versions use runBlocking
 * to wait for the first snapshot or for the edit to finish, so they hold the calling thread. The
 * readAsync flows emit again on every data change.
 */
package app.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

fun DataStore<Preferences>.getMap(): Map<Preferences.Key<*>, Any> {
    return runBlocking { data.map { it.asMap() }.first() }
}

fun <T> DataStore<Preferences>.read(key: Preferences.Key<T>, default: T? = null): T? {
    // The default is used only when the key is absent from the snapshot.
    return runBlocking { data.map { it[key] ?: default }.first() }
}

fun <T> DataStore<Preferences>.readAsync(key: Preferences.Key<T>): Flow<T?> {
    return data.map { it[key] }
}

suspend fun <T> DataStore<Preferences>.writeAsync(key: Preferences.Key<T>, value: T) {
    edit { it[key] = value }
}

fun <T> DataStore<Preferences>.write(key: Preferences.Key<T>, value: T) {
    // A null value still runs the edit but writes nothing, so any stored entry stays unchanged.
    return runBlocking { edit { if(value != null)  it[key] = value } }
}

fun <T> DataStore<Preferences>.readAsync(key: Preferences.Key<T>, default: T): Flow<T> {
    return data.map { it[key] ?: default }
}
