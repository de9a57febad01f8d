/*
 * Injects WelfareBusinessVerifyActivity's dependencies once, through its
 * WelfareBusinessVerifyInjector component, when the activity's context first becomes available.
 */
package kr.co.prinovo.user.presentation.view.setting.welfare;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import kr.co.prinovo.common.base.BaseActivity;

import app.welfare.verify.WelfareBusinessVerifyInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WelfareBusinessVerifyActivityBase extends BaseActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; registering here guarantees
   * the listener exists before the context arrives.
   */
  WelfareBusinessVerifyActivityBase() {
    setupContextListener();
  }

  private void setupContextListener() {
    // Register a listener in order to inject when the context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  /**
   * The casts require this object to be a WelfareBusinessVerifyActivity whose component implements
   * WelfareBusinessVerifyInjector.
   */
  @Override
  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so repeated context callbacks inject only once.
      injected = true;
      ((WelfareBusinessVerifyInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWelfareBusinessVerifyActivity((WelfareBusinessVerifyActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
