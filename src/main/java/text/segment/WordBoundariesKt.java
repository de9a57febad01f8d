/*
 * Widens an index to the start or end of the word or punctuation run around it, using a
 * WordBreakIterator. Each function first checks punctuation at the neighbouring boundary and, if
 * punctuation is found, takes the punctuation run; otherwise it takes the two-word-boundary
 * result. In every path a -1 result leaves the index unchanged.
 */
package text.segment;

public abstract class WordBoundariesKt {
    public static final int getWordStart(WordBreakIterator iterator, int index) {
        int start = index;
        // Checks the boundary returned by prevBoundary(index), not index itself.
        boolean onPunctuation = iterator.isOnPunctuation(iterator.prevBoundary(index));
        if (onPunctuation) {
            int punctuationBeginning = iterator.getPunctuationBeginning(index);
            if (punctuationBeginning != -1) {
                start = punctuationBeginning;
            }
            // Returns even when no punctuation beginning was found, so the word lookup below is
            // never tried in the punctuation case.
            return start;
        }
        int wordBeginning = iterator.getPrevWordBeginningOnTwoWordsBoundary(index);
        if (wordBeginning != -1) {
            start = wordBeginning;
        }
        return start;
    }

    public static final int getWordEnd(WordBreakIterator iterator, int index) {
        int end = index;
        // Checks the boundary returned by nextBoundary(index), mirroring getWordStart.
        boolean afterPunctuation = iterator.isAfterPunctuation(iterator.nextBoundary(index));
        if (afterPunctuation) {
            int punctuationEnd = iterator.getPunctuationEnd(index);
            if (punctuationEnd != -1) {
                end = punctuationEnd;
            }
            return end;
        }
        int wordEnd = iterator.getNextWordEndOnTwoWordBoundary(index);
        if (wordEnd != -1) {
            end = wordEnd;
        }
        return end;
    }
}
