/*
 * An abstract holder whose only member is a static provide method that always returns true.
 */
package guide.viewmodel;

public abstract class ProvideModuleC {
    public static boolean provide(){
        return true;
    }
}
