/*
 * Exposes the top arrow and edge ImageViews, the CardView container and the TextView of the
 * tooltip layout, together with static factories. inflate builds the layout through
 * ViewDataBinding.inflateInternal, either under a parent or detached. bind wraps a view already
 * inflated from the layout. Overloads without a component forward null to the deprecated ones,
 * which do the work. The constructor stores the four views a subclass hands over and holds no
 * other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class WidgetTooltipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTooltipArrowTop;

  @NonNull
  public final ImageView ivTooltipEdge;

  @NonNull
  public final CardView layoutTooltip;

  @NonNull
  public final TextView tvTooltip;

  /**
   * The two ImageViews share a type, so swapping ivTooltipArrowTop and ivTooltipEdge still
   * compiles. Callers must keep this order.
   */
  protected WidgetTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTooltipArrowTop, ImageView ivTooltipEdge, CardView layoutTooltip,
      TextView tvTooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTooltipArrowTop = ivTooltipArrowTop;
    this.ivTooltipEdge = ivTooltipEdge;
    this.layoutTooltip = layoutTooltip;
    this.tvTooltip = tvTooltip;
  }

  @NonNull
  public static WidgetTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The null component is forwarded, leaving the choice of component to inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static WidgetTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters and the caller adds
    // the view.
    return ViewDataBinding.<WidgetTooltipBinding>inflateInternal(inflater, LayoutIds.widget_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static WidgetTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is built with no parent, so it comes back detached.
    return ViewDataBinding.<WidgetTooltipBinding>inflateInternal(inflater, LayoutIds.widget_tooltip, null, false, component);
  }

  @NonNull
  public static WidgetTooltipBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static WidgetTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view was not inflated from the tooltip layout.
    return (WidgetTooltipBinding)bind(component, view, LayoutIds.widget_tooltip);
  }
}
