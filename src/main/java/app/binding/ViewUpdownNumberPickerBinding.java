/*
 * Exposes the minus and plus image buttons and the number text of the view_updown_number_picker
 * layout as public final fields. bind(view) wraps a hierarchy already inflated from that layout,
 * while the inflate overloads inflate it through ViewDataBinding.inflateInternal. The overloads
 * without a component argument forward null to the deprecated ones. inflate(inflater) also uses a
 * null parent and attachToRoot false. Click handling and number updates are done by callers
 * through these fields, since no variables are declared.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ViewUpdownNumberPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgMinus;

  @NonNull
  public final ImageButton imgPlus;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only stores the three views supplied by a subclass that has already mapped the tree, and
   * passes the root and field count to ViewDataBinding.
   */
  protected ViewUpdownNumberPickerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageButton imgMinus, @NonNull ImageButton imgPlus,
      @NonNull TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ViewUpdownNumberPickerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ViewUpdownNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewUpdownNumberPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps the existing hierarchy using the view_updown_number_picker layout id and casts the
    // resulting binding to this type.
    return (ViewUpdownNumberPickerBinding) ViewDataBinding.bind(component, view, LayoutIds.view_updown_number_picker);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewUpdownNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the inflated
    // tree is also added to root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_updown_number_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUpdownNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewUpdownNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back detached and without
    // generated layout params.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_updown_number_picker, null, false, component);
  }
}
