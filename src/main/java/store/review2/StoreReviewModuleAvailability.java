/*
 * Reports store review module availability; the static provide() always returns true.
 */
package store.review2;

public abstract class StoreReviewModuleAvailability {

    public static boolean provide() {
        return true;
    }
}
