/*
 * Abstract subclass of DetailRowView with no members, relying on the implicit constructor.
 */
package collections;

public abstract class ExtendedValue extends DetailRowView {
}
