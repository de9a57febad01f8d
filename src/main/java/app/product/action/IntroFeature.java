/*
 * Static provide() returns the constant true; it takes no input and keeps no state.
 */
package app.product.action;

public abstract class IntroFeature {

    public static boolean provide() {
        return true;
    }
}
