/*
 * Wires field injection for the common web view activity: the constructor registers a
 * context-available listener that calls injectOnce, which pulls the generated component from this
 * instance and injects it as the concrete subclass.
 */
package kr.co.prinovo.user.presentation.base;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


/** Base activity that injects UserCommonWebViewActivity once its context is available. */
public abstract class UserCommonWebViewActivityBase extends BaseToolbarActivity {
  UserCommonWebViewActivityBase() {
    setupContextListener();
  }
  private boolean injected = false;
  private void setupContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectOnce();
          }
        }
    );
  }

  @Override
  protected void injectOnce() {
    if (injected) {
      return;
    }
    // The flag is set first, so any later call returns early; the casts fail unless this instance
    // is a UserCommonWebViewActivity holding a generated component.
    injected = true;
    ((webview.UserCommonWebViewActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserCommonWebViewActivity((UserCommonWebViewActivity) UnsafeCasts.unsafeCast(this));
  }
}
