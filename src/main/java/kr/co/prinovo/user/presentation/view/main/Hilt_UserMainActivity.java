/*
 * Injects the UserMainActivity subclass through UserMainActivityInjector. The injection is
 * triggered by a listener that the constructor registers for when the activity's context becomes
 * available. The injected flag keeps repeated callbacks from injecting more than once.
 */
package kr.co.prinovo.user.presentation.view.main;

import home.popup.UserMainActivityInjector;

import android.content.Context;

import kr.co.prinovo.common.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserMainActivity extends BaseActivity {
    private boolean injected = false;
    
    Hilt_UserMainActivity() {
        registerContextListener();
    }
    
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }
    
    @Override
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            // The component is reached by casting this to GeneratedComponentManagerHolder, which
            // this class does not declare itself; the cast throws ClassCastException unless the
            // runtime object implements it.
            UserMainActivityInjector injector = (UserMainActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.injectUserMainActivity((UserMainActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
