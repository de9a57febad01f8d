/*
 * Holds typed references to the six views of the bottom-line input field layout and offers static
 * ways to get one, either by inflating the layout fresh or by binding a view that already exists.
 * The three short methods fetch the default component, ignore it, and forward a null component to
 * the deprecated overloads. Each of those calls ViewDataBinding with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class BottomLineInputFieldBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final TextView customHint;

  @NonNull
  public final EditText etField;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvError;

  /**
   * A subclass passes views it has already located in the hierarchy. The fields are final, so
   * these references stay fixed for the life of the binding.
   */
  protected BottomLineInputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ConstraintLayout containerRoot, TextView customHint, EditText etField,
      ImageView imgDelete, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.containerRoot = containerRoot;
    this.customHint = customHint;
    this.etField = etField;
    this.imgDelete = imgDelete;
    this.tvError = tvError;
  }

  @NonNull
  public static BottomLineInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // With attachToParent false, parent only supplies layout parameters for the root. With true,
    // the root is also added to parent.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static BottomLineInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the root's layout attributes have no container to resolve against.
    return inflate(inflater, null);
  }

  @NonNull
  public static BottomLineInputFieldBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static BottomLineInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates view_bottom_line_input_field and returns the binding created for
    // that hierarchy.
    return ViewDataBinding.<BottomLineInputFieldBinding>inflateInternal(inflater, LayoutIds.view_bottom_line_input_field, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BottomLineInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomLineInputFieldBinding>inflateInternal(inflater, LayoutIds.view_bottom_line_input_field, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BottomLineInputFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // This does not inflate anything. ViewDataBinding.bind picks the binding from the layout id
    // for an existing view tree, and the result is cast to this type.
    return (BottomLineInputFieldBinding) ViewDataBinding.bind(component, view, LayoutIds.view_bottom_line_input_field);
  }
}
