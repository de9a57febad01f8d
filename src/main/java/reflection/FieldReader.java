/*
 * Reads one field of a target object through reflection. The constructor makes the field
 * accessible so that private fields can be read. Any failure in read() is rethrown as a
 * MockitoException whose message names the field and the instance.
 */
package reflection;

import java.lang.reflect.Field;

import org.mockito.exceptions.base.MockitoException;

public class FieldReader {
    final AccessibilityOverride accessOverride = new AccessibilityOverride();
    final Field field;
    final Object target;

    public FieldReader(Object target, Field field) {
        this.target = target;
        this.field = field;
        // Runs before any read, so read() can reach private fields.
        this.accessOverride.enableAccess(field);
    }

    public boolean isNull() {
        // True only when the read succeeds and gives null; a failed read throws instead of
        // returning false.
        return read() == null;
    }

    public Object read() {
        Object value;
        try {
            Field field = this.field;
            Object target = this.target;
            value = field.get(target);
        } catch (Exception e) {
            StringBuilder message = new StringBuilder();
            message.append("Cannot read state from field: ");
            Field readField = this.field;
            Object readTarget = this.target;
            message.append(readField);
            message.append(", on instance: ");
            message.append(readTarget);
            throw new MockitoException(message.toString());
        }
        return value;
    }
}
