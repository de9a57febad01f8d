package binding;

import X8.n_2;

/**
 * Interface for property accessors to get and set property values
 */
public interface PropertyAccessor extends PropertyGetter {
    @Override
    Object getValue(Object object, n_2 property);

    /**
     * Writes value to the given property of object. It pairs with getValue.
     */
    void setValue(Object object, n_2 property, Object value);
}
