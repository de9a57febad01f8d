/*
 * Injects the subclass at most once per instance; the volatile flag, rechecked under the lock,
 * keeps concurrent broadcasts from injecting twice.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.res2.VersionCodeReceiverInjector;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.prinovo.common.VersionCodeReceiver;

/**
 * The generated Hilt base of VersionCodeReceiver: the receiver is injected from the application's
 * component on its first broadcast.
 */
public abstract class BaseReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // A subclass that overrides onReceive must call super for its fields to be injected.
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((VersionCodeReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectVersionCodeReceiver(UnsafeCasts.<VersionCodeReceiver>unsafeCast(this));
          // Set only after injection returns, so if it throws, the next broadcast tries again.
          injected = true;
        }
      }
    }
  }
}
