/*
 * Injects the OfficeChangeScheduleActivity subclass at most once: the constructor adds a
 * context-available listener, and that listener calls injectOnce when the context is ready.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.change;

import app.office2.OfficeChangeInjector;
import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OfficeChangeScheduleActivity extends BaseToolbarActivity {  private boolean injected = false;Hilt_OfficeChangeScheduleActivity() {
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
    // The guard lets both the listener and any caller of the overridden injectOnce run it without
    // injecting twice.
    if (this.injected) {
      return;
    }
    this.injected = true;
    // The casts assume a generated component implementing OfficeChangeInjector and a runtime
    // OfficeChangeScheduleActivity; a mismatch fails with ClassCastException.
    app.office2.OfficeChangeInjector injector = (app.office2.OfficeChangeInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
    injector.injectOfficeChangeScheduleActivity((OfficeChangeScheduleActivity) UnsafeCasts.unsafeCast(this));}
}
