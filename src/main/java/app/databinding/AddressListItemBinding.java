/*
 * Holds final references to the seven views of the address list item layout and offers static
 * factories that produce them. Each plain overload supplies a null binding component and forwards
 * to a deprecated overload. That overload hands the address list item layout id to
 * ViewDataBinding, either to inflate a new view tree or to bind to a view already inflated from
 * it. The view references are assigned once in the protected constructor and never change
 * afterwards.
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

import app.res2.LayoutIds;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.CircleImageView;

public abstract class AddressListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final ImageView btnCheck;

  @NonNull
  public final MaterialButton btnSelection;

  @NonNull
  public final LinearLayout containerRight;

  @NonNull
  public final View emptySpaceForImage;

  @NonNull
  public final CircleImageView imgLeft;

  @NonNull
  public final TextView tvMessage;

  /**
   * Stores each view reference in the order given; _localFieldCount tells the base class how many
   * observable fields it tracks for this binding.
   */
  protected AddressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnArrow, ImageView btnCheck, MaterialButton btnSelection,
      LinearLayout containerRight, View emptySpaceForImage, CircleImageView imgLeft,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrow = btnArrow;
    this.btnCheck = btnCheck;
    this.btnSelection = btnSelection;
    this.containerRight = containerRight;
    this.emptySpaceForImage = emptySpaceForImage;
    this.imgLeft = imgLeft;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    // Passing null picks the deprecated four-argument overload below, so the view is inflated
    // without a binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A two-argument call with null resolves to inflate(LayoutInflater, Object), so the layout is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static AddressListItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressListItemBinding>inflateInternal(inflater, LayoutIds.view_address_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressListItemBinding>inflateInternal(inflater, LayoutIds.view_address_list_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AddressListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view must have been inflated from the address
    // list item layout.
    return (AddressListItemBinding)bind(component, view, LayoutIds.view_address_list_item);
  }
}
