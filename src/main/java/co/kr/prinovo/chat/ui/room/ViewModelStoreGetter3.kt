/*
 * Hands out the activity's ViewModel store as a no-argument function.
 */
package co.kr.prinovo.chat.ui.room

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ViewModelStoreGetter3(
  private val activity: ComponentActivity
) : Function0<ViewModelStore> {

  override fun invoke(): ViewModelStore {
    // Looked up on every invoke call.
    return activity.viewModelStore
  }
}
