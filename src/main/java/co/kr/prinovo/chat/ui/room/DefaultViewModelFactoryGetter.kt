/*
 * Hands out the activity's default ViewModel factory as a no-argument function.
 */
package co.kr.prinovo.chat.ui.room

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class DefaultViewModelFactoryGetter(
  private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

  override fun invoke(): ViewModelProvider.Factory {
    // Read at each call, not cached here.
    return activity.defaultViewModelProviderFactory
  }
}
