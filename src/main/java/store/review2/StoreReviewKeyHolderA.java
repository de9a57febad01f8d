/*
 * Holds a static class-key name string, equal to StoreReviewKeyHolderB's value.
 */
package store.review2;

public final class StoreReviewKeyHolderA {

    public static String lazyClassKeyName = "zi.n";
}
