/*
 * Integer resource identifiers for the regular, semibold, bold and extra bold fonts, rising by
 * one.
 */
package app.res2;

public abstract class FontResourceIds {
    public static int pretendard_bold = 2131296256;
    public static int pretendard_extra_bold = 2131296257;
    public static int pretendard_regular = 2131296258;
    public static int pretendard_semibold = 2131296259;
}
