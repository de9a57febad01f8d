/*
 * Injects ManagerChangeActivity through ManagerChangeComponent when the activity's context first
 * becomes available. A listener registered by the constructor calls injectOnce(), whose flag keeps
 * the injection to a single call per instance.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail;

import changeschedule.ManagerChangeComponent;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltManagerChangeActivity extends BaseToolbarActivity {
  private boolean injected = false;

   HiltManagerChangeActivity() {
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
    // Later calls skip the body because the flag is already true. The component is reached by
    // casting this to GeneratedComponentManagerHolder, which must be implemented somewhere in its
    // class hierarchy.
    if (!injected) {
      injected = true;
      ((changeschedule.ManagerChangeComponent)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectManagerChangeActivity(UnsafeCasts.<ManagerChangeActivity>unsafeCast(this));
    }
  }
}
