/*
 * Injects PointApplyActivity through PointApplyComponent when the activity's context first becomes
 * available. The constructor registers a listener that calls injectOnce(), and a flag limits
 * injection to one run per instance.
 */
package kr.co.prinovo.user.presentation.view.reservation.pay;

import app.point.PointApplyComponent;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPointApplyActivity extends BaseToolbarActivity {
  private boolean injected = false;

   HiltPointApplyActivity() {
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
    // Repeat calls do nothing once the flag is set. The cast below requires this instance to
    // implement GeneratedComponentManagerHolder through a superclass or subclass, or it throws
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((app.point.PointApplyComponent)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPointApplyActivity(UnsafeCasts.<PointApplyActivity>unsafeCast(this));
    }
  }
}
