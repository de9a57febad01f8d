/*
 * Month direction choices, whose ordinals MonthNavigationMapping turns into case numbers.
 */
package calendar.mode;

/**
 * 月偏移方向
 */
public enum MonthOffset {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
