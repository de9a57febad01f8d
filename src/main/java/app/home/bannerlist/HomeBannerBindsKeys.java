/*
 * Holds a class-name string in a public, non-final static field.
 */
package app.home.bannerlist;

public final class HomeBannerBindsKeys {
    public static String lazyClassKeyName = "app.home.bannerlist.HomeBannerViewModel";
}
