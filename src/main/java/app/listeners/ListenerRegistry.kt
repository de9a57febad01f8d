package app.listeners

import androidx.customview.poolingcontainer.PoolingContainerListener as ReleaseListener

internal class ListenerRegistry {
    private val listeners = mutableListOf<ReleaseListener>()

    fun addListener(listener: ReleaseListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ReleaseListener) {
        listeners.remove(listener)
    }

    fun onRelease() {
        // Walks backward so the newest listener goes first and a listener may remove itself.
        listeners.indices.reversed().forEach {
            listeners[it].onRelease()
        }
    }
}
