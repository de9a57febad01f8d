package garbage;

public final class ZendeVioPartialGarbageLazyKeyHolder {

    /**
     * Same string as ZendeVioPartialGarbageLazyKey. It is public and non-final.
     */
    public static String lazyClassKeyName = "garbage.GarbageGuideViewModel";

}
