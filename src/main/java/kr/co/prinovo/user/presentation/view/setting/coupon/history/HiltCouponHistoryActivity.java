package kr.co.prinovo.user.presentation.view.setting.coupon.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


import app.theme.BaseToolbarActivity;

public abstract class HiltCouponHistoryActivity extends BaseToolbarActivity {

    /**
     * Creates a new instance of HiltCouponHistoryActivity.
     */
    HiltCouponHistoryActivity() {
        // Injection is hooked up in the constructor so it fires on the first context callback,
        // before fields are needed.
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
        // Because of the flag, the injector runs only once no matter how many context callbacks
        // arrive.
        if (!injected) {
            injected = true;
            // This requires the component for this activity to be a CouponHistoryActivityInjector. A mismatch
            // throws on the first callback.
            couponhistory.CouponHistoryActivityInjector component = ((couponhistory.CouponHistoryActivityInjector) (
                    (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)
            ).generatedComponent());
            component.injectCouponHistoryActivity((CouponHistoryActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
