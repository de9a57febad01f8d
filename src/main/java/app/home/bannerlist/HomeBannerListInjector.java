/*
 * Declares a single injection entry point taking a HomeBannerListActivity.
 */
package app.home.bannerlist;

import kr.co.prinovo.user.presentation.view.main.home.bannerlist.HomeBannerListActivity;

public interface HomeBannerListInjector {
    void injectHomeBannerListActivity(HomeBannerListActivity homeBannerListActivity);
}
