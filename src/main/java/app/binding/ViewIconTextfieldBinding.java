/*
 * Holds the six views of the icon text field layout: a divider View, two ImageViews, two TextViews
 * for the title and sub text, and a LinearLayout that groups the text. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view already inflated from it. The short overloads forward a null component to the deprecated
 * ones. The constructor only assigns the views a subclass found and does not change them.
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

public abstract class ViewIconTextfieldBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLeftIcon;

  @NonNull
  public final TextView textFieldSub;

  @NonNull
  public final TextView textFieldTitle;

  @NonNull
  public final LinearLayout textGroup;

  /**
   * Parameters follow the field names in alphabetical order. The two ImageView and the two
   * TextView parameters can be swapped without a compile error, so each caller must keep this
   * order.
   */
  protected ViewIconTextfieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imgIcon, ImageView imgLeftIcon, TextView textFieldSub,
      TextView textFieldTitle, LinearLayout textGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.imgLeftIcon = imgLeftIcon;
    this.textFieldSub = textFieldSub;
    this.textFieldTitle = textFieldTitle;
    this.textGroup = textGroup;
  }

  @NonNull
  public static ViewIconTextfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // attachToRoot is forwarded unchanged. When it is true, the returned binding's root is already
    // a child of root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewIconTextfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout inflateInternal builds, and with it which binding class
    // comes back.
    return ViewDataBinding.<ViewIconTextfieldBinding>inflateInternal(inflater, LayoutIds.view_icon_textfield, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIconTextfieldBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewIconTextfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view detached; the caller adds it to a parent later.
    return ViewDataBinding.<ViewIconTextfieldBinding>inflateInternal(inflater, LayoutIds.view_icon_textfield, null, false, component);
  }

  @NonNull
  public static ViewIconTextfieldBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewIconTextfieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view was inflated from a different layout.
    return (ViewIconTextfieldBinding)bind(component, view, LayoutIds.view_icon_textfield);
  }
}
