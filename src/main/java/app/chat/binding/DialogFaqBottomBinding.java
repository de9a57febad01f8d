/*
 * Abstract binding that exposes the RecyclerView rvFaqVertical of dialog_faq_bottom and provides
 * static factories. inflate builds a new view tree, and bind wraps one that already exists. Each
 * overload lacking a component argument forwards DataBindingUtil's default component to its
 * deprecated counterpart.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.res2.LayoutIds;

/**
 * Views of dialog_faq_bottom: the list of frequently asked questions.
 */
public abstract class DialogFaqBottomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFaqVertical;

  /**
   * rvFaqVertical is assigned once here from the view the subclass found.
   */
  protected DialogFaqBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFaqVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFaqVertical = rvFaqVertical;
  }

  @NonNull
  public static DialogFaqBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFaqBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached to it only when attachToRoot is true.
    return ViewDataBinding.<DialogFaqBottomBinding>inflateInternal(inflater, LayoutIds.dialog_faq_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFaqBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFaqBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the new tree is returned unattached.
    return ViewDataBinding.<DialogFaqBottomBinding>inflateInternal(inflater, LayoutIds.dialog_faq_bottom, null, false, component);
  }

  public static DialogFaqBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFaqBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, and the cast expects a view inflated from
    // dialog_faq_bottom.
    return (DialogFaqBottomBinding)bind(component, view, LayoutIds.dialog_faq_bottom);
  }
}
