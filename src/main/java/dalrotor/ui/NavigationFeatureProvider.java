/*
 * Static provide() returns true unconditionally; being abstract, the class cannot be instantiated.
 */
package dalrotor.ui;

public abstract class NavigationFeatureProvider {
    public static boolean provide() {
        return true;
    }
}
