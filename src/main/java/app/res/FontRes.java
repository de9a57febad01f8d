/*
 * Four mutable static ints with consecutive values, 2131296256 through 2131296259, in name order.
 */
package app.res;

public abstract class FontRes {
    public static int pretendard_bold = 2131296256;
    public static int pretendard_extra_bold = 2131296257;
    public static int pretendard_regular = 2131296258;
    public static int pretendard_semibold = 2131296259;
}
