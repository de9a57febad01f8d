/*
 * Injects the OfficeReservationMainActivity subclass at most once: the constructor registers a
 * listener, and when the activity's context becomes available that listener calls injectOnce.
 */
package kr.co.prinovo.user.presentation.view.reservation.office;

import app.office.OfficeMainActivityInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.prinovo.common.base.BaseActivity;

public abstract class Hilt_OfficeReservationMainActivity extends BaseActivity {  private boolean injected = false;Hilt_OfficeReservationMainActivity() {
    super();
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  protected void injectOnce() {
    if (this.injected) {
      return;
    }
    // The flag is set before injecting, so any later call through the listener or the overridden
    // injectOnce returns early.
    this.injected = true;
    // The casts assume the runtime object holds a generated component that implements the
    // injector, and that it is an OfficeReservationMainActivity; otherwise a ClassCastException is
    // thrown.
    OfficeMainActivityInjector injector = (OfficeMainActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
    injector.injectOfficeReservationMainActivity((OfficeReservationMainActivity) UnsafeCasts.unsafeCast(this));}
}
