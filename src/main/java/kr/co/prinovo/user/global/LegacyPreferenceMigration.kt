/*
 * Copies the user id, name, auth token and first-init flag from a legacy shared-preferences file
 * into the settings repository, blocking the calling thread until all of it is done. The
 * repository's revision is cleared first. Each legacy key is removed only after its value has been
 * handed to the repository, so keys that hold their default value stay in the file and are
 * skipped.
 */
package kr.co.prinovo.user.global

import android.content.Context
import kotlinx.coroutines.runBlocking
import user.settings.UserSettingsRepository

/**
 * Moves values stored in the legacy shared preferences into [UserSettingsRepository].
 */
class LegacyPreferenceMigration(
    val context: Context,
    private val userSettingsRepository: UserSettingsRepository
) {
    companion object {
        private const val LEGACY_PREF_NAME = "global.lazy.user"

        private const val KEY_ID = "KEY_ID"
        private const val KEY_AUTHTOKEN = "KEY_AUTHTOKEN"
        private const val KEY_NAME = "KEY_NAME"
        private const val KEY_FIRST_INIT = "KEY_FIRST_INIT"
    }

    fun doMigration() {
        val preferences = context.getSharedPreferences(LEGACY_PREF_NAME, Context.MODE_PRIVATE)
        runBlocking {
            userSettingsRepository.clearRevision()

            // -1 marks a missing id, so a stored id of -1 is never copied and never removed.
            val id = preferences.getInt(KEY_ID, -1)
            if (id != -1) {
                userSettingsRepository.setUserId(id)
                preferences.edit().remove(KEY_ID).apply()
            }

            // A null result falls back to an empty string, and blank names count as absent.
            val name = preferences.getString(KEY_NAME, "") ?: ""
            if (!name.isBlank()) {
                userSettingsRepository.setUserName(name)
                preferences.edit().remove(KEY_NAME).apply()
            }

            val authToken = preferences.getString(KEY_AUTHTOKEN, "") ?: ""
            if (!authToken.isBlank()) {
                userSettingsRepository.setAuthToken(authToken)
                preferences.edit().remove(KEY_AUTHTOKEN).apply()
            }

            // The default is true, so only a stored false completes first init; a stored true
            // stays in the file.
            val firstInit = preferences.getBoolean(KEY_FIRST_INIT, true)
            if (!firstInit) {
                userSettingsRepository.completeFirstInit()
                preferences.edit().remove(KEY_FIRST_INIT).apply()
            }
        }
    }
}
