package Kj;

/**
 * The capturing version in h_2 returns true for every matcher.
 */
public interface b_2 {
    boolean apply(oj.d_2 argumentMatcher, Object obj);
}
