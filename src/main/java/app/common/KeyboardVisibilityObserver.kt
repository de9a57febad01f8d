/*
 * Reports keyboard open and close changes to a callback by comparing the activity's isKeyboardOpen
 * value on each global layout pass of its root view. onLifecycleResume attaches the listener and
 * onLifecyclePause removes it, so callers must pair these calls.
 */
package app.common

import android.app.Activity
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleObserver
import app.util.rootView
import app.util.isKeyboardOpen

class KeyboardVisibilityObserver(
    private val activity: Activity,
    private val callback: (Boolean) -> Unit
) : LifecycleObserver {

    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {

        // Starts from the state seen at construction, so a keyboard that is already open then is
        // not reported.
        private var wasOpen = activity.isKeyboardOpen

        override fun onGlobalLayout() {

            val currentOpen = activity.isKeyboardOpen

            if (currentOpen != wasOpen) {

                notifyKeyboardState(currentOpen)

                wasOpen = currentOpen

            }

        }

    }

    private fun notifyKeyboardState(isOpen: Boolean) {

        callback.invoke(isOpen)

    }

    private fun registerListener() {

        activity.rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

    }

    private fun unregisterListener() {

        activity.rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)

    }

    fun onLifecyclePause() {

        unregisterListener()

    }

    fun onLifecycleResume() {

        registerListener()

    }

}
