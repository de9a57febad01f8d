/*
 * Holds the views of the notice bubble layout and offers two ways to get them: inflate builds a
 * new view tree from the layout, while bind wraps a view that was already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which hand this layout's id to ViewDataBinding. A subclass sets the fields once, in
 * the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import app.res2.LayoutIds;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of view_notice_chat_message: the event bubble with its title, text, buttons and date.
 */
public abstract class ViewNoticeChatMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView layoutMessageContent;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the binding of the included date layout, not a view; the root of that layout sits
   * inside this bubble.
   */
  @NonNull
  public final MessageDateBinding viewMessageDate;

  protected ViewNoticeChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView layoutMessageContent, RecyclerView rvButtons, TextView tvMessageContent, TextView tvTitle, MessageDateBinding viewMessageDate) {
    // _localFieldCount is the number of observed objects the subclass tracks;
    // ViewNoticeChatMessageBindingImpl passes 1, for the included date binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMessageContent = layoutMessageContent;
    this.rvButtons = rvButtons;
    this.tvMessageContent = tvMessageContent;
    this.tvTitle = tvTitle;
    this.viewMessageDate = viewMessageDate;
  }

  @NonNull
  public static ViewNoticeChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoticeChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNoticeChatMessageBinding>inflateInternal(inflater, LayoutIds.view_notice_chat_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoticeChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoticeChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, nothing is attached and no container supplies layout parameters.
    return ViewDataBinding.<ViewNoticeChatMessageBinding>inflateInternal(inflater, LayoutIds.view_notice_chat_message, null, false, component);
  }

  public static ViewNoticeChatMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoticeChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id, so the view must be the root of
    // view_notice_chat_message.
    return (ViewNoticeChatMessageBinding)bind(component, view, LayoutIds.view_notice_chat_message);
  }
}
