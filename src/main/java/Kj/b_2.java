/*
 * Callback that takes a Mockito argument matcher and one argument value and returns a boolean.
 */
package Kj;

public interface b_2 {
    boolean apply(org.mockito.ArgumentMatcher argumentMatcher, Object obj);
}
