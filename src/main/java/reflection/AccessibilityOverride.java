/*
 * Records an object's accessible flag before forcing it to true, so that the earlier flag can be
 * set back later.
 */
package reflection;

import java.lang.reflect.AccessibleObject;

public class AccessibilityOverride {
    /**
     * Null until enableAccess runs.
     */
    private Boolean wasAccessible = null;

    public void enableAccess(AccessibleObject accessibleObject) {
        this.wasAccessible = Boolean.valueOf(accessibleObject.isAccessible());
        accessibleObject.setAccessible(true);
    }

    /**
     * Expects enableAccess first: without it, unboxing the null flag throws, and the catch below
     * swallows that along with any other failure.
     */
    public void safelyDisableAccess(AccessibleObject accessibleObject) {
        try {
            accessibleObject.setAccessible(this.wasAccessible.booleanValue());
        } catch (Throwable e) {
            // Restoring the previous accessibility is best effort.
        }
    }
}
