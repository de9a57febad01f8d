/*
 * Lets one click through, then returns false until the runnable posted on the view resets the
 * flag.
 */
package app.common

import android.view.View

class ClickDebouncer {
    @Volatile
    private var enabled = true

    private val resetRunnable = Runnable {
        enabled = true
    }

    fun canPerform(
        view: View,
        delayMillis: Long
    ): Boolean {
        return if (enabled) {
            enabled = false
            // The reset is delayed by delayMillis on the view's queue.
            view.postDelayed(resetRunnable, delayMillis)
            true
        } else {
            false
        }
    }
}
