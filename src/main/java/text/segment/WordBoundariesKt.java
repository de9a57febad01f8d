package text.segment;

public abstract class WordBoundariesKt {
    /**
     * Moves index back to a word start. The helpers return -1 when nothing is found, and index is
     * then returned unchanged, so the result is never -1.
     */
    public static final int getWordStart(WordBreakIterator $this$getWordStart, int index) {
        int i = index;
        // The boundary before index decides between the punctuation rule and the word rule.
        boolean onPunctuation = $this$getWordStart.isOnPunctuation($this$getWordStart.prevBoundary(index));
        if (onPunctuation) {
            int result = $this$getWordStart.getPunctuationBeginning(index);
            if (result != -1) {
                i = result;
            }
            return i;
        }
        int result2 = $this$getWordStart.getPrevWordBeginningOnTwoWordsBoundary(index);
        if (result2 != -1) {
            i = result2;
        }
        return i;
    }

    public static final int getWordEnd(WordBreakIterator $this$getWordEnd, int index) {
        int i = index;
        // The mirror of getWordStart: it looks at the boundary after index and falls back to index
        // on -1.
        boolean afterPunctuation = $this$getWordEnd.isAfterPunctuation($this$getWordEnd.nextBoundary(index));
        if (afterPunctuation) {
            int result = $this$getWordEnd.getPunctuationEnd(index);
            if (result != -1) {
                i = result;
            }
            return i;
        }
        int result2 = $this$getWordEnd.getNextWordEndOnTwoWordBoundary(index);
        if (result2 != -1) {
            i = result2;
        }
        return i;
    }
}
