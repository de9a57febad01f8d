/*
 * The constructor registers a context-available listener that injects the HomeBannerListActivity
 * subclass via HomeBannerListInjector. injectOnce overrides the BaseToolbarActivity hook and uses
 * the injected flag so that only the first call does any work.
 */
package kr.co.prinovo.user.presentation.view.main.home.bannerlist;

import app.home.bannerlist.HomeBannerListInjector;

import android.content.Context;

import app.theme.BaseToolbarActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeBannerListActivity extends BaseToolbarActivity {
    private boolean injected = false;
    
    Hilt_HomeBannerListActivity() {
        registerContextListener();
    }
    
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The listener ignores the supplied context and fetches the component from the
                // activity itself.
                injectOnce();
            }
        });
    }
    
    @Override
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            // generatedComponent comes from casting this, which throws if the runtime class is not
            // a GeneratedComponentManagerHolder.
            HomeBannerListInjector injector = (HomeBannerListInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.injectHomeBannerListActivity((HomeBannerListActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
