/*
 * A public, reassignable static key string that names a view model class.
 */
package garbage;

public final class ZendeVioPartialGarbageLazyKey {

    public static String lazyClassKeyName = "garbage.GarbageGuideViewModel";

}
