/*
 * Abstract binding for dialog_media_selection that supplies only static factories: the inflate
 * overloads create the view tree and the bind overloads wrap an existing one. The overloads
 * without a component argument hand DataBindingUtil's default component to the deprecated
 * overloads, which call into ViewDataBinding.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res2.LayoutIds;

/**
 * Binding of dialog_media_selection; no view of it is looked up.
 */
public abstract class DialogMediaSelectionBinding extends ViewDataBinding {
  /**
   * With no views to store, the constructor only forwards to ViewDataBinding.
   */
  protected DialogMediaSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogMediaSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMediaSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<DialogMediaSelectionBinding>inflateInternal(inflater, LayoutIds.dialog_media_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMediaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMediaSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload never attaches, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<DialogMediaSelectionBinding>inflateInternal(inflater, LayoutIds.dialog_media_selection, null, false, component);
  }

  public static DialogMediaSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMediaSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from dialog_media_selection.
    return (DialogMediaSelectionBinding)bind(component, view, LayoutIds.dialog_media_selection);
  }
}
