/*
 * Base dialog fragment that ties a data-binding dialog fragment to a Hilt fragment component. One
 * FragmentComponentManager is created lazily and cached. The host context is wrapped on attach,
 * and the first attach injects members through PermissionGuideInjector into this fragment cast to
 * PermissionGuideDialogFragment. getContext, the layout inflater and the default ViewModel factory
 * all pass through Hilt, so views and ViewModels made here can reach the component.
 */
package agreement;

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

import kr.co.prinovo.common.base.BaseBindingDialogFragment;
import kr.co.prinovo.user.presentation.view.splash.PermissionGuideDialogFragment;

/**
 *
 * @param <T> The type of the data binding used by this fragment
 */
public abstract class InjectableFragment<T extends ViewDataBinding>
		extends BaseBindingDialogFragment<T>
		implements GeneratedComponentManagerHolder {

	private ContextWrapper contextWrapper;
	private boolean fragmentContextFixDisabled;
	private volatile FragmentComponentManager componentManagerCache;
	private final Object lock = new Object();
	private boolean injected = false;

	/**
	 * Only the first call builds the wrapper and reads the fix flag, so the wrapper stays bound to
	 * the context present at that call.
	 */
	private void ensureContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			fragmentContextFixDisabled =
					FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());			}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	/**
	 * fragmentContextFixDisabled starts false and is set only in ensureContextWrapper, so a
	 * fragment that was never attached gets null here.
	 */
	@Override
	public Context getContext() {
		// Without an attached context, null is returned unless the context fix is disabled.
		if (super.getContext() == null && !fragmentContextFixDisabled) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	// Injects the fragment once, on its first attach.
	protected void injectIfNeeded() {
		// The flag is set before injecting, so if injection throws it stays true and is never
		// retried.
		if (!injected) {
			injected = true;
			((PermissionGuideInjector) generatedComponent()).injectPermissionGuideDialogFragment((PermissionGuideDialogFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		injectIfNeeded();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater onto a wrapper around itself, so views inflated here can reach the
		// fragment's component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final FragmentComponentManager componentManager() {
		// Double-checked locking on a volatile field: once the field is set, the unlocked read
		// skips the lock, and the second check under the lock stops two threads from each creating
		// a manager.
		if (componentManagerCache == null) {
			synchronized (lock) {
				if (componentManagerCache == null) {
					componentManagerCache = createComponentManager();
				}
			}
		}
		return componentManagerCache;
	}

	/**
	 * This overload may run during the same attach as the Context overload, so each step below
	 * does nothing on the second run.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A wrapper that already belongs to a different activity means the fragment was reattached
		// elsewhere, which fails this check.
		if (contextWrapper != null) {
			Preconditions.checkState(
					FragmentComponentManager.findActivity(contextWrapper) == activity,
					"onAttach called multiple times with different Context! "
							+ "Hilt Fragments should not be retained.");
		}
		ensureContextWrapper();
		injectIfNeeded();
	}
}
