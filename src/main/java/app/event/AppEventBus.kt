/*
 * Wraps the default greenrobot EventBus in one singleton for posting, sticky posting, registering
 * and unregistering. Delayed events go to a Handler on the main looper. Its callback forwards each
 * message's obj to EventBus, so those posts run on the main thread once the delay has passed.
 */
package app.event

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.greenrobot.eventbus.EventBus

object AppEventBus {
    private val eventBus: EventBus = EventBus.getDefault()
    /**
     * Returning true marks the message as handled by this callback.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper()) { msg ->
        eventBus.post(msg.obj)
        true
    }

    private fun hasStickyEvent(clazz: Class<*>): Boolean {
        return eventBus.getStickyEvent(clazz) != null
    }

    fun post(event: Any) {
        eventBus.post(event)
    }

    /**
     * Queues the event on the main looper and posts it to EventBus when due; typeId becomes the message's what
     * and the event its obj.
     */
    fun postDelayed(event: BaseEvent, delayMillis: Long) {

        mainHandler.run {
            val message = obtainMessage()
            message.what = event.typeId
            message.obj = event
            // The due time uses uptimeMillis, so time spent in deep sleep does not count toward
            // the delay.
            sendMessageAtTime(
                message, SystemClock.uptimeMillis() + delayMillis
            )
        }
    }

    fun postSticky(event: Any) {
        eventBus.postSticky(event)
    }

    fun register(subscriber: Any) {
        eventBus.register(subscriber)
    }

    /**
     * Only removes the given event when a sticky event of eventType is currently held.
     */
    fun removeSticky(eventType: Class<Any>, event: Any) {
        if (hasStickyEvent(eventType)) {
            eventBus.removeStickyEvent(event)
        }
    }

    fun <T> removeStickyEvent(eventType: Class<T>): T {
        return eventBus.removeStickyEvent(eventType)
    }

    fun unregister(subscriber: Any) {
        eventBus.unregister(subscriber)
    }
}
