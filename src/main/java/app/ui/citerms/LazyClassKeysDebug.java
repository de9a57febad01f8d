/*
 * Holds the identical CiTermsViewModel class name that LazyClassKeys stores.
 */
package app.ui.citerms;

public final class LazyClassKeysDebug {

    public static String lazyClassKeyName = "app.ui.citerms.CiTermsViewModel";
}
