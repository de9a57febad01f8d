package app.reservation.garbage;

public final class KitchenLazyKeysA {
    /**
     * Same key string as KitchenLazyKeysB; change both together.
     */
    public static String lazyClassKeyName = "app.reservation.garbage.ObsaZaViewModel";
}
