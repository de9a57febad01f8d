/*
 * Sets up field injection for the address detail activity: a listener registered in the
 * constructor fires once the context is available and calls injectOnce, which injects this
 * instance through the generated component's AddressDetailActivityInjector.
 */
package kr.co.prinovo.user.presentation.view.address;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import address.houseinfo.AddressDetailActivityInjector;

/** Base activity that injects AddressDetailActivity once its context is available. */
public abstract class AddressDetailActivityBase extends BaseToolbarActivity {
  /**
   * Package-private, so only classes in this package can subclass it.
   */
  AddressDetailActivityBase() {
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
    // Marked before injecting, so later calls do nothing; the instance must be an
    // AddressDetailActivity whose component holder returns an AddressDetailActivityInjector.
    injected = true;
    ((AddressDetailActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddressDetailActivity((AddressDetailActivity) UnsafeCasts.unsafeCast(this));
  }
}
