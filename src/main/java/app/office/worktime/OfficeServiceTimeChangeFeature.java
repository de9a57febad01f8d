/*
 * Static provide() returns the constant true; it takes no input and keeps no state.
 */
package app.office.worktime;

public abstract class OfficeServiceTimeChangeFeature {

    public static boolean provide() {
        return true;
    }
}
