/*
 * Three row-break choices: end of row, end of grid, or none.
 */
package calendar.mode;

public enum RowBreakMode {
    END_OF_ROW,
    END_OF_GRID,
    NONE
}
