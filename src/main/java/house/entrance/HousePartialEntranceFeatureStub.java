/*
 * Its static provide returns true for every call, with no inputs.
 */
package house.entrance;

public abstract class HousePartialEntranceFeatureStub {

    public static boolean provide() {
        return true;
    }
}
