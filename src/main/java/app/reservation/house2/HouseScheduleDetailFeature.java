package app.reservation.house2;

/**
 * Exposes one static check, provide, which always returns true unconditionally.
 */
public abstract class HouseScheduleDetailFeature {
    public static boolean provide() {
        return true;
    }
}
