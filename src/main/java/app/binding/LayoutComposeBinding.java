/*
 * Gives a typed handle to the ComposeView in the layout_compose layout, stored as a public final
 * field. bind(view) wraps a hierarchy already inflated from that layout, and the inflate overloads
 * inflate it first through ViewDataBinding.inflateInternal. The short overloads forward a null
 * component to the deprecated ones. inflate(inflater) also uses a null parent and attachToRoot
 * false, so the view comes back detached.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class LayoutComposeBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * Only stores the view and passes the root and field count up; a concrete subclass maps the tree
   * and supplies composeView.
   */
  protected LayoutComposeBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static LayoutComposeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static LayoutComposeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the existing hierarchy using the layout_compose layout id and casts the resulting
    // binding to this type.
    return (LayoutComposeBinding) ViewDataBinding.bind(component, view, LayoutIds.layout_compose);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the inflated
    // tree is also added to root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_compose, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComposeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated view unattached, and no layout
    // params are generated for its root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_compose, null, false, component);
  }
}
