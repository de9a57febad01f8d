/*
 * Keeps the class name app.ui.citerms.CiTermsViewModel as a static key string.
 */
package app.ui.citerms;

public final class LazyClassKeys {

    public static String lazyClassKeyName = "app.ui.citerms.CiTermsViewModel";
}
