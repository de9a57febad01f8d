/*
 * Exposes the eight views of the LayoutIds.view_left_icon_box_single layout, including a
 * ReadMoreTextView, together with the static factories that create its binding. Each factory
 * without a component calls DataBindingUtil.getDefaultComponent() and hands off to a deprecated
 * overload with a null component. That overload passes the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. LeftIconBoxSingleBindingImpl locates
 * the views and calls the constructor; this abstract class sets no view properties itself.
 */
package app.binding;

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

import app.resources.LayoutIds;
import kr.co.prinovo.common.widget.ReadMoreTextView;

public abstract class LeftIconBoxSingleBinding extends ViewDataBinding {

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  /**
   * Text view whose attributes LeftIconBoxSingleBindingImpl sets during its binding pass.
   */
  @NonNull
  public final ReadMoreTextView modifyCaption;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView regularCaption;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView tvRight;

  /**
   * Each view argument goes unchanged into the public field of the same name. _localFieldCount
   * arrives as 0 from the subclass.
   */
  protected LeftIconBoxSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, ImageView imgLeft, ImageView imgRight,
      ReadMoreTextView modifyCaption, TextView name, TextView regularCaption,
      LinearLayout textLayout, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.modifyCaption = modifyCaption;
    this.name = name;
    this.regularCaption = regularCaption;
    this.textLayout = textLayout;
    this.tvRight = tvRight;
  }

  @NonNull
  public static LeftIconBoxSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LeftIconBoxSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_left_icon_box_single, root, attachToRoot, component);
  }

  @NonNull
  public static LeftIconBoxSingleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LeftIconBoxSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_left_icon_box_single, null, false, component);
  }

  public static LeftIconBoxSingleBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LeftIconBoxSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeftIconBoxSingleBinding)ViewDataBinding.bind(component, view, LayoutIds.view_left_icon_box_single);
  }
}
