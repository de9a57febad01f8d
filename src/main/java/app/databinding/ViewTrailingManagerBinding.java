/*
 * Exposes the views of the view_trailing_manager layout as final fields of a data binding: two
 * plain images, a circular image and two text views. A generated subclass finds these views and
 * passes them into the constructor. Callers reach that subclass only through the static inflate
 * and bind methods. Each of these calls ViewDataBinding with the view_trailing_manager layout id,
 * whether it creates a new tree or adopts one that is already inflated.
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
import kr.co.prinovo.common.widget.CircleImageView;

public abstract class ViewTrailingManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final CircleImageView imgManager;

  @NonNull
  public final ImageView imgManagerStar;

  @NonNull
  public final TextView txtManagerName;

  @NonNull
  public final TextView txtManagerOption;

  /**
   * The first three values go to ViewDataBinding before any field is set; the other values are
   * stored as given.
   */
  protected ViewTrailingManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, CircleImageView imgManager, ImageView imgManagerStar,
      TextView txtManagerName, TextView txtManagerOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgManager = imgManager;
    this.imgManagerStar = imgManagerStar;
    this.txtManagerName = txtManagerName;
    this.txtManagerOption = txtManagerOption;
  }

  @NonNull
  public static ViewTrailingManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewTrailingManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_trailing_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrailingManagerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Chooses no parent, so the new tree stays detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewTrailingManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_trailing_manager, null, false, component);
  }

  public static ViewTrailingManagerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Adopts a view already inflated from this layout instead of creating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ViewTrailingManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime creates the binding for this layout id, and the result is cast to this type.
    return (ViewTrailingManagerBinding)ViewDataBinding.bind(component, view, LayoutIds.view_trailing_manager);
  }
}
