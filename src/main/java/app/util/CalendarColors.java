/*
 * Has no members; being abstract, it can be subclassed but never instantiated directly.
 */
package app.util;

public abstract class CalendarColors {
}
