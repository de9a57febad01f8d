/*
 * Exposes the left ImageView and the two TextViews of the square icon button layout, together with
 * static factories for that layout. inflate builds the layout through
 * ViewDataBinding.inflateInternal, either under a parent or detached. bind wraps a view already
 * inflated from the layout. The overloads without a component forward null to the deprecated
 * forms, which do the work. The constructor stores the three views a subclass supplies.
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

public abstract class WidgetSquareIconButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * title and title2 are both TextViews, so swapping them still compiles. Callers must pass them
   * in this order.
   */
  protected WidgetSquareIconButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftIcon, TextView title, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.title = title;
    this.title2 = title2;
  }

  @NonNull
  public static WidgetSquareIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // attachToRoot is passed through unchanged. If it is true, root should not be null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static WidgetSquareIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding type the cast in the caller
    // expects.
    return ViewDataBinding.<WidgetSquareIconButtonBinding>inflateInternal(inflater, LayoutIds.widget_square_icon_button, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSquareIconButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static WidgetSquareIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<WidgetSquareIconButtonBinding>inflateInternal(inflater, LayoutIds.widget_square_icon_button, null, false, component);
  }

  @NonNull
  public static WidgetSquareIconButtonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static WidgetSquareIconButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view belongs to a different layout.
    return (WidgetSquareIconButtonBinding)bind(component, view, LayoutIds.widget_square_icon_button);
  }
}
