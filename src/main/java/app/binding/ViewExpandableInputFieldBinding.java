/*
 * Exposes the InputFullBoxField and the ExpandableLayout of the expandable input field layout,
 * together with static factories for that layout. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, either under a given parent or detached. The bind overloads
 * attach a binding to a view already inflated from the layout. The overloads without a component
 * forward null, so the deprecated component-taking forms do the actual work. The constructor
 * stores the two views that a subclass passes in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import kr.co.prinovo.common.widget.InputFullBoxField;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ViewExpandableInputFieldBinding extends ViewDataBinding {
  @NonNull
  public final InputFullBoxField etInput;

  @NonNull
  public final ExpandableLayout expandLayout;

  /**
   * etInput and expandLayout have different types, so passing them in swapped order fails to
   * compile instead of misassigning them.
   */
  protected ViewExpandableInputFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputFullBoxField etInput, ExpandableLayout expandLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.expandLayout = expandLayout;
  }

  @NonNull
  public static ViewExpandableInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewExpandableInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root itself. A non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewExpandableInputFieldBinding>inflateInternal(inflater, LayoutIds.view_expandable_input_field, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpandableInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewExpandableInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root attributes that need parent layout parameters cannot be
    // resolved here.
    return ViewDataBinding.<ViewExpandableInputFieldBinding>inflateInternal(inflater, LayoutIds.view_expandable_input_field, null, false, component);
  }

  @NonNull
  public static ViewExpandableInputFieldBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewExpandableInputFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the view was built for this layout id.
    // Otherwise it throws ClassCastException.
    return (ViewExpandableInputFieldBinding)bind(component, view, LayoutIds.view_expandable_input_field);
  }
}
