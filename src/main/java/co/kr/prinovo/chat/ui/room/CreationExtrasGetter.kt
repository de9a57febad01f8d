package co.kr.prinovo.chat.ui.room

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

// Uses the producer's extras when it yields any, otherwise the activity's defaults.
class CreationExtrasGetter(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val activity: ComponentActivity
) : Function0<CreationExtras> {

  /**
   * A null producer and a producer returning null both fall back to the activity defaults.
   */
  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
