package app.home.bannerlist;

public final class HomeBannerKeysB {
    /**
     * Same value as HomeBannerKeysA, and equally mutable at runtime.
     */
    public static String lazyClassKeyName = "app.home.bannerlist.HomeBannerViewModel";
}
