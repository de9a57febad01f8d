/*
 * Exposes one static provide method, which always returns true, with nothing else.
 */
package app.inject.regularsummary;

public abstract class SummaryModule {
    public static boolean provide() {
        return true;
    }
}
