package app.reservation.house2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

/**
 * Being an object, the lambda is created once and every use shares that single instance.
 */
internal object ScheduleWorkBoxSingletons {
  // Empty content slot of the section title
  val `lambda-1`: @Composable RowScope.() -> Unit = {
  }
}
