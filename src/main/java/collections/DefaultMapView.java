/*
 * Mutable, KMutableMap-marked form of DefaultMapAccess, narrowing getMap to values of exactly V.
 */
package collections;

import kotlin.jvm.internal.markers.KMutableMap;

import java.util.Map;

interface DefaultMapView<K, V> extends Map<K, V>, DefaultMapAccess<K, V>, KMutableMap {
    @Override
    Map<K, V> getMap();

    @Override
    V getOrImplicitDefault(K k);
}
