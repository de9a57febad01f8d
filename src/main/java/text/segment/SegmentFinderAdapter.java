/*
 * Adapts a TextSegmentFinder to android.text.SegmentFinder by forwarding each of the four boundary
 * queries unchanged, then passes the wrapper through SegmentFinderCompat.asSegmentFinder. The
 * singleton INSTANCE keeps no state; each call builds a new anonymous wrapper that holds the given
 * finder.
 */
package text.segment;

import android.text.SegmentFinder;

import compat.SegmentFinderCompat;

public final class SegmentFinderAdapter {
    public static final SegmentFinderAdapter INSTANCE = new SegmentFinderAdapter();

    private SegmentFinderAdapter() {
    }

    public final SegmentFinder toAndroidSegmentFinder$ui_text_release(final TextSegmentFinder finder) {
        // Results, including -1 for no boundary, pass through unchanged, and -1 is also
        // SegmentFinder.DONE.
        return SegmentFinderCompat.asSegmentFinder(new SegmentFinder() {
            public int nextEndBoundary(int offset) {
                return finder.nextEndBoundary(offset);
            }

            public int nextStartBoundary(int offset) {
                return finder.nextStartBoundary(offset);
            }

            public int previousEndBoundary(int offset) {
                return finder.previousEndBoundary(offset);
            }

            public int previousStartBoundary(int offset) {
                return finder.previousStartBoundary(offset);
            }
        });
    }
}
