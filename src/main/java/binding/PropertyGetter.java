package binding;

import X8.n_2;

/**
 * Interface for a basic property getter
 */
public interface PropertyGetter {
    /**
     * Reads the given property from object.
     */
    Object getValue(Object object, n_2 property);
}
