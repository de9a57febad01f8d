package app.reservation.garbage;

public final class KitchenKeyModuleLazyKeys {
    /**
     * Must match KitchenBindsLazyKeys's key exactly.
     */
    public static String lazyClassKeyName = "app.reservation.garbage.ObsaZaViewModel";
}
