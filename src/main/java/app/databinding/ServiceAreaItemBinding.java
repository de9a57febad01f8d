/*
 * Wraps the item_service_area layout, which has two text views. Every inflate and bind overload
 * passes that layout id to ViewDataBinding. A subclass sets both fields through the protected
 * constructor.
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

public abstract class ServiceAreaItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtRegion;

  /**
   * Forwards the component, root and local field count to ViewDataBinding before storing the two
   * texts.
   */
  protected ServiceAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCity, TextView txtRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCity = txtCity;
    this.txtRegion = txtRegion;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied.
   */
  @NonNull
  public static ServiceAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ServiceAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_service_area, null, false, component);
  }

  /**
   * For RecyclerView rows, pass the parent with attachToRoot false, since RecyclerView attaches
   * item views itself.
   */
  @NonNull
  public static ServiceAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ServiceAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_service_area, root, attachToRoot, component);
  }

  /**
   * Binds an existing hierarchy through the deprecated overload with a null component.
   */
  @NonNull
  public static ServiceAreaItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ServiceAreaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be an item_service_area root for the cast to hold.
    return (ServiceAreaItemBinding) ViewDataBinding.bind(component, view, LayoutIds.item_service_area);
  }
}
