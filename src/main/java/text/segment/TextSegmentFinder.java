/*
 * Defines lookups for the segment start or end boundary after or before an offset. DONE (-1) means
 * no such boundary exists; Defaults repeats DONE on a singleton exposed as Companion.
 */
package text.segment;

public interface TextSegmentFinder {
    public static final int DONE = -1;
    public static final Defaults Companion = Defaults.INSTANCE;

    int nextEndBoundary(int i);

    int nextStartBoundary(int i);

    int previousEndBoundary(int i);

    int previousStartBoundary(int i);

    public static final class Defaults {
        public static final int DONE = -1;
        static final Defaults INSTANCE = new Defaults();

        private Defaults() {
        }
    }
}
