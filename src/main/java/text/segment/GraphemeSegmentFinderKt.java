/*
 * Picks the grapheme-cluster finder for the running platform: TextPaint text-run cursors on API 29
 * and above, and a java.text character BreakIterator below that.
 */
package text.segment;

import android.os.Build;
import android.text.TextPaint;

public abstract class GraphemeSegmentFinderKt {
    public static final TextSegmentFinder createGraphemeClusterSegmentFinder(CharSequence text, TextPaint textPaint) {
        if (Build.VERSION.SDK_INT >= 29) {
            return new TextRunSegmentFinder(text, textPaint);
        }
        return new BreakIteratorSegmentFinder(text);
    }
}
