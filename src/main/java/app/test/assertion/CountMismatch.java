/*
 * Holds the wanted and actual call counts of a mismatch and exposes each one as a raw int or as
 * text formatted by Pluralizer.pluralize.
 */
package app.test.assertion;

public class CountMismatch {
    private final int wantedCount;
    private final int actualCount;

    public CountMismatch(int wantedCount, int actualCount) {
        this.wantedCount = wantedCount;
        this.actualCount = actualCount;
    }

    public int getActualCount() { return actualCount;}

    /**
     * Formatted on each call rather than cached.
     */
    public String getPluralizedActualCount() { return Pluralizer.pluralize(actualCount);}

    public String getPluralizedWantedCount() { return Pluralizer.pluralize(wantedCount);}

    public int getWantedCount() { return wantedCount;}
}
