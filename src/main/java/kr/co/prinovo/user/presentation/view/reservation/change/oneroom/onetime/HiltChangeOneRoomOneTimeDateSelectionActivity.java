/*
 * Injects this activity's dependencies once, when its context becomes available. The constructor
 * registers a listener that calls injectOnce, which asks the component holder for its component
 * and passes this instance to the matching inject method.
 */
package kr.co.prinovo.user.presentation.view.reservation.change.oneroom.onetime;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import changeschedule2.ChangeOneRoomOneTimeComponent;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltChangeOneRoomOneTimeDateSelectionActivity extends BaseToolbarActivity {
  private boolean injected = false;

  HiltChangeOneRoomOneTimeDateSelectionActivity() {
    _init();
  }

  private void _init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  protected void injectOnce() {
    if (injected) {
      return;
    }
    // Set first so that reentrant calls return early. The casts throw ClassCastException if this
    // object is not a holder or its component has another type.
    injected = true;
    ((changeschedule2.ChangeOneRoomOneTimeComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChangeOneRoomOneTimeDateSelectionActivity(UnsafeCasts.<ChangeOneRoomOneTimeDateSelectionActivity>unsafeCast(this));
  }
}
