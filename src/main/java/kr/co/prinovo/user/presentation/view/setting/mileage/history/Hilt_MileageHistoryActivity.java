package kr.co.prinovo.user.presentation.view.setting.mileage.history;

import android.content.Context;

import c.c_2;

import mileagehistory.MileageHistoryActivityInjector;

import di.internal.e_2;

import app.theme.BaseToolbarActivity;

public abstract class Hilt_MileageHistoryActivity extends BaseToolbarActivity {
  private boolean injected64 = false;

  Hilt_MileageHistoryActivity() {
    super();
    // Registered in the constructor, so injection follows the first context-available callback.
    setupContextListener();
  }

  // Injects as soon as the activity's context becomes available.
  private void setupContextListener() {
    addOnContextAvailableListener(new c_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MileageHistoryActivity.this.injectOnce();
      }
    });
  }

  @Override
  protected void injectOnce() {
    if (!injected64) {
      // Set before injecting, so a repeated callback or direct call does not inject twice.
      injected64 = true;
      ((MileageHistoryActivityInjector) ((n8.c_2) e_2.unsafeCast(this)).generatedComponent()).injectMileageHistoryActivity(e_2.<MileageHistoryActivity>unsafeCast(this));
    }
  }
}
