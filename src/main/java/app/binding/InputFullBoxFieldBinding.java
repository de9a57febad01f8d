/*
 * Exposes the four views of the LayoutIds.view_input_full_box_field layout and the static
 * factories that create its binding. The overloads without a component call
 * DataBindingUtil.getDefaultComponent() and delegate with a null component. Inflation therefore
 * goes through ViewDataBinding.inflateInternal, and binding an existing view goes through
 * ViewDataBinding.bind. InputFullBoxFieldBindingImpl supplies the views to the constructor and
 * sets no values on them here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class InputFullBoxFieldBinding extends ViewDataBinding {

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView inputFieldCount;

  @NonNull
  public final TextView inputFieldError;

  @NonNull
  public final TextView inputFieldTitle;

  /**
   * Each view argument is stored unchanged. The argument order differs from the slot order used by
   * InputFullBoxFieldBindingImpl, where inputFieldTitle sits in slot 0.
   */
  protected InputFullBoxFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputField, TextView inputFieldCount,
      TextView inputFieldError, TextView inputFieldTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.inputFieldCount = inputFieldCount;
    this.inputFieldError = inputFieldError;
    this.inputFieldTitle = inputFieldTitle;
  }

  @NonNull
  public static InputFullBoxFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static InputFullBoxFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_input_full_box_field, root, attachToRoot, component);
  }

  @NonNull
  public static InputFullBoxFieldBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static InputFullBoxFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_input_full_box_field, null, false, component);
  }

  public static InputFullBoxFieldBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static InputFullBoxFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputFullBoxFieldBinding)ViewDataBinding.bind(component, view, LayoutIds.view_input_full_box_field);
  }
}
