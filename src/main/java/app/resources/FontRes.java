/*
 * Holds one int constant per font weight entry, as non-final static fields.
 */
package app.resources;

public abstract class FontRes {
    public static int pretendard_bold = 2131296256;
    public static int pretendard_extra_bold = 2131296257;
    public static int pretendard_regular = 2131296258;
    public static int pretendard_semibold = 2131296259;
}
