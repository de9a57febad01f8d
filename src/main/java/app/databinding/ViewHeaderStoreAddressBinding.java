/*
 * Typed view binding for the view_header_store_address layout. It holds an arrow image, a
 * MaterialButton, a root ConstraintLayout and two text views. Code that creates the header uses
 * the inflate factories, and code that already holds the header's views uses bind. Both route
 * through ViewDataBinding keyed by view_header_store_address, and the overloads without a
 * component pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import com.google.android.material.button.MaterialButton;

/**
 * Same field names as the header mapped by PickedAddressHeaderBindingImpl. Here containerRoot
 * is a ConstraintLayout, and there is no tvTitle field.
 */
public abstract class ViewHeaderStoreAddressBinding extends ViewDataBinding {
  /**
   * btnArrow is typed as a plain ImageView, so only ImageView methods are available on it without
   * a cast.
   */
  public final ImageView btnArrow;

  public final MaterialButton btnInput;

  /**
   * containerRoot is a separate field from the binding root passed as _root. It is whatever view
   * the subclass supplies for it.
   */
  public final ConstraintLayout containerRoot;

  public final TextView tvEmpty;

  public final TextView tvMessage;

  /**
   * Each view is stored once from the subclass's lookup, and the fields stay fixed afterwards.
   */
  protected ViewHeaderStoreAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnArrow, MaterialButton btnInput, ConstraintLayout containerRoot,
      TextView tvEmpty, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrow = btnArrow;
    this.btnInput = btnInput;
    this.containerRoot = containerRoot;
    this.tvEmpty = tvEmpty;
    this.tvMessage = tvMessage;
  }

  public static ViewHeaderStoreAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewHeaderStoreAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the header is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewHeaderStoreAddressBinding>inflateInternal(inflater, LayoutIds.view_header_store_address, root, attachToRoot, component);
  }

  public static ViewHeaderStoreAddressBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewHeaderStoreAddressBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is supplied, so the header root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ViewHeaderStoreAddressBinding>inflateInternal(inflater, LayoutIds.view_header_store_address, null, false, component);
  }

  public static ViewHeaderStoreAddressBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewHeaderStoreAddressBinding bind(View view, Object component) {
    // view must have been inflated from view_header_store_address, because the binding lookup uses
    // that id.
    return (ViewHeaderStoreAddressBinding)bind(component, view, LayoutIds.view_header_store_address);
  }
}
