/*
 * Injects the MakeRaldeNixActivity subclass at most once: a listener registered in the constructor
 * calls injectOnce as soon as the activity's context becomes available.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.account;

import app.raldenix.MakeRaldeNixActivityInjector;
import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MakeRaldeNixActivity extends BaseToolbarActivity {  private boolean injected = false;Hilt_MakeRaldeNixActivity() {
    super();
    setupContextListener();
  }

  private void setupContextListener() {
    // The listener is registered during construction, so injection happens when the context
    // arrives rather than after a later lifecycle step.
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
    // Setting the flag first makes a second call, from the listener or from the base class, return
    // without injecting again.
    this.injected = true;
    MakeRaldeNixActivityInjector injector = (MakeRaldeNixActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
    // The cast of this assumes the runtime object is MakeRaldeNixActivity.
    injector.injectMakeRaldeNixActivity((MakeRaldeNixActivity) UnsafeCasts.unsafeCast(this));}
}
