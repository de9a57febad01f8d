/*
 * Wraps an array as a fixed-size List that writes through to it.
 */
package collections;

import java.util.Arrays;
import java.util.List;

abstract class ListUtils {
    static List asList(Object[] values) {
        return Arrays.asList(values);
    }
}
