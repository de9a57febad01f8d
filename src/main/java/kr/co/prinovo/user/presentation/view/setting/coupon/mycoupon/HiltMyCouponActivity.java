package kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


import app.theme.BaseToolbarActivity;

public abstract class HiltMyCouponActivity extends BaseToolbarActivity {

    /**
     * Creates a new instance of HiltMyCouponActivity.
     */
    HiltMyCouponActivity() {
        // The listener is registered at construction time, so injection runs on the first context
        // callback.
        super();
        this.setupContextListener();
    }

    /**
     * Sets up context listener for dependency injection.
     */
    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    private boolean injected = false;

    @Override
    protected void injectOnce() {
        // The flag guards against running injectMyCouponActivity more than once on the same
        // instance.
        if (!injected) {
            injected = true;
            // The activity's component must implement MyCouponActivityInjector, and the cast to
            // MyCouponActivity must hold, or this fails.
            mycoupon.MyCouponActivityInjector component = ((mycoupon.MyCouponActivityInjector) (
                    (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)
            ).generatedComponent());
            component.injectMyCouponActivity((MyCouponActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
