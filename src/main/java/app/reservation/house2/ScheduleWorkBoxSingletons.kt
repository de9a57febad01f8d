package app.reservation.house2

import androidx.compose.runtime.Composable
import g0.f0_2

/**
 * Being an object, the lambda is created once and every use shares that single instance.
 */
internal object ScheduleWorkBoxSingletons {
  // Empty content slot of the section title
  val `lambda-1`: @Composable f0_2.() -> Unit = {
  }
}
