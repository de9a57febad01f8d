package app.raldenix;

public final class RaldeNixKeysB {
    /**
     * Same value as RaldeNixKeysA, and equally mutable at runtime.
     */
    public static String lazyClassKeyName = "Of.h";
}
