/*
 * Injects ZendeVioRegularGarbageActivity through ZendeVioRegularGarbageComponent when the
 * activity's context first becomes available. A listener added by the constructor calls
 * injectOnce(), and a boolean guard keeps the injection to a single call per instance.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.garbage;

import app.garbage.change.ZendeVioRegularGarbageComponent;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltZendeVioRegularGarbageActivity extends BaseToolbarActivity {
  private boolean injected = false;

   HiltZendeVioRegularGarbageActivity() {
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
    // The flag is set before injecting, so re-entry returns at once. Reaching the component
    // depends on this object implementing GeneratedComponentManagerHolder somewhere in its
    // hierarchy; otherwise the cast throws.
    if (!injected) {
      injected = true;
      ((app.garbage.change.ZendeVioRegularGarbageComponent)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectZendeVioRegularGarbageActivity(UnsafeCasts.<ZendeVioRegularGarbageActivity>unsafeCast(this));
    }
  }
}
