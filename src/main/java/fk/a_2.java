/*
 * Mockito Discrepancy whose wanted-count text gets an *at least* prefix, for at-least verification
 * messages.
 */
package fk;

public class a_2 extends org.mockito.internal.reporting.Discrepancy {
    public a_2(int wantedCount, int count) {
        super(wantedCount, count);
    }

    @Override
    public String getPluralizedWantedCount() {
        return "*at least* " + super.getPluralizedWantedCount();
    }
}
