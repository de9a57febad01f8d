/*
 * Inflates or binds the view_point_desc layout through ViewDataBinding, and the component-less
 * factories forward DataBindingUtil.getDefaultComponent() to the deprecated overloads. Because no
 * fields or setters are declared here, code that holds this type reaches the layout's views
 * through getRoot().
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

/**
 * Base binding for the view_point_desc layout. It exposes no view fields, so a subclass such as
 * ViewPointDescBindingImpl keeps whatever views it needs.
 */
public abstract class ViewPointDescBinding extends ViewDataBinding {
  @NonNull
  public static ViewPointDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once, while false only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPointDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPointDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPointDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPointDescBinding>inflateInternal(inflater, LayoutIds.view_point_desc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPointDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPointDescBinding>inflateInternal(inflater, LayoutIds.view_point_desc, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewPointDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_point_desc layout.
    return (ViewPointDescBinding) ViewDataBinding.bind(component, view, LayoutIds.view_point_desc);
  }

  protected ViewPointDescBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    // Nothing is stored here: the component, the root view and the local field count all go to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
