/*
 * An abstract holder whose only member is a static provide method that always returns true.
 */
package address2;

public abstract class ProvideModule {
    public static boolean provide(){
        return true;
    }
}
