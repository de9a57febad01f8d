/*
 * Holds the view references for the activity_gift_main layout and the static entry points that
 * either inflate that layout or attach to a view already inflated from it. Each entry point ends
 * in the library's bind or inflateInternal with the layout ID, and the result is cast to this
 * type. The single field is the fragment container in that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res2.LayoutIds;

public abstract class GiftMainBinding extends ViewDataBinding {
	/**
	 * Set once by the constructor and never reassigned.
	 */
	public final FragmentContainerView navHostContainer;

	protected GiftMainBinding(Object _bindingComponent, View _root,
			int _localFieldCount, FragmentContainerView navHostContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.navHostContainer = navHostContainer;
	}

	public static GiftMainBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	public static GiftMainBinding inflate(LayoutInflater decorator, ViewGroup root,
			boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(decorator, root, attachToRoot, null);
	}

	@Deprecated
	public static GiftMainBinding bind(View view, Object component) {
		return (GiftMainBinding) bind(component, view, LayoutIds.activity_gift_main);
	}

	@Deprecated
	public static GiftMainBinding inflate(LayoutInflater decorator, ViewGroup root,
			boolean attachToRoot, Object component) {
		return inflateInternal(decorator, LayoutIds.activity_gift_main, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
	 * against any container. The caller then adds the view itself.
	 */
	public static GiftMainBinding inflate(LayoutInflater decorator) {
		DataBindingUtil.getDefaultComponent();
		return inflate(decorator, null);
	}

	@Deprecated
	public static GiftMainBinding inflate(LayoutInflater decorator, Object component) {
		return inflateInternal(decorator, LayoutIds.activity_gift_main, null, false, component);
	}
}
