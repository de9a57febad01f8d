/*
 * Table mapping MonthOffset ordinals to case numbers: THIS_MONTH is 1, PREVIOUS_MONTH is 2 and
 * NEXT_MONTH is 3, which differs from the order in which the enum declares them.
 */
package calendar.mode;

/**
 * MonthOffset 的 switch 映射表
 */
public abstract class MonthNavigationMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[MonthOffset.values().length];

    static {
        $EnumSwitchMapping$0[MonthOffset.THIS_MONTH.ordinal()] = 1;
        $EnumSwitchMapping$0[MonthOffset.PREVIOUS_MONTH.ordinal()] = 2;
        $EnumSwitchMapping$0[MonthOffset.NEXT_MONTH.ordinal()] = 3;
    }
}
