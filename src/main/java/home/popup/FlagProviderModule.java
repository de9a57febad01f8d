/*
 * Static provider whose provide method always returns true and takes no inputs.
 */
package home.popup;

public abstract class FlagProviderModule {
    public static boolean provide() {
        return true;
    }
}
