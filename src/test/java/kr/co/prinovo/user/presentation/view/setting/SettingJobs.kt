package kr.co.prinovo.user.presentation.view.setting

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kr.co.prinovo.user.start.AppStart
import org.robolectric.Shadows.shadowOf

/** Helpers for the More tab's payment, point, coupon and gift jobs. */
object SettingJobs {
    /** Types [value] into the Compose text field at [index] on screen (the first by default). */
    fun type(value: String, index: Int = 0): Boolean =
        AppStart.nodes().mapNotNull { it.config.getOrNull(SemanticsActions.SetText) }.getOrNull(index)?.action?.invoke(AnnotatedString(value)) ?: false

    /** Drops the starts a job left queued, so a later test reads only its own. */
    fun clearStarted() {
        while (shadowOf(AppStart.app).nextStartedActivity != null) Unit
    }

    /** The next activity the app started, waiting for it. */
    fun nextStarted(): Intent? {
        AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null }
        return shadowOf(AppStart.app).nextStartedActivity
    }
}
