/*
 * Holds the views of the other side's text bubble: a single message TextView and the binding of
 * the included date layout. inflate creates a new view tree from view_other_chat_message, while
 * bind attaches to one that already exists. The overloads without a component fill in
 * DataBindingUtil's default component, and the deprecated overloads then pass this layout's id to
 * ViewDataBinding.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res2.LayoutIds;

/**
 * Views of view_other_chat_message: the other side's text bubble and its date.
 */
public abstract class ViewOtherChatMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageContent;

  /**
   * This is the binding of the included date layout, not a view.
   */
  @NonNull
  public final MessageDateBinding viewMessageDate;

  protected ViewOtherChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMessageContent, MessageDateBinding viewMessageDate) {
    // ViewOtherChatMessageBindingImpl passes 1 for _localFieldCount, for the included date
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageContent = tvMessageContent;
    this.viewMessageDate = viewMessageDate;
  }

  @NonNull
  public static ViewOtherChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOtherChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOtherChatMessageBinding>inflateInternal(inflater, LayoutIds.view_other_chat_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOtherChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOtherChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container supplies layout parameters.
    return ViewDataBinding.<ViewOtherChatMessageBinding>inflateInternal(inflater, LayoutIds.view_other_chat_message, null, false, component);
  }

  public static ViewOtherChatMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOtherChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_other_chat_message, because the lookup goes by that layout
    // id.
    return (ViewOtherChatMessageBinding)bind(component, view, LayoutIds.view_other_chat_message);
  }
}
