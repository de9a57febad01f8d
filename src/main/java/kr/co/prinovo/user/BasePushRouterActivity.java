/*
 * Abstract AppCompat activity base that holds a lazily built ActivityComponentManager and uses it
 * for dependency injection and for saved-state holders. The constructor registers a
 * context-available listener that injects the activity once, through the generated component cast
 * to PushRouterActivityInjector. onCreate sets up the manager's saved-state handle holders when
 * the application holds a generated component, and onDestroy clears them. The default ViewModel
 * factory is wrapped by Hilt's activity factory.
 */
package kr.co.prinovo.user;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.res2.PushRouterActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BasePushRouterActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  BasePushRouterActivity() {
    super();
    registerInjectionListener();
  }


  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public void onContextAvailable(final Context context) {
        injectActivity();
      }
    });
  }

  /**
   * The holder is only set up when the application holds a generated component.
   */
  private void initSavedStateHandle() {
    //noinspection ConstantConditions
    if (getApplication() instanceof GeneratedComponentManager) {
      // The manager takes the holder from the retained component and gives it creation
      // extras when it has none yet.
      componentManager().initSavedStateHandleHolders();
    }
  }

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passing the superclass factory in lets Hilt's factory wrap the AppCompat default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clears the holders on every destroy, even when onCreate skipped setting them up because the
    // application holds no generated component.
    componentManager().clearSavedStateHandleHolders();
  }

  /**
   * volatile lets the unlocked first null check see a fully built manager that another thread
   * created.
   */
  private volatile ActivityComponentManager componentManagerInstance;

  /**
   * A private lock, so no outside code can hold it and block creation.
   */
  private final Object componentLock = new Object();

  /**
   * componentManager calls this at most once per activity; a subclass may override it to supply
   * another manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Lazily creates the component manager using double-checked locking. */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Set before injecting, so repeated context callbacks skip injection.
   */
  private boolean injected = false;

  /** Injects the activity's dependencies the first time a context becomes available. */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((PushRouterActivityInjector) generatedComponent()).injectPushRouterActivity(UnsafeCasts.<PushRouterActivity>unsafeCast(this));
    }
  }
}
