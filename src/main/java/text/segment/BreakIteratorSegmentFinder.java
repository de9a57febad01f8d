/*
 * Finds grapheme-cluster boundaries with a java.text character BreakIterator, supplying the next
 * and previous hooks of SegmentIterator.
 */
package text.segment;

import java.text.BreakIterator;

public final class BreakIteratorSegmentFinder extends SegmentIterator {
    private final BreakIterator iterator;
    private final CharSequence text;

    public BreakIteratorSegmentFinder(CharSequence text) {
        this.text = text;
        BreakIterator breakIterator = BreakIterator.getCharacterInstance();
        // setText needs a String, so the text is snapshotted once here; later edits to a mutable
        // CharSequence are not seen.
        breakIterator.setText(text.toString());
        this.iterator = breakIterator;
    }

    @Override
    public int next(int offset) {
        // Returns the first boundary after offset, or BreakIterator.DONE (-1) past the last one.
        // It throws IllegalArgumentException for an offset outside the text.
        return this.iterator.following(offset);
    }

    @Override
    public int previous(int offset) {
        // Returns the last boundary before offset, or DONE (-1) when there is none.
        return this.iterator.preceding(offset);
    }
}
