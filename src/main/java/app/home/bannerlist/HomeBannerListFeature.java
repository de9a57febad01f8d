package app.home.bannerlist;

/**
 * Exposes one static check, provide, which always returns true unconditionally.
 */
public abstract class HomeBannerListFeature {
    public static boolean provide() {
        return true;
    }
}
