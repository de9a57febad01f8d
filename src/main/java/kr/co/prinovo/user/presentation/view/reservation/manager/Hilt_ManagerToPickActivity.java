/*
 * Gives ManagerToPickActivity Hilt field injection. The constructor registers a listener, and once
 * the activity's context is available that listener injects the fields through the activity's
 * component.
 */
package kr.co.prinovo.user.presentation.view.reservation.manager;

import app.reservation.manager.ManagerToPickActivityComponent;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ManagerToPickActivity extends BaseToolbarActivity {
  private boolean injected = false;

  /**
   * Package-private, so only a subclass in this package can extend this class.
   */
  Hilt_ManagerToPickActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }
  
  @Override
  protected void injectOnce() {
    // The flag is set before injecting, so repeat calls are no-ops. The casts throw
    // ClassCastException unless this object is a ManagerToPickActivity that implements
    // GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((app.reservation.manager.ManagerToPickActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectManagerToPickActivity((ManagerToPickActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
