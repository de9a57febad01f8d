/*
 * Base for a data-binding bottom-sheet dialog fragment that hooks itself into Hilt injection. A
 * component manager is built lazily on first use and cached, and generatedComponent reads through
 * it. Each onAttach overload creates a context wrapper once and then runs a one-time injection.
 * That injection casts the generated component to MileageHomeDialogInjector and passes this
 * fragment in as a MileageHomeDialog. getContext, the layout inflater and the default ViewModel
 * factory all return Hilt-aware versions.
 */
package app.mileage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment;
import kr.co.prinovo.user.presentation.view.setting.mileage.MileageHomeDialog;

public abstract class HiltFragmentBase<T extends ViewDataBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   /**
    * Read by getContext; stays false until ensureContextWrapper first runs.
    */
   private boolean contextFixDisabled;
   /**
    * volatile so the unlocked first check in componentManager sees a fully built manager.
    */
   private volatile FragmentComponentManager componentManagerCache;
   private final Object lock = new Object();
   /**
    * Guards injectIfNeeded so injection runs at most once per instance.
    */
   private boolean injected = false;

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the second null check inside the lock stops two threads that both
      // saw null from building two managers.
      if (this.componentManagerCache == null) {
         synchronized(this.lock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = this.createComponentManager();
            }
         }
      }

      return this.componentManagerCache;
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Example: before attach, the base context is null and the flag is still false, so null
      // comes back; with the fix disabled, the cached wrapper is returned even when the base
      // context is gone.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment ViewModel factory is built around the base class's own factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectIfNeeded();
   }

   protected void injectIfNeeded() {
      // The flag is set before injecting, so a second call from the other onAttach overload
      // returns early; the cast assumes the runtime class is a MileageHomeDialog.
      if (!this.injected) {
         this.injected = true;
         ((MileageHomeDialogInjector)this.generatedComponent()).injectMileageHomeDialog((MileageHomeDialog)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater onto a Hilt context wrapper so views inflated through it see this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper ctx = this.contextWrapper;
      boolean sameActivity;
      // Only a later attach to a different activity fails the check; with no wrapper yet, or with
      // the same activity, it passes.
      if (ctx != null && FragmentComponentManager.findActivity(ctx) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectIfNeeded();
   }
}
