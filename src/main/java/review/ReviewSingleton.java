/*
 * Holds one shared instance, and the private constructor leaves INSTANCE as the only one.
 */
package review;

public final class ReviewSingleton {
    public static final ReviewSingleton INSTANCE = new ReviewSingleton();

    private ReviewSingleton() {
    }
}
