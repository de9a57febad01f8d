/*
 * Binds one item_circle_grid layout: it holds four final view references plus a GridItem variable
 * whose setter is abstract and left to the concrete subclass. Factories inflate or bind the layout
 * through ViewDataBinding, and the component-less ones forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. A caller gets an instance
 * from a factory and then passes the data in through setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import address.GridItem;
import app.res2.LayoutIds;

public abstract class CircleGridItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  /**
   * Starts null and is read here only through getItem; the abstract setItem is the place where a
   * subclass may store a new item.
   */
  protected GridItem mItem;

  @NonNull
  public static CircleGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircleGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircleGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the inflated root that parent's layout
    // parameters without adding it to the parent.
    return ViewDataBinding.<CircleGridItemBinding>inflateInternal(inflater, LayoutIds.item_circle_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CircleGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CircleGridItemBinding>inflateInternal(inflater, LayoutIds.item_circle_grid, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CircleGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleGridItemBinding) ViewDataBinding.bind(component, view, LayoutIds.item_circle_grid);
  }

  protected CircleGridItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView count, @NonNull ImageView image,
      @NonNull LinearLayout layout, @NonNull TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.image = image;
    this.layout = layout;
    this.name = name;
  }

  /**
   * Accepts null; what the four views show for a null item depends on the subclass implementation.
   */
  public abstract void setItem(@Nullable GridItem item);

  @Nullable
  public GridItem getItem() {
    // Returns the field as is, so it reflects a new item only if setItem stored that item in
    // mItem.
    return mItem;
  }
}
