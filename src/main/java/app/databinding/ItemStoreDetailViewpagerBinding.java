/*
 * Holds the single ImageView of the item_store_detail_viewpager layout and the static ways to
 * obtain a binding for it. The inflate methods build a new view tree from that layout, and bind
 * wraps an existing one. Each overload without a component forwards a null component to the
 * matching deprecated overload. That overload calls ViewDataBinding with the layout id and casts
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class ItemStoreDetailViewpagerBinding extends ViewDataBinding {


  /**
   * Assigned once in the constructor from the mapped view; callers read it directly.
   */
  public final ImageView displayImage;

  protected ItemStoreDetailViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView displayImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayImage = displayImage;
  }

  public static ItemStoreDetailViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemStoreDetailViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes the binding registered for this layout id is this class; any other class
    // fails with ClassCastException.
    return (ItemStoreDetailViewpagerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_store_detail_viewpager, root, attachToRoot, component);
  }

  public static ItemStoreDetailViewpagerBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Ends up with a null parent and attachToRoot false through the two-argument overload.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemStoreDetailViewpagerBinding inflate(LayoutInflater inflater, Object component) {
    return (ItemStoreDetailViewpagerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_store_detail_viewpager, null, false, component);
  }

  public static ItemStoreDetailViewpagerBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemStoreDetailViewpagerBinding bind(View view, Object component) {
    // No new views are created; the existing view's children are mapped onto displayImage.
    return (ItemStoreDetailViewpagerBinding) ViewDataBinding.bind(component, view, LayoutIds.item_store_detail_viewpager);
  }
}
