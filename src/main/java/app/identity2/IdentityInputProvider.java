/*
 * Static provide always returns true, and the class has no other members.
 */
package app.identity2;

public abstract class IdentityInputProvider {
    public static boolean provide() {
        return true;
    }
}
