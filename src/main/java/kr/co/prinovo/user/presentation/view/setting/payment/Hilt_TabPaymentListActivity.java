/*
 * Injects the activity's dependencies once through its generated component, triggered by a
 * context-available listener that the constructor registers.
 */
package kr.co.prinovo.user.presentation.view.setting.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import app.feature.payment.TabPaymentListActivityInjector;

import app.theme.BaseToolbarActivity;

public abstract class Hilt_TabPaymentListActivity extends BaseToolbarActivity {
  private boolean injected = false;

  /**
   * Registering here, before onCreate runs, lets the listener fire during creation.
   */
  Hilt_TabPaymentListActivity() {
    super();
    setupContextListener();
  }

  // Injects as soon as the activity's context becomes available.
  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_TabPaymentListActivity.this.injectOnce();
      }
    });
  }

  @Override
  protected void injectOnce() {
    if (!injected) {
      // Set before injecting; because injectOnce is a protected override, the flag keeps any
      // second call from injecting again.
      injected = true;
      ((TabPaymentListActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTabPaymentListActivity(UnsafeCasts.<TabPaymentListActivity>unsafeCast(this));
    }
  }
}
