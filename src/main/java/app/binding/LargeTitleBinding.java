/*
 * Binds the single text view of the LayoutIds.view_large_title layout and offers inflate and bind
 * factories for it. The overloads without a component call DataBindingUtil.getDefaultComponent()
 * and then the deprecated overloads with null. Those pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. LargeTitleBindingImpl finds tvTitle and
 * passes it to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class LargeTitleBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given view unchanged. _localFieldCount arrives as 0 from LargeTitleBindingImpl,
   * since no observed fields exist.
   */
  protected LargeTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LargeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LargeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_large_title, root, attachToRoot, component);
  }

  @NonNull
  public static LargeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LargeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_large_title, null, false, component);
  }

  public static LargeTitleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LargeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LargeTitleBinding)ViewDataBinding.bind(component, view, LayoutIds.view_large_title);
  }
}
