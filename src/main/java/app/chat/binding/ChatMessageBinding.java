/*
 * Abstract data-binding base for the layout LayoutIds.item_reply_message_root, exposing one nested
 * binding, messageLayout, and no variables. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id and casts the
 * result. The concrete object returned is whichever subclass the data-binding mapper supplies for
 * that layout.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

public abstract class ChatMessageBinding extends ViewDataBinding {

  @NonNull
  public final ViewReplyChatMessageBinding messageLayout;

  protected ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewReplyChatMessageBinding messageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final afterwards, so subclasses must pass the already-mapped included
    // binding into this constructor.
    this.messageLayout = messageLayout;
  }

  @NonNull
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but its result is discarded; this overload always forwards
    // a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  
  @Deprecated
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatMessageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_reply_message_root, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  
  @Deprecated
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and gets
    // no layout params from a parent.
    return (ChatMessageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_reply_message_root, null, false, component);
  }

  public static ChatMessageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  
  @Deprecated
  public static ChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated rather than inflating a new one, so the view must
    // come from the same layout id.
    return (ChatMessageBinding) ViewDataBinding.bind(component, view, LayoutIds.item_reply_message_root);
  }
}
