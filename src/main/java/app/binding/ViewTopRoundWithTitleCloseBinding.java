/*
 * Exposes the cancel image, the header ConstraintLayout and the title text of the
 * view_top_round_with_title_close layout as public final fields. bind(view) wraps a hierarchy
 * already inflated from that layout, and the inflate overloads inflate it first through
 * ViewDataBinding.inflateInternal. Overloads without a component argument pass null to the
 * deprecated ones. inflate(inflater) also uses a null parent and attachToRoot false. The title is
 * set directly through txtTitle, because no title variable is declared here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ViewTopRoundWithTitleCloseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass supplies the three views cast from its bindings array. Only stores them and
   * passes the root and field count to ViewDataBinding.
   */
  protected ViewTopRoundWithTitleCloseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView btnCancel,
      @NonNull ConstraintLayout containerHeader, @NonNull TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.containerHeader = containerHeader;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ViewTopRoundWithTitleCloseBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ViewTopRoundWithTitleCloseBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewTopRoundWithTitleCloseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps the existing hierarchy using the view_top_round_with_title_close layout id and casts
    // the resulting binding to this type.
    return (ViewTopRoundWithTitleCloseBinding) ViewDataBinding.bind(component, view, LayoutIds.view_top_round_with_title_close);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewTopRoundWithTitleCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. When it is true,
    // LayoutInflater also adds the inflated tree to root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_top_round_with_title_close, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopRoundWithTitleCloseBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewTopRoundWithTitleCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated view unattached, for the caller to
    // add to a container.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_top_round_with_title_close, null, false, component);
  }
}
