/*
 * Abstract class with no members of its own; it only extends M8.n_2.
 */
package util.iter;

public abstract class CalendarBase extends M8.n_2 {
}
