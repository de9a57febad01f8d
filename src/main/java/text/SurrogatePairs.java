package text;

public abstract class SurrogatePairs {
    /**
     * True only for a high surrogate followed by a low one; swapped order gives false.
     */
    static final boolean isSurrogatePair(char c, char c2) {
        return Character.isHighSurrogate(c) && Character.isLowSurrogate(c2);
    }
}
