/*
 * Reads and writes the last login type through PersistentUserStore, running the read on an
 * injectable dispatcher that defaults to Dispatchers.IO.
 */
package user.login

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class LoginTypeRepository(
  private val persistentUserDataStore: PersistentUserStore,
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
  suspend fun getLastLoginType(): String = withContext(ioDispatcher) {
    // Takes only the first emitted value; a flow that completes empty gives an empty string.
    persistentUserDataStore.getLastLoginType().firstOrNull() ?: ""
  }

  suspend fun setLastLoginType(value: String?) = persistentUserDataStore.setLastLoginType(value)
}
