/*
 * Injects the coupon-add activity through Hilt. A listener added in the constructor calls
 * injectOnce once a context is available, and that method casts the generated component to
 * CouponAddInjector to inject the concrete CouponAddActivity.
 */
package kr.co.prinovo.user.presentation.view.setting.coupon;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.coupon.add.CouponAddInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.theme.BaseToolbarActivity;

public abstract class HiltCouponAddActivity extends BaseToolbarActivity {

    /**
     * Creates a new instance of HiltCouponAddActivity.
     */
    HiltCouponAddActivity() {
        super();
        // By the time this runs, field initializers have already set injected to false, so the
        // listener sees a defined flag.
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
        if (!injected) {
            // The flag is set before injecting, so repeated context callbacks do not inject again.
            injected = true;
            // This throws unless this object is a GeneratedComponentManagerHolder whose component
            // implements CouponAddInjector.
            CouponAddInjector component = ((CouponAddInjector) (
                    (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)
            ).generatedComponent());
            component.injectCouponAddActivity((CouponAddActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
