/*
 * Static provide always returns true, and the class has no other members.
 */
package app.zendevio;

public abstract class ZendeVioOneTimeOptionProvider {
    public static boolean provide() {
        return true;
    }
}
