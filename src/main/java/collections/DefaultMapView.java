package collections;

import R8.g_2;

import java.util.Map;

interface DefaultMapView<K, V> extends Map<K, V>, DefaultMapAccess<K, V>, g_2 {
    /**
     * Narrows getMap to exactly Map<K, V> for this view.
     */
    @Override
    Map<K, V> getMap();

    @Override
    V getOrImplicitDefault(K k);
}
