/*
 * Offers a static initialize hook whose body does nothing when called.
 */
package app.common;

public abstract class AppInitializer {
    // Intentionally empty.
    public static void initialize() {
    }
}
