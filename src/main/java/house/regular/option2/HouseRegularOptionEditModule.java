/*
 * provide() takes no input, reads no state and always returns true.
 */
package house.regular.option2;

public abstract class HouseRegularOptionEditModule {
    public static boolean provide() {
        return true;
    }
}
