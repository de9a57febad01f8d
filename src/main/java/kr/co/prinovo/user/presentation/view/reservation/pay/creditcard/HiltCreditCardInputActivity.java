/*
 * Injects CreditCardInputActivity through CreditCardInputComponent as soon as a context is
 * available to the activity. The listener added in the constructor triggers injectOnce(), and a
 * boolean guard stops it from injecting twice.
 */
package kr.co.prinovo.user.presentation.view.reservation.pay.creditcard;

import app.ui.creditcard.CreditCardInputComponent;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltCreditCardInputActivity extends BaseToolbarActivity {
  private boolean injected = false;

   HiltCreditCardInputActivity() {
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
    // The flag is set before the component call, so re-entry returns at once. The explicit cast to
    // GeneratedComponentManagerHolder throws ClassCastException unless this object implements that
    // interface.
    if (!injected) {
      injected = true;
      ((app.ui.creditcard.CreditCardInputComponent)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreditCardInputActivity(UnsafeCasts.<CreditCardInputActivity>unsafeCast(this));
    }
  }
}
