/*
 * Wraps the views of the item_gift_available layout: one ImageView and three TextViews. It offers
 * static factories to create the binding. Short inflate and bind calls forward with a null
 * component. The component-taking versions call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and return the result as this type. The four fields are
 * final and are set only by the protected constructor, in parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class GiftAvailableItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointName;

  /**
   * _localFieldCount is forwarded so that ViewDataBinding can size its per-field observer storage.
   */
  protected GiftAvailableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoint, TextView tvError, TextView tvPoint, TextView tvPointName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint = ivPoint;
    this.tvError = tvError;
    this.tvPoint = tvPoint;
    this.tvPointName = tvPointName;
  }

  @NonNull
  public static GiftAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Same as the four-argument inflate with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static GiftAvailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without parent or attachment, through the (LayoutInflater, Object) overload.
    return inflate(inflater, null);
  }

  @NonNull
  public static GiftAvailableItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds to an already inflated item view, forwarding a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static GiftAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id item_gift_available is the only thing distinguishing this factory from its
    // siblings in other binding classes.
    return ViewDataBinding.<GiftAvailableItemBinding>inflateInternal(inflater, LayoutIds.item_gift_available, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GiftAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the item root detached.
    return ViewDataBinding.<GiftAvailableItemBinding>inflateInternal(inflater, LayoutIds.item_gift_available, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GiftAvailableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id, then casts it to this
    // type.
    return (GiftAvailableItemBinding)bind(component, view, LayoutIds.item_gift_available);
  }
}
