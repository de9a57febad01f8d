/*
 * Resolves the signed-in user by reading the stored auth token on the IO dispatcher. Only when
 * that token is non-blank does it load the user from the repository, running on the caller's
 * context.
 */
package user.session

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.prinovo.user.network.model.User
import user.repository.UserRepository
import user.settings.UserSettingsRepository

class CurrentUserProvider(
    private val userSettingsRepository: UserSettingsRepository,
    private val userRepository: UserRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): User? {
        // Any failure while reading the token or loading the user yields no user; cancellation propagates.
        return try {
            val authToken = withContext(ioDispatcher) {
                userSettingsRepository.getAuthToken()
            }
            if (authToken.isBlank()) {
                null
            } else {
                userRepository.getUser()
            }
        } catch (e: CancellationException) {
            // This is rethrown ahead of the generic catch because CancellationException is an
            // Exception; otherwise it would be turned into null and break coroutine cancellation.
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
