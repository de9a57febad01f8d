/*
 * Defines the one-off effects the option editor emits: closing, showing a snackbar message, or
 * sending an edited option request for a group storage id.
 */
package app.storecart

import kr.co.prinovo.user.network.model.store.storage.GroupStorageEditRequest

sealed interface OptionEditEffect{

  data object Dismiss : OptionEditEffect

  data class ShowSnackbar(val message: String) : OptionEditEffect

  data class ChangeOptions(
    val groupStorageId: Long,
    val request: GroupStorageEditRequest
  ) : OptionEditEffect
}
