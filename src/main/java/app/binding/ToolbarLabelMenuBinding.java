/*
 * Exposes two image views and three text views from the view_toolbar_label_menu layout as public
 * final fields. bind(view) wraps a hierarchy already inflated from that layout, while the inflate
 * overloads inflate it through ViewDataBinding.inflateInternal. Every overload without a component
 * argument forwards null to its deprecated counterpart. inflate(inflater) also fixes the parent to
 * null and attachToRoot to false. The class name and the layout id differ, so searches for the
 * layout must use view_toolbar_label_menu.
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

import app.resources.LayoutIds;

public abstract class ToolbarLabelMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeftIcon;

  @NonNull
  public final ImageView imgRightIcon;

  @NonNull
  public final TextView labelB1;

  @NonNull
  public final TextView labelB3;

  @NonNull
  public final TextView labelBtn;

  /**
   * The subclass supplies the five views already cast from its bindings array. This constructor
   * only stores them and passes the root and field count to ViewDataBinding.
   */
  protected ToolbarLabelMenuBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imgLeftIcon, @NonNull ImageView imgRightIcon,
      @NonNull TextView labelB1, @NonNull TextView labelB3, @NonNull TextView labelBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeftIcon = imgLeftIcon;
    this.imgRightIcon = imgRightIcon;
    this.labelB1 = labelB1;
    this.labelB3 = labelB3;
    this.labelBtn = labelBtn;
  }

  @NonNull
  public static ToolbarLabelMenuBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ToolbarLabelMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ToolbarLabelMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps the existing hierarchy using the view_toolbar_label_menu layout id and casts the
    // resulting binding to this type.
    return (ToolbarLabelMenuBinding) ViewDataBinding.bind(component, view, LayoutIds.view_toolbar_label_menu);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ToolbarLabelMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. When it is true,
    // LayoutInflater also adds the inflated tree to root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_toolbar_label_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLabelMenuBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ToolbarLabelMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give back the inflated view unattached, for the caller
    // to place.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_toolbar_label_menu, null, false, component);
  }
}
