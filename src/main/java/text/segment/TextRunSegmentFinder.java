/*
 * Finds grapheme-cluster boundaries by asking the TextPaint for text-run cursor positions across
 * the whole text. The stored CharSequence is read again on every call.
 */
package text.segment;

import android.text.TextPaint;

public final class TextRunSegmentFinder extends SegmentIterator {
    private final TextPaint paint;
    private final CharSequence text;

    public TextRunSegmentFinder(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public int next(int offset) {
        TextPaint textPaint = this.paint;
        CharSequence charSequence = this.text;
        // The context spans 0 to length, direction is left-to-right (false), and cursor option 0
        // is Paint.CURSOR_AFTER, giving the next valid cursor position after offset.
        return textPaint.getTextRunCursor(charSequence, 0, charSequence.length(), false, offset, 0);
    }

    @Override
    public int previous(int offset) {
        TextPaint textPaint = this.paint;
        CharSequence charSequence = this.text;
        // Same query with option 2, Paint.CURSOR_BEFORE, giving the valid cursor position before
        // offset.
        return textPaint.getTextRunCursor(charSequence, 0, charSequence.length(), false, offset, 2);
    }
}
