/*
 * Exposes the text view of the view_store_detail_webview layout through data binding. The static
 * inflate methods create a new tree from LayoutIds.view_store_detail_webview, and bind wraps an
 * existing one. ViewDataBinding builds StoreDetailWebViewBindingImpl, which takes an array of root
 * views and passes the TextView up to this constructor. That makes tvWebView the only view public
 * callers can reach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class StoreDetailWebViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWebView;

  /**
   * StoreDetailWebViewBindingImpl passes the TextView it finds first among its bindings.
   */
  protected StoreDetailWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWebView = tvWebView;
  }

  /**
   * Attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static StoreDetailWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static StoreDetailWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreDetailWebViewBinding>inflateInternal(inflater, LayoutIds.view_store_detail_webview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the tree detached for the caller to place.
   */
  @NonNull
  public static StoreDetailWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static StoreDetailWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreDetailWebViewBinding>inflateInternal(inflater, LayoutIds.view_store_detail_webview, null, false, component);
  }

  /**
   * The view must belong to view_store_detail_webview, because the lookup uses that layout id.
   */
  public static StoreDetailWebViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static StoreDetailWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreDetailWebViewBinding)bind(component, view, LayoutIds.view_store_detail_webview);
  }
}
