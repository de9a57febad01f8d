package app.zendevio;

public final class ZendeVioOneTimeOptionKeyHolder {
    /**
     * Holds the same text as ZendeVioOneTimeOptionLazyKey; change both together.
     */
    public static String lazyClassKeyName = "app.zendevio.ReservationOptionViewModel";
}
