/*
 * Turns raw word-break boundaries into word boundaries by skipping any boundary that touches
 * whitespace. A start must not sit on a whitespace character, and an end must not follow one. Each
 * method steps the WordBreakIterator from the offset until a boundary passes that check or the
 * iterator returns -1.
 */
package text.segment;

public final class WordSegmentFinder implements TextSegmentFinder {
    private final CharSequence text;
    private final WordBreakIterator wordBoundaries;

    public WordSegmentFinder(CharSequence text, WordBreakIterator wordBoundaries) {
        this.text = text;
        this.wordBoundaries = wordBoundaries;
    }

    @Override
    public int nextStartBoundary(int offset) {
        while (true) {
            int it = this.wordBoundaries.nextBoundary(offset);
            // Returns -1 at text.length(), since no character there can begin a word; the check
            // also keeps charAt in range.
            if (it == -1 || it == this.text.length()) {
                return -1;
            }
            // Example: for "ab  cd", if the iterator yields 2 from 0, charAt(2) is a space, so the
            // loop retries from 2 and returns the first later boundary on a non-space.
            if (Character.isWhitespace(this.text.charAt(it))) {
                offset = it;
            } else {
                return it;
            }
        }
    }

    @Override
    public int nextEndBoundary(int offset) {
        while (true) {
            int it = this.wordBoundaries.nextBoundary(offset);
            if (it != -1) {
                // Relies on any returned boundary being at least 1, since charAt(it - 1) is read.
                if (Character.isWhitespace(this.text.charAt(it - 1))) {
                    offset = it;
                } else {
                    return it;
                }
            } else {
                return -1;
            }
        }
    }

    @Override
    public int previousStartBoundary(int offset) {
        while (true) {
            int it = this.wordBoundaries.prevBoundary(offset);
            if (it == -1) {
                return -1;
            }
            if (Character.isWhitespace(this.text.charAt(it))) {
                offset = it;
            } else {
                return it;
            }
        }
    }

    @Override
    public int previousEndBoundary(int offset) {
        while (true) {
            int it = this.wordBoundaries.prevBoundary(offset);
            // 0 returns -1 because no character precedes it to end a word; the check also keeps
            // charAt(it - 1) in range.
            if (it == -1 || it == 0) {
                return -1;
            }
            if (Character.isWhitespace(this.text.charAt(it - 1))) {
                offset = it;
            } else {
                return it;
            }
        }
    }
}
