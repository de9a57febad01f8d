package kr.co.prinovo.user.presentation.view.login.identityverification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import kr.co.prinovo.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.identity.IdentityVerifyInjector;

/** Base activity that injects IdentityVerifyActivity once its context is available. */
public abstract class IdentityVerifyActivityBase extends BaseActivity {
  /**
   * The listener is registered in the constructor, so injection runs as soon as a context becomes
   * available.
   */
  IdentityVerifyActivityBase() {
    setupContextListener();
  }
  private boolean injected = false;
  private void setupContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectOnce();
          }
        }
    );
  }

  @Override
  protected void injectOnce() {
    // Repeated context callbacks do nothing, so injection happens at most once per instance.
    if (injected) {
      return;
    }
    // The flag is set before injecting, so a failed injection is not retried.
    injected = true;
    ((IdentityVerifyInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIdentityVerifyActivity((IdentityVerifyActivity) UnsafeCasts.unsafeCast(this));
  }
}
