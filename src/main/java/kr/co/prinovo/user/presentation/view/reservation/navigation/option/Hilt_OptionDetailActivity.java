/*
 * Gives OptionDetailActivity Hilt field injection. The constructor registers a context-available
 * listener, and that listener injects the activity once its context exists.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation.option;

import app.optiondetail.OptionDetailInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import kr.co.prinovo.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OptionDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_OptionDetailActivity() {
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
    // The flag is set before injecting, so any later call does nothing. The casts throw
    // ClassCastException unless this object is an OptionDetailActivity whose component implements
    // OptionDetailInjector.
    if (!injected) {
      injected = true;
      ((OptionDetailInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectOptionDetailActivity((OptionDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
