/*
 * Injects ZendeVioOneTimeGarbageActivity through ZendeVioOneTimeGarbageInjector when the
 * activity's context first becomes available. The listener registered in the constructor calls
 * injectOnce(), and a flag limits it to one injection per instance.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.garbage;

import app.garbage.ZendeVioOneTimeGarbageInjector;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltZendeVioOneTimeGarbageActivity extends BaseToolbarActivity {
  private boolean injected = false;

   HiltZendeVioOneTimeGarbageActivity() {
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
    // Setting the flag before the call makes any repeat a no-op. The explicit cast requires this
    // instance to implement GeneratedComponentManagerHolder through a superclass or subclass.
    if (!injected) {
      injected = true;
      ((ZendeVioOneTimeGarbageInjector)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectZendeVioOneTimeGarbageActivity(UnsafeCasts.<ZendeVioOneTimeGarbageActivity>unsafeCast(this));
    }
  }
}
