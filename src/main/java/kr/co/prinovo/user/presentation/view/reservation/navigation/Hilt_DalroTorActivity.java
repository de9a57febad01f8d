/*
 * Injects DalroTorActivity through Hilt. A listener registered in the constructor calls injectOnce
 * as soon as the activity's context becomes available, and the injected flag keeps that to one
 * pass per instance.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation;

import dalrotor.ui.DalroTorActivityInjector;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DalroTorActivity extends BaseToolbarActivity {
  private boolean injected = false;

  Hilt_DalroTorActivity() {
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
    // Flipping the flag first turns later calls into no-ops. The component is cast to
    // DalroTorActivityInjector, and that cast fails with ClassCastException if the component does
    // not implement it.
    if (!injected) {
      injected = true;
      ((DalroTorActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectDalroTorActivity((DalroTorActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
