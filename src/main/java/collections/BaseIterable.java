/*
 * Abstract subclass of IterableSupport that adds only a protected constructor.
 */
package collections;

public abstract class BaseIterable extends IterableSupport {
    protected BaseIterable() {
    }
}
