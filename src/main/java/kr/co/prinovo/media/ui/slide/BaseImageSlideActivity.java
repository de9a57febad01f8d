/*
 * Abstract activity base whose constructor registers a context-available listener; on that
 * callback the slideshow ImageSlideComponent injects this activity as an ImageSlideActivity,
 * guarded so this happens at most once.
 */
package kr.co.prinovo.media.ui.slide;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import download.DownloadActivity;

import slideshow.ImageSlideComponent;

public abstract class BaseImageSlideActivity extends DownloadActivity {

  /**
   * Package-private, so only subclasses in this package can extend it.
   */
  BaseImageSlideActivity() {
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
      // Set before injecting, so a second context callback skips injection.
      injected = true;
      ((slideshow.ImageSlideComponent) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectImageSlideActivity(UnsafeCasts.<ImageSlideActivity>unsafeCast(this));
    }
  }
}
