/*
 * Static provide() returns the constant true; it takes no input and keeps no state.
 */
package app.house.intro;

public abstract class HousePartialIntroFeature {

    public static boolean provide() {
        return true;
    }
}
