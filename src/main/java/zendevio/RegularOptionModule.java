/*
 * Module exposing a single provide method that always returns true.
 */
package zendevio;

public abstract class RegularOptionModule {

    public static final boolean provide() {
        return true;
    }
}
