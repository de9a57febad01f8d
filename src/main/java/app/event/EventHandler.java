/*
 * Callback that receives an activity, a visibility flag and an untyped dispatched event, and
 * returns a boolean.
 */
package app.event;

import android.app.Activity;

public interface EventHandler {
    boolean handleEvent(Activity activity, boolean userVisible, Object dispatchedEvent);
}
