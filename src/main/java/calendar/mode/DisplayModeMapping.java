/*
 * Lookup tables, filled once in the static block, that map each MonthDisplayMode ordinal to a case
 * number. Table 0 numbers ALL_MONTHS, FIRST_MONTH and NONE as 1, 2 and 3. Table 1 swaps the first
 * two, so FIRST_MONTH becomes 1 and ALL_MONTHS becomes 2.
 */
package calendar.mode;

/**
 * MonthDisplayMode 的两组 switch 映射表
 */
public abstract class DisplayModeMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[MonthDisplayMode.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        MonthDisplayMode allMonths = MonthDisplayMode.ALL_MONTHS;
        $EnumSwitchMapping$0[allMonths.ordinal()] = 1;
        MonthDisplayMode firstMonth = MonthDisplayMode.FIRST_MONTH;
        $EnumSwitchMapping$0[firstMonth.ordinal()] = 2;
        MonthDisplayMode none = MonthDisplayMode.NONE;
        $EnumSwitchMapping$0[none.ordinal()] = 3;
        $EnumSwitchMapping$1 = new int[MonthDisplayMode.values().length];
        $EnumSwitchMapping$1[firstMonth.ordinal()] = 1;
        $EnumSwitchMapping$1[allMonths.ordinal()] = 2;
        $EnumSwitchMapping$1[none.ordinal()] = 3;
    }
}
