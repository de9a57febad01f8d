/*
 * Typed view binding for the item_manager_to_pick layout. It holds a MaterialButton, a
 * CircleImageView and two text views. The inflate factories create the views from the layout, and
 * the bind factories attach to views that already exist. Both end in ViewDataBinding calls keyed
 * by item_manager_to_pick, and the overloads without a component argument forward null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.CircleImageView;

public abstract class ItemManagerToPickBinding extends ViewDataBinding {
  public final MaterialButton btnSelection;

  public final CircleImageView imgLeft;

  public final TextView tvMessageForB3;

  public final TextView tvTitle;

  /**
   * The subclass finds the four views and hands them in here. After that the fields are final and
   * never reassigned.
   */
  protected ItemManagerToPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSelection, CircleImageView imgLeft, TextView tvMessageForB3,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelection = btnSelection;
    this.imgLeft = imgLeft;
    this.tvMessageForB3 = tvMessageForB3;
    this.tvTitle = tvTitle;
  }

  public static ItemManagerToPickBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemManagerToPickBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot controls whether the inflated item is added to root. When it is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemManagerToPickBinding>inflateInternal(inflater, LayoutIds.item_manager_to_pick, root, attachToRoot, component);
  }

  public static ItemManagerToPickBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemManagerToPickBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the item's root layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ItemManagerToPickBinding>inflateInternal(inflater, LayoutIds.item_manager_to_pick, null, false, component);
  }

  public static ItemManagerToPickBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemManagerToPickBinding bind(View view, Object component) {
    // The cast to ItemManagerToPickBinding holds only when view was inflated from
    // item_manager_to_pick.
    return (ItemManagerToPickBinding)bind(component, view, LayoutIds.item_manager_to_pick);
  }
}
