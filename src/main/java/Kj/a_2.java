/*
 * Interface with one method that reports whether the implementer is abstract.
 */
package Kj;

public interface a_2 {
    boolean isAbstract();
}
