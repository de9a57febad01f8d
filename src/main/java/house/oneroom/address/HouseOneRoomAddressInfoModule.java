/*
 * provide() takes no input, reads no state and always returns true.
 */
package house.oneroom.address;

public abstract class HouseOneRoomAddressInfoModule {
    public static boolean provide() {
        return true;
    }
}
