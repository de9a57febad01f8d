/*
 * provide() takes no input, reads no state and always returns true.
 */
package gift2;

public abstract class GiftDetailModule {
    public static boolean provide() {
        return true;
    }
}
