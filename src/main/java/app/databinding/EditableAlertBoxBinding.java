/*
 * Holds typed references to the views of the dialog_editable_alertbox layout: two MaterialButtons
 * and two TextViews. It also offers static factories that inflate that layout or attach to a view
 * already inflated from it. The short inflate and bind overloads pass a null component to the
 * overloads that take one. Those overloads hand the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, and cast the result to this type.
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

import com.google.android.material.button.MaterialButton;

import app.res2.LayoutIds;

public abstract class EditableAlertBoxBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCallCompany;

  @NonNull
  public final MaterialButton btnCallManager;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The four views must be passed in parameter order.
   */
  protected EditableAlertBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCallCompany, MaterialButton btnCallManager, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallCompany = btnCallCompany;
    this.btnCallManager = btnCallManager;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EditableAlertBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EditableAlertBoxBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload, so the layout is inflated with no parent
    // and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static EditableAlertBoxBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view that already holds this layout. The call resolves to the (View, Object)
    // overload.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static EditableAlertBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides what is inflated. The generic type argument lets the result come
    // back as this class without an explicit cast.
    return ViewDataBinding.<EditableAlertBoxBinding>inflateInternal(inflater, LayoutIds.dialog_editable_alertbox, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditableAlertBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false as attach leaves placement to the caller.
    return ViewDataBinding.<EditableAlertBoxBinding>inflateInternal(inflater, LayoutIds.dialog_editable_alertbox, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EditableAlertBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding for the view against this layout id. The
    // cast holds only if the view really came from this layout.
    return (EditableAlertBoxBinding)bind(component, view, LayoutIds.dialog_editable_alertbox);
  }
}
