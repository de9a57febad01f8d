/*
 * Package-private Map contract, marked read-only for Kotlin, that also exposes a backing map and a
 * keyed lookup.
 */
package collections;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

interface DefaultMapAccess<K, V> extends Map<K, V>, KMappedMarker {
    Map<K, ? extends V> getMap();

    V getOrImplicitDefault(K k);
}
