package app.ui.citerms;

public final class LazyClassKeys {

    /**
     * Holds the same key string as the debug variant.
     */
    public static String lazyClassKeyName = "Id.r";
}
