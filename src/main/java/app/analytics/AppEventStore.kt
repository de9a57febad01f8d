/*
 * Keeps app events grouped by AccessTokenAppIdPair in one HashMap, appending to a key's list as
 * batches arrive. Every public method first asks isObjectCrashing(this) and returns false or null
 * if it is crashing, and any Throwable goes to handleThrowable with the same neutral result.
 * Serialization never writes the store itself: writeReplace hands out a SerializationProxy holding
 * the map, and the proxy's readResolve rebuilds a store from it.
 */
package app.analytics

import java.io.ObjectStreamException
import java.io.Serializable
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable
import com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing

internal class AppEventStore : Serializable {
    private val events = HashMap<AccessTokenAppIdPair, MutableList<AppEvent>>()

    constructor()

    /**
     * Copies the map's entries, but the event lists inside are shared with the caller's map, not
     * copied.
     */
    constructor(appEventMap: HashMap<AccessTokenAppIdPair, MutableList<AppEvent>>) {
        events.putAll(appEventMap)
    }

    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any? {
        if (isObjectCrashing(this)) return null
        try {
            return SerializationProxy(events)
        } catch (th: Throwable) {
            handleThrowable(th, this)
            return null
        }
    }

    fun addEvents(
        accessTokenAppIdPair: AccessTokenAppIdPair,
        appEvents: List<AppEvent>
    ) {
        if (isObjectCrashing(this)) return
        try {
            // A new key gets its own mutable copy of appEvents, so later appends never change the
            // caller's list; for example, adding [a] and then [b] under one key yields [a, b].
            if (!events.containsKey(accessTokenAppIdPair)) {
                events[accessTokenAppIdPair] = appEvents.toMutableList()
            } else {
                events[accessTokenAppIdPair]?.addAll(appEvents)
            }
        } catch (th: Throwable) {
            handleThrowable(th, this)
        }
    }

    fun containsKey(accessTokenAppIdPair: AccessTokenAppIdPair): Boolean {
        if (isObjectCrashing(this)) return false
        return try {
            events.containsKey(accessTokenAppIdPair)
        } catch (th: Throwable) {
            handleThrowable(th, this)
            false
        }
    }

    /**
     * Returns the map's live entry view, so later addEvents calls show through it.
     */
    fun entrySet(): Set<Map.Entry<AccessTokenAppIdPair, List<AppEvent>>>? {
        if (isObjectCrashing(this)) return null
        return try {
            events.entries
        } catch (th: Throwable) {
            handleThrowable(th, this)
            null
        }
    }

    operator fun get(accessTokenAppIdPair: AccessTokenAppIdPair): List<AppEvent>? {
        if (isObjectCrashing(this)) return null
        return try {
            events[accessTokenAppIdPair]
        } catch (th: Throwable) {
            handleThrowable(th, this)
            null
        }
    }

    fun keySet(): Set<AccessTokenAppIdPair>? {
        if (isObjectCrashing(this)) return null
        return try {
            events.keys
        } catch (th: Throwable) {
            handleThrowable(th, this)
            null
        }
    }

    internal class SerializationProxy(private val events: HashMap<AccessTokenAppIdPair, MutableList<AppEvent>>) : Serializable {
        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any {
            return AppEventStore(events)
        }

        companion object {
            private const val serialVersionUID = 20160629001L
        }
    }

    companion object {
        private const val serialVersionUID = 20160629001L
    }
}
