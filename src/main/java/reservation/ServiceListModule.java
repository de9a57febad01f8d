/*
 * Module whose only method, provide, returns true unconditionally.
 */
package reservation;

public abstract class ServiceListModule {

    public static final boolean provide() {
        return true;
    }
}
