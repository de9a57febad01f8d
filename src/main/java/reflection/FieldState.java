/*
 * Immutable record of a field's instance, whether it was initialized, and whether that was done
 * with constructor arguments.
 */
package reflection;

public class FieldState {
    private final Object instance;
    private final boolean initialized;
    private final boolean initializedWithConstructorArgs;

    public FieldState(Object instance, boolean wasInitialized, boolean wasInitializedUsingConstructorArgs) {
        this.instance = instance;
        this.initialized = wasInitialized;
        this.initializedWithConstructorArgs = wasInitializedUsingConstructorArgs;
    }

    /**
     * Gives the runtime class of the held instance, which may be a subclass of the declared type,
     * and null when there is no instance.
     */
    public Class<?> fieldClass() {
        Object obj = this.instance;
        if (obj != null) {
            return obj.getClass();
        }
        return null;
    }

    public Object fieldInstance() {
        return this.instance;
    }

    public boolean fieldWasInitialized() {
        return this.initialized;
    }

    public boolean fieldWasInitializedUsingContructorArgs() {
        return this.initializedWithConstructorArgs;
    }
}
