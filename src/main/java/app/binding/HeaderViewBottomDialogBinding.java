/*
 * Gives typed access to the header_view_bottom_dialog layout: a cancel image, a title text view,
 * and a title string that a subclass writes into that text. Each static bind and inflate overload
 * ends in one of two ViewDataBinding calls. One wraps a view that is already inflated; the other
 * inflates the layout id first. The shorter overloads pass a null component, and inflate(inflater)
 * also passes a null parent with attachToRoot false. The concrete subclass supplies setTitle and
 * the rebind that copies title onto txtTitle.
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

public abstract class HeaderViewBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  /**
   * Holds the last value passed to setTitle. It has no initializer, so getTitle returns null on a
   * fresh binding until a title is set.
   */
  protected String title;

  @NonNull
  public final TextView txtTitle;

  protected HeaderViewBottomDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView btnCancel, @NonNull TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass in this package stores the value in title, sets a dirty bit and requests a
   * rebind. txtTitle changes only when that rebind runs, not during this call.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static HeaderViewBottomDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static HeaderViewBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HeaderViewBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the existing hierarchy using the header_view_bottom_dialog layout id and casts the
    // resulting binding to this type.
    return (HeaderViewBottomDialogBinding) ViewDataBinding.bind(component, view, LayoutIds.header_view_bottom_dialog);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HeaderViewBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view. When it
    // is true, LayoutInflater also adds the inflated tree to root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.header_view_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderViewBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HeaderViewBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back unattached, and
    // LayoutInflater creates no layout params for its root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.header_view_bottom_dialog, null, false, component);
  }
}
