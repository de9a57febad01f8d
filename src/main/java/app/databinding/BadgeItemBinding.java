/*
 * Holds direct references to the icon and name views of the badge item layout, plus a nullable
 * checked state. Its static factories all resolve to that one layout id, either by inflating it or
 * by wrapping a view that already came from it. Callers inflate or bind first and then read the
 * view fields. The checked value is pushed in through the abstract setter that a concrete subclass
 * supplies.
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

public abstract class BadgeItemBinding extends ViewDataBinding {
  /**
   * Starts null and is never written in this class, so what getIsChecked returns depends on the
   * concrete setIsChecked.
   */
  protected Boolean mIsChecked;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtName;

  /**
   * The views arrive already found in the inflated hierarchy; the base constructor receives the
   * root and the count of observed local fields.
   */
  protected BadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.txtName = txtName;
  }

  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<BadgeItemBinding>inflateInternal(inflater, LayoutIds.view_badge_item, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes are not turned into layout parameters.
    return ViewDataBinding.<BadgeItemBinding>inflateInternal(inflater, LayoutIds.view_badge_item, null, false, component);
  }

  public static BadgeItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BadgeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the badge item layout.
    return (BadgeItemBinding)bind(component, view, LayoutIds.view_badge_item);
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }
}
