package kr.co.prinovo.user.presentation.view.setting.payment;

import android.content.Context;

import c.c_2;

import di.internal.e_2;

import app.feature.payment.TabPaymentListActivityInjector;

import app.theme.BaseToolbarActivity;

public abstract class Hilt_TabPaymentListActivity extends BaseToolbarActivity {
  private boolean injected65 = false;

  Hilt_TabPaymentListActivity() {
    super();
    // Registered in the constructor, so injection follows the first context-available callback.
    setupContextListener();
  }

  // Injects as soon as the activity's context becomes available.
  private void setupContextListener() {
    addOnContextAvailableListener(new c_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_TabPaymentListActivity.this.injectOnce();
      }
    });
  }

  @Override
  protected void injectOnce() {
    if (!injected65) {
      // Set before injecting, so a repeated callback or direct call does not inject twice.
      injected65 = true;
      ((TabPaymentListActivityInjector) ((n8.c_2) e_2.unsafeCast(this)).generatedComponent()).injectTabPaymentListActivity(e_2.<TabPaymentListActivity>unsafeCast(this));
    }
  }
}
