package input

import android.view.KeyEvent

/**
 * A wrapper type for a platform key event.
 *
 * @param nativeKeyEvent The underlying platform event.
 * */
@JvmInline
value class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    /**
     * Prints under the name KeyEvent, not the wrapper's class name.
     */
    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
