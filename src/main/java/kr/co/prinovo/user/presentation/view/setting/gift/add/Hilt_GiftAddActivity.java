/*
 * Runs dependency injection for the gift-add activity as soon as the activity first gets a
 * context. The constructor registers a context-available listener. That listener calls injectOnce,
 * which gets the activity's component and hands the concrete GiftAddActivity to it for member
 * injection.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.add;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import kr.co.prinovo.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


public abstract class Hilt_GiftAddActivity extends BaseActivity {
  /**
   * Guards injectOnce so members are injected at most once, even if the listener fires again.
   */
  private boolean injected = false;

  Hilt_GiftAddActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject as soon as a context becomes available.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  @Override
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      // Needs the concrete subclass to be a component holder, or this cast fails.
      giftadd.GiftAddActivityInjector injector = ((giftadd.GiftAddActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectGiftAddActivity((GiftAddActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
