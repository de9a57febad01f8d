package app.home.bannerlist;

public final class HomeBannerKeyModuleKeys {
    /**
     * Same value as HomeBannerBindsKeys, and equally mutable at runtime.
     */
    public static String lazyClassKeyName = "app.home.bannerlist.HomeBannerViewModel";
}
