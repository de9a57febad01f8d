/*
 * Abstract binding for the toolbar layout LayoutIds.view_toolbar_chatting, exposing four typed
 * view references and no variables. The constructor only stores the references a subclass passes
 * in. Each static factory inflates or binds that one layout id and casts the result to this type.
 * The concrete subclass does the view lookup.
 */
package app.chat.binding;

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

import app.resources7.LayoutIds;

public abstract class ToolbarChattingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layoutToFirst;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order is action button, back button, container, title. A subclass must match it, because
   * the two ImageView parameters could be swapped without any compile error.
   */
  protected ToolbarChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAction, ImageView btnBack, LinearLayout layoutToFirst, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.layoutToFirst = layoutToFirst;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and discarded; a null component is forwarded.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  
  @Deprecated
  public static ToolbarChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated toolbar to
    // root as it inflates.
    return (ToolbarChattingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_toolbar_chatting, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarChattingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  
  @Deprecated
  public static ToolbarChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The toolbar is returned unattached and gets no parent layout params.
    return (ToolbarChattingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_toolbar_chatting, null, false, component);
  }

  public static ToolbarChattingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  
  @Deprecated
  public static ToolbarChattingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, which must come from view_toolbar_chatting.
    return (ToolbarChattingBinding) ViewDataBinding.bind(component, view, LayoutIds.view_toolbar_chatting);
  }
}
