/*
 * Lets an implementer report whether it is in an unexpected error state.
 */
package app.common;

public interface ErrorStateAware {
    boolean isUnexpectedStateError();
}
