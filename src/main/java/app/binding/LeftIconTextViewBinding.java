/*
 * Exposes the image view and two text views of the LayoutIds.view_left_icon_textview layout and
 * the static factories that produce its binding. The inflate and bind overloads without a
 * component call DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * with a null component. Those give the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. LeftIconTextViewBindingImpl finds the three views and passes them to the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class LeftIconTextViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDummy;

  /**
   * Stores each view unchanged. _localFieldCount is 0 because no observed fields are tracked.
   */
  protected LeftIconTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftIcon, TextView textView, TextView tvDummy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.textView = textView;
    this.tvDummy = tvDummy;
  }

  @NonNull
  public static LeftIconTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LeftIconTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_left_icon_textview, root, attachToRoot, component);
  }

  @NonNull
  public static LeftIconTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LeftIconTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_left_icon_textview, null, false, component);
  }

  public static LeftIconTextViewBinding bind(@NonNull View view) {
    // Binds to an already inflated view rather than inflating a new one.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LeftIconTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeftIconTextViewBinding)ViewDataBinding.bind(component, view, LayoutIds.view_left_icon_textview);
  }
}
