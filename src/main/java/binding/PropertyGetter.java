package binding;

import kotlin.reflect.KProperty;

/**
 * Interface for a basic property getter
 */
public interface PropertyGetter {
    /**
     * Reads the given property from object.
     */
    Object getValue(Object object, KProperty property);
}
