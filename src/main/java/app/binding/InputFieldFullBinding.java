/*
 * Exposes the six views of the LayoutIds.view_input_field_full layout as public final fields and
 * provides the static factories that produce a binding for it. The factories without a component
 * argument call DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads with
 * a null component. Every path therefore ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The constructor only stores what it receives;
 * InputFieldFullBindingImpl locates the views and passes them in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class InputFieldFullBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final RelativeLayout containerEditText;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView inputFieldCount;

  @NonNull
  public final TextView tvSub;

  /**
   * _localFieldCount is the number of observed fields the binding watches, and
   * InputFieldFullBindingImpl passes 0. Each view argument is stored unchanged in the field of the
   * same name.
   */
  protected InputFieldFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClear, RelativeLayout containerEditText,
      ImageView imgSearch, EditText inputField, TextView inputFieldCount, TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.containerEditText = containerEditText;
    this.imgSearch = imgSearch;
    this.inputField = inputField;
    this.inputFieldCount = inputFieldCount;
    this.tvSub = tvSub;
  }

  @NonNull
  public static InputFieldFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static InputFieldFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_input_field_full, root, attachToRoot, component);
  }

  @NonNull
  public static InputFieldFullBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static InputFieldFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_input_field_full, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of building a new tree.
   */
  public static InputFieldFullBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static InputFieldFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputFieldFullBinding)ViewDataBinding.bind(component, view, LayoutIds.view_input_field_full);
  }
}
