package collections;

import R8.a_2;

import java.util.Map;

interface DefaultMapAccess<K, V> extends Map<K, V>, a_2 {
    /**
     * Value type may be any subtype of V.
     */
    Map<K, ? extends V> getMap();

    V getOrImplicitDefault(K k);
}
