package text;

import w1.a0_2;
import w1.b0_2;

public abstract class RangeAdjuster {
    /**
     * Returns where range ends up once rangeToDelete is removed from the text it indexes into.
     */
    public static final long updateRangeAfterDelete_pWDy79M(long range, long rangeToDelete) {
        int oldStart = a0_2.getMin_impl(range);
        int oldEnd = a0_2.getMax_impl(range);
        int newStart = oldStart;
        int newEnd = oldEnd;
        // Overlap cases: a fully covered range collapses to the deletion start, and a partly
        // covered one is clipped.
        if (a0_2.intersects_5zc_tL8(rangeToDelete, range)) {
            if (a0_2.contains_5zc_tL8(rangeToDelete, range)) {
                newStart = a0_2.getMin_impl(rangeToDelete);
                newEnd = newStart;
            } else if (a0_2.contains_5zc_tL8(range, rangeToDelete)) {
                newEnd = oldEnd - a0_2.getLength_impl(rangeToDelete);
            } else if (a0_2.contains_impl(rangeToDelete, oldStart)) {
                newStart = a0_2.getMin_impl(rangeToDelete);
                newEnd = oldEnd - a0_2.getLength_impl(rangeToDelete);
            } else {
                // Deletion covers only the tail, so range now ends where the deletion began.
                newEnd = a0_2.getMin_impl(rangeToDelete);
            }
        } else if (oldEnd > a0_2.getMin_impl(rangeToDelete)) {
            // Deletion lies wholly before range, so both ends shift back; with min 5, max 10 and
            // length 2 the result is 3..8.
            newStart = oldStart - a0_2.getLength_impl(rangeToDelete);
            newEnd = oldEnd - a0_2.getLength_impl(rangeToDelete);
        }
        return b0_2.TextRange(newStart, newEnd);
    }
}
