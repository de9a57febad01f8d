/*
 * The four outcomes an attempt to select can report, named by its constants.
 */
package select;

public enum TrySelectDetailedResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED
}
