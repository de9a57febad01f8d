/*
 * Sets a 300 ms scrim animation duration; the view must be a CollapsingToolbarLayout or the cast
 * throws.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import android.view.View
import com.google.android.material.appbar.CollapsingToolbarLayout

class ScrimDurationRunnable(
    private val view: View
) : Runnable {

    override fun run() {
        (view as CollapsingToolbarLayout).run {
            scrimAnimationDuration = 300.toLong()
        }
    }
}
