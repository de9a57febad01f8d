/*
 * Supplies a constant true flag through a static provide method.
 */
package app.feature.office;

public abstract class OfficeEnabledModule {
    public static boolean provide() {
        return true;
    }
}
