/*
 * Tests whether two chars, in this order, form one UTF-16 surrogate pair.
 */
package text;

public abstract class SurrogatePairs {
    static final boolean isSurrogatePair(char high, char low) {
        return Character.isHighSurrogate(high) && Character.isLowSurrogate(low);
    }
}
