/*
 * Injects the activity's dependencies once through its generated component, triggered by a
 * context-available listener that the constructor registers.
 */
package kr.co.prinovo.user.presentation.view.setting.mileage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.mileage.MileageHomeActivityInjector;

import dagger.hilt.internal.UnsafeCasts;

import app.theme.BaseToolbarActivity;

public abstract class Hilt_MileageHomeActivity extends BaseToolbarActivity {
  private boolean injected = false;

  /**
   * Registering here, before onCreate runs, lets the listener fire during creation.
   */
  Hilt_MileageHomeActivity() {
    super();
    setupContextListener();
  }

  // Injects as soon as the activity's context becomes available.
  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MileageHomeActivity.this.injectOnce();
      }
    });
  }

  @Override
  protected void injectOnce() {
    if (!injected) {
      // Set before injecting; because injectOnce is a protected override, the flag keeps any
      // second call from injecting again.
      injected = true;
      ((MileageHomeActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMileageHomeActivity(UnsafeCasts.<MileageHomeActivity>unsafeCast(this));
    }
  }
}
