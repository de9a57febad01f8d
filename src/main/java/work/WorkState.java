/*
 * Four states a unit of work can be in: cleared, running, succeeded or failed.
 */
package work;

public enum WorkState {
    CLEARED,
    RUNNING,
    SUCCEEDED,
    FAILED
}
