/*
 * Abstract toolbar activity base whose constructor registers a context-available listener; on that
 * callback the ImageSubmitComponent injects this activity as an ImageSubmitActivity, at most once.
 */
package kr.co.prinovo.media.ui.submit.image;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import feature.media.ImageSubmitComponent;

public abstract class BaseImageSubmitActivity extends BaseToolbarActivity {

  /**
   * The listener is added during construction, before any context exists, so injection runs on the
   * first context callback.
   */
  BaseImageSubmitActivity() {
    super();
    setupContextListener();
  }


  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public void onContextAvailable(final Context context) {
        injectOnce();
      }
    });
  }

  private boolean injected = false;

  /** Injects the activity's dependencies the first time a context becomes available. */
  @Override
  protected void injectOnce() {
    if (!injected) {
      // The flag flips first, so repeated callbacks do nothing.
      injected = true;
      ((feature.media.ImageSubmitComponent) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectImageSubmitActivity(UnsafeCasts.<ImageSubmitActivity>unsafeCast(this));
    }
  }
}
