/*
 * Offers one static method, provide, which always returns true.
 */
package house.intro.injection;

public abstract class HouseFullIntroModule {
    public static boolean provide(){
        return true;
    }
}
