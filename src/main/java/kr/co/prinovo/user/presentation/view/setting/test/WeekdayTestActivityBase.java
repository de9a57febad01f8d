/*
 * Injects WeekdayTestActivity's dependencies once, through its WeekdayTestInjector component, as
 * soon as the activity's context becomes available.
 */
package kr.co.prinovo.user.presentation.view.setting.test;

import app.theme.BaseToolbarActivity;

import app.weekday.WeekdayTestInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WeekdayTestActivityBase extends BaseToolbarActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; registering in the constructor
   * puts the listener in place before any context arrives.
   */
  WeekdayTestActivityBase() {
    setupContextListener();
  }

  private void setupContextListener() {
    // Register a listener in order to inject when the context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  /**
   * Overrides the base class hook; the casts succeed only when this object is a
   * WeekdayTestActivity whose component implements WeekdayTestInjector.
   */
  @Override
  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call during injection does nothing.
      injected = true;
      ((WeekdayTestInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWeekdayTestActivity((WeekdayTestActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
