package kr.co.prinovo.user.presentation.view.setting.mileage;

import android.content.Context;

import c.c_2;

import app.mileage.MileageHomeActivityInjector;

import di.internal.e_2;

import app.theme.BaseToolbarActivity;

public abstract class Hilt_MileageHomeActivity extends BaseToolbarActivity {
  private boolean injected63 = false;

  Hilt_MileageHomeActivity() {
    super();
    // Registered in the constructor, so injection follows the first context-available callback.
    setupContextListener();
  }

  // Injects as soon as the activity's context becomes available.
  private void setupContextListener() {
    addOnContextAvailableListener(new c_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MileageHomeActivity.this.injectOnce();
      }
    });
  }

  @Override
  protected void injectOnce() {
    if (!injected63) {
      // Set before injecting, so a repeated callback or direct call does not inject twice.
      injected63 = true;
      ((MileageHomeActivityInjector) ((n8.c_2) e_2.unsafeCast(this)).generatedComponent()).injectMileageHomeActivity(e_2.<MileageHomeActivity>unsafeCast(this));
    }
  }
}
