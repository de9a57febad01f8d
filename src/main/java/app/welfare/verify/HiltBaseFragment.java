/*
 * Bottom-sheet base fragment that connects itself to a Hilt-generated component. On attach, it
 * builds a context wrapper tied to the fragment and then injects itself once through
 * WelfareVerifyInjector as a WelfareVerifySuccessDialog. generatedComponent() reads from a
 * component manager that is created lazily and cached. getContext and the layout inflater both
 * hand out wrapped contexts, so lookups made through them reach this fragment's component.
 */
package app.welfare.verify;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment;

/**
 * Hilt 基类：Fragment 设定
 */
public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
   /**
    * Built on first need and then reused; getContext returns this same wrapper for as long as the
    * fragment stays attached.
    */
   private ContextWrapper contextWrapper;
   private boolean contextFixDisabled;
   private final Object componentLock = new Object();
   /**
    * Volatile so that the unlocked first check in componentManager sees a fully constructed
    * instance.
    */
   private volatile FragmentComponentManager componentManagerCache;
   /**
    * Both onAttach overloads call injectOnce, and this flag makes sure injection happens only on
    * the first call.
    */
   private boolean injected = false;

   private void initContextWrapper() {
      if (contextWrapper == null) {
         contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void injectOnce() {
      if (!injected) {
         injected = true;
         ((WelfareVerifyInjector) generatedComponent()).injectWelfareVerifySuccessDialog((WelfareVerifySuccessDialog) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // If the base context is gone and the fix is enabled, this returns null; with the fix
      // disabled, it keeps returning the existing wrapper after detach.
      if (super.getContext() == null && !contextFixDisabled) {
         return null;
      } else {
         initContextWrapper();
         return contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the inflater's context as well, so views inflated by this fragment can resolve its
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner check stops two threads from both calling createComponentManager.
      if (componentManagerCache == null) {
         Object lock = componentLock;
         synchronized (lock) {
            if (componentManagerCache == null) {
               componentManagerCache = createComponentManager();
            }
         }
      }

      return componentManagerCache;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      // Fails if the fragment is attached again to a different activity, because the cached
      // wrapper and the injected state belong to the first one.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContextWrapper();
      injectOnce();
   }
}
