/*
 * Three month display choices, indexed by the switch tables in DisplayModeMapping.
 */
package calendar.mode;

public enum MonthDisplayMode {
    ALL_MONTHS,
    FIRST_MONTH,
    NONE
}
