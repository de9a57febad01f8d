/*
 * Keeps pooling-container listeners in the order they were added and releases them in reverse
 * order.
 */
package app.listeners

import androidx.customview.poolingcontainer.PoolingContainerListener

internal class ListenerRegistry {
    private val listeners = mutableListOf<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }

    fun onRelease() {
        // The newest listener is notified first, and a listener added twice is notified twice.
        listeners.indices.reversed().forEach {
            listeners[it].onRelease()
        }
    }
}
