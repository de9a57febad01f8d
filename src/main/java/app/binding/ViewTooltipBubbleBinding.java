/*
 * Exposes the parts of the view_tooltip_bubble layout as public final fields: two image views, a
 * CardView, a ConstraintLayout and a text view. bind(view) wraps a hierarchy already inflated from
 * that layout, and the inflate overloads inflate it first through ViewDataBinding.inflateInternal.
 * The overloads without a component argument forward null to the deprecated ones.
 * inflate(inflater) further uses a null parent and attachToRoot false. Callers change the tooltip
 * through these fields, since no variable setters are declared.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ViewTooltipBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivKnob;

  @NonNull
  public final CardView layoutBox;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Only stores the views handed over by the subclass, which has already cast them from its
   * bindings array in slot order. The root and field count go to ViewDataBinding.
   */
  protected ViewTooltipBubbleBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivIcon, @NonNull ImageView ivKnob,
      @NonNull CardView layoutBox, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivKnob = ivKnob;
    this.layoutBox = layoutBox;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ViewTooltipBubbleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ViewTooltipBubbleBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewTooltipBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the existing hierarchy using the view_tooltip_bubble layout id and casts the resulting
    // binding to this type.
    return (ViewTooltipBubbleBinding) ViewDataBinding.bind(component, view, LayoutIds.view_tooltip_bubble);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewTooltipBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the inflated
    // tree is also added to root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_tooltip_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTooltipBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewTooltipBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached and without
    // generated layout params.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_tooltip_bubble, null, false, component);
  }
}
