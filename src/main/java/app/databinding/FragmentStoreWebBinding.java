/*
 * Gives typed access to the two views of the fragment_store_web data-binding layout: a plain View
 * and a WebContentView. The static inflate and bind methods are the only ways to get an instance.
 * Each uses the fragment_store_web layout id, and the library creates the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.base.WebContentView;

public abstract class FragmentStoreWebBinding extends ViewDataBinding {
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final WebContentView webView;

  /**
   * viewStatusBar is typed only as View, so callers get no widget-specific methods on it.
   */
  protected FragmentStoreWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewStatusBar, WebContentView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStatusBar = viewStatusBar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The result of getDefaultComponent is dropped; passing null picks the Object-component
    // overload.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type; ViewDataBinding.inflateInternal does the
    // inflation, with root and attachToRoot passed straight through.
    return ViewDataBinding.<FragmentStoreWebBinding>inflateInternal(inflater, LayoutIds.fragment_store_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreWebBinding>inflateInternal(inflater, LayoutIds.fragment_store_web, null, false, component);
  }

  public static FragmentStoreWebBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated two-argument bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentStoreWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStoreWebBinding)bind(component, view, LayoutIds.fragment_store_web);
  }
}
