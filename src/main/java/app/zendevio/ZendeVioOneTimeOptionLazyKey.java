package app.zendevio;

public final class ZendeVioOneTimeOptionLazyKey {
    /**
     * Holds the same text as ZendeVioOneTimeOptionKeyHolder; change both together.
     */
    public static String lazyClassKeyName = "app.zendevio.ReservationOptionViewModel";
}
