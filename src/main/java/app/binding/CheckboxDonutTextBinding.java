/*
 * Holds typed references to the two image views and the title text view of the
 * view_checkbox_donut_text layout. All static factories route to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The concrete instance therefore comes from the data
 * binding library rather than from a direct constructor call. The deprecated overloads accept an
 * explicit binding component; the others pass null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxDonutTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView textFieldTitle;

  /**
   * The view arguments arrive already cast by CheckboxDonutTextBindingImpl, which takes imgIcon
   * from slot 0, textFieldTitle from slot 1 and ivBadge from slot 2.
   */
  protected CheckboxDonutTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView ivBadge, TextView textFieldTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.ivBadge = ivBadge;
    this.textFieldTitle = textFieldTitle;
  }

  @NonNull
  public static CheckboxDonutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but null is passed on
    DataBindingUtil.getDefaultComponent();
    // Routes through the four-argument overload so the layout id appears in a single
    // inflateInternal call for the parented case.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CheckboxDonutTextBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Reaches the two-argument overload, which inflates with no parent and attachToRoot false; the
    // caller attaches the returned root.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CheckboxDonutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckboxDonutTextBinding>inflateInternal(inflater, app.resources.LayoutIds.view_checkbox_donut_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CheckboxDonutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckboxDonutTextBinding>inflateInternal(inflater, app.resources.LayoutIds.view_checkbox_donut_text, null, false, component);
  }

  @NonNull
  public static CheckboxDonutTextBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds to an already inflated view, which should come from view_checkbox_donut_text, because
    // that layout id chooses the binding.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static CheckboxDonutTextBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding, narrowed here to this type.
    return (CheckboxDonutTextBinding)bind(component, view, app.resources.LayoutIds.view_checkbox_donut_text);
  }
}
