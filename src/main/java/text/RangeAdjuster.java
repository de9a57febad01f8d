/*
 * Works out where a Compose TextRange, packed in a long, ends up after another range of text is
 * deleted. Min and max are used, so a reversed range comes back ordered.
 */
package text;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;

public abstract class RangeAdjuster {
    public static final long updateRangeAfterDelete_pWDy79M(long range, long rangeToDelete) {
        int oldStart = TextRange.getMin_impl(range);
        int oldEnd = TextRange.getMax_impl(range);
        int newStart = oldStart;
        int newEnd = oldEnd;
        if (TextRange.intersects_5zc_tL8(rangeToDelete, range)) {
            // Deletion covers the whole range, which collapses to the deletion start, e.g. range
            // 3..5 with delete 2..8 gives 2..2.
            if (TextRange.contains_5zc_tL8(rangeToDelete, range)) {
                newStart = TextRange.getMin_impl(rangeToDelete);
                newEnd = newStart;
            } else if (TextRange.contains_5zc_tL8(range, rangeToDelete)) {
                // Deletion lies inside the range, so the end moves back by its length, e.g. range
                // 2..10 with delete 4..6 gives 2..8.
                newEnd = oldEnd - TextRange.getLength_impl(rangeToDelete);
            } else if (TextRange.contains_impl(rangeToDelete, oldStart)) {
                newStart = TextRange.getMin_impl(rangeToDelete);
                newEnd = oldEnd - TextRange.getLength_impl(rangeToDelete);
            } else {
                // Deletion overlaps only the end, e.g. range 2..6 with delete 4..9 gives 2..4.
                newEnd = TextRange.getMin_impl(rangeToDelete);
            }
        } else if (oldEnd > TextRange.getMin_impl(rangeToDelete)) {
            newStart = oldStart - TextRange.getLength_impl(rangeToDelete);
            newEnd = oldEnd - TextRange.getLength_impl(rangeToDelete);
        }
        return TextRangeKt.TextRange(newStart, newEnd);
    }
}
