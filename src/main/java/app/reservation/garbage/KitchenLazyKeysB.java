package app.reservation.garbage;

public final class KitchenLazyKeysB {
    /**
     * Must match KitchenLazyKeysA's key exactly.
     */
    public static String lazyClassKeyName = "app.reservation.garbage.ObsaZaViewModel";
}
