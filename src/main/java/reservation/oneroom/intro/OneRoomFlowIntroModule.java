/*
 * Holds one static flag method, which always returns true.
 */
package reservation.oneroom.intro;

public abstract class OneRoomFlowIntroModule {
    public static boolean provide() {
        return true;
    }
}
