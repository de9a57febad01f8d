/*
 * Exposes the views of the home quick button menu item: a RelativeLayout, four ImageViews, a title
 * TextView and six views typed only as View. Every static factory targets
 * LayoutIds.item_home_quick_button_menu. The overloads without a component hand null to the
 * deprecated ones, which go through ViewDataBinding and cast the result to this type. This class
 * sets no image, text or visibility; it only holds the references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class QuickButtonMenuBinding extends ViewDataBinding {

  public final View endSpace10;

  public final View endSpace8;

  public final ImageView imgButton;

  public final ImageView imgCall;

  /**
   * imgDot is declared as a plain View, not an ImageView, so only View methods are available on it
   * without a cast.
   */
  public final View imgDot;

  public final ImageView imgHeart;

  public final ImageView imgPickMint;

  public final RelativeLayout llButton;

  public final View startSpace10;

  public final View startSpace8;

  public final View topSpace;

  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical field order, not the order of views in the layout. The
   * subclass maps each array slot into this order, so adding a view means updating both this list
   * and that mapping.
   */
  protected QuickButtonMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View endSpace10, View endSpace8, ImageView imgButton, ImageView imgCall, View imgDot,
      ImageView imgHeart, ImageView imgPickMint, RelativeLayout llButton, View startSpace10,
      View startSpace8, View topSpace, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endSpace10 = endSpace10;
    this.endSpace8 = endSpace8;
    this.imgButton = imgButton;
    this.imgCall = imgCall;
    this.imgDot = imgDot;
    this.imgHeart = imgHeart;
    this.imgPickMint = imgPickMint;
    this.llButton = llButton;
    this.startSpace10 = startSpace10;
    this.startSpace8 = startSpace8;
    this.topSpace = topSpace;
    this.tvTitle = tvTitle;
  }

  public static QuickButtonMenuBinding bind(View rootView) {
    // The default component is looked up, but null is passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(rootView, null);
  }

  public static QuickButtonMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The default component is looked up, but null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static QuickButtonMenuBinding bind(View rootView,
      Object component) {
    return (QuickButtonMenuBinding)ViewDataBinding.bind(component, rootView, LayoutIds.item_home_quick_button_menu);
  }

  @Deprecated
  public static QuickButtonMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (QuickButtonMenuBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_quick_button_menu, parent, attachToParent, component);
  }

  public static QuickButtonMenuBinding inflate(LayoutInflater inflater) {
    // The default component is looked up, but null is passed on.
    DataBindingUtil.getDefaultComponent();
    // With no parent, the root is never attached, and its layout_ attributes have no parent to
    // build layout params from.
    return inflate(inflater, null);
  }

  @Deprecated
  public static QuickButtonMenuBinding inflate(LayoutInflater inflater,
      Object component) {
    return (QuickButtonMenuBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_quick_button_menu, null, false, component);
  }
}
