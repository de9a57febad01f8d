/*
 * Holds a static class-key name string, equal to StoreReviewKeyHolderA's value.
 */
package store.review2;

public final class StoreReviewKeyHolderB {

    public static String lazyClassKeyName = "zi.n";
}
