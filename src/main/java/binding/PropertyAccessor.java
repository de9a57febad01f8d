package binding;

import kotlin.reflect.KProperty;

/**
 * Interface for property accessors to get and set property values
 */
public interface PropertyAccessor extends PropertyGetter {
    @Override
    Object getValue(Object object, KProperty property);

    /**
     * Writes value to the given property of object. It pairs with getValue.
     */
    void setValue(Object object, KProperty property, Object value);
}
