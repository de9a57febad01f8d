/*
 * Declares a Preferences DataStore named "user" as a Context extension, and the top-level delegate
 * creates it once and reuses it.
 */
package kr.co.prinovo.user.global

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(name = "user")
