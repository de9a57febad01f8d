package app.reservation.garbage;

public final class KitchenBindsLazyKeys {
    /**
     * Same key string as KitchenKeyModuleLazyKeys; change both together.
     */
    public static String lazyClassKeyName = "app.reservation.garbage.ObsaZaViewModel";
}
