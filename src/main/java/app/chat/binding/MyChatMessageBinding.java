/*
 * Holds references to a chat message row from view_my_chat_message: an included date layout, a
 * retry view and the message text. It creates or attaches the binding for that layout. The inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads end
 * in the framework's bind lookup. The concrete subclass fills the final fields through the
 * protected constructor.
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

import app.resources7.LayoutIds;

public abstract class MyChatMessageBinding extends ViewDataBinding {
  @NonNull
  public final MyMessageDateBinding layoutDate;

  @NonNull
  public final View layoutRetry;

  @NonNull
  public final TextView tvMessageContent;

  /**
   * layoutRetry is typed as a plain View, so callers get only View methods on it. layoutDate is
   * itself a binding, not a view.
   */
  protected MyChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyMessageDateBinding layoutDate, View layoutRetry, TextView tvMessageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDate = layoutDate;
    this.layoutRetry = layoutRetry;
    this.tvMessageContent = tvMessageContent;
  }

  @NonNull
  public static MyChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes no binding component; root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MyChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent container, so no layout params come from one.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MyChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here with the view_my_chat_message id.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_my_chat_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MyChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_my_chat_message, null, false, bindingComponent);
  }

  public static MyChatMessageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MyChatMessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view from view_my_chat_message and casts the binding looked up for it to this
    // type.
    return (MyChatMessageBinding)bind(bindingComponent, view, LayoutIds.view_my_chat_message);
  }
}
