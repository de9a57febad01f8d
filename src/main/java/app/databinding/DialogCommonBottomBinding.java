/*
 * Declares the typed view handles for the dialog_common_bottom layout, a CommonButton and a title
 * TextView, along with the static factories that produce them. Each factory either inflates that
 * layout through ViewDataBinding.inflateInternal or wraps an existing view through
 * ViewDataBinding.bind. The short overloads pass a null component to the deprecated long ones, so
 * every creation path ends in one of those two calls.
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

import kr.co.prinovo.common.widget.CommonButton;

public abstract class DialogCommonBottomBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton bottomButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views already found by the concrete subclass and stores them in final fields, so
   * they never change for the life of the binding; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected DialogCommonBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton bottomButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // With a null parent and attachToParent false, the inflated root is not attached to anything,
    // and LayoutInflater ignores any layout parameters the root would have taken from a parent.
    return ViewDataBinding.<DialogCommonBottomBinding>inflateInternal(inflater, LayoutIds.dialog_common_bottom, null, false, dataBindingComponent);
  }

  @NonNull
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<DialogCommonBottomBinding>inflateInternal(inflater, LayoutIds.dialog_common_bottom, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  public static DialogCommonBottomBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static DialogCommonBottomBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Wraps a view that already exists instead of inflating a new one; the cast assumes the view
    // was built from dialog_common_bottom, the layout id passed here.
    return (DialogCommonBottomBinding) ViewDataBinding.bind(dataBindingComponent, view, LayoutIds.dialog_common_bottom);
  }
}
