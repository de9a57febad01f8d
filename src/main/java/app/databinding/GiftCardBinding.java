/*
 * Wraps the view_gift_card layout with typed references to two images, a RelativeLayout and a text
 * view. The factories without a component fetch the default component, ignore it and delegate with
 * null, so every inflate and bind path reaches ViewDataBinding with the view_gift_card ID. Fields
 * are assigned once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class GiftCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final TextView tvCard;

  /**
   * ivCard and ivCover share the ImageView type, so swapping them at a call site compiles but
   * binds each field to the other view.
   */
  protected GiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, ImageView ivCover, RelativeLayout layoutCard, TextView tvCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivCover = ivCover;
    this.layoutCard = layoutCard;
    this.tvCard = tvCard;
  }

  @NonNull
  public static GiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static GiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static GiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static GiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned unattached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_gift_card, null, false, component);
  }

  public static GiftCardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static GiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind builds for view_gift_card to this type.
    return (GiftCardBinding)ViewDataBinding.bind(component, view, LayoutIds.view_gift_card);
  }
}
