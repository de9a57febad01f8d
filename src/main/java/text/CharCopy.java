/*
 * Copies a whole string into a char array at offset, throwing IndexOutOfBoundsException if it does
 * not fit.
 */
package text;

public abstract class CharCopy {
    static final void copyChars(String source, char[] destination, int offset) {
        source.getChars(0, source.length(), destination, offset);
    }
}
