/*
 * Holds typed references to the chat room screen's views and its six included sub-layouts, and
 * creates them from the activity_chat_room layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the
 * framework's bind lookup. The concrete binding class chosen for the layout then fills these final
 * fields through the protected constructor. The fields are set once and are never reassigned.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources7.LayoutIds;

import co.kr.prinovo.chat.ui.widget.ChatRoomNotice;
import co.kr.prinovo.chat.ui.widget.FaqRecyclerView;

public abstract class ActivityChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final FloatingButtonBinding btnScrollBottom;

  @NonNull
  public final ConstraintLayout layoutBottomContent;

  @NonNull
  public final FloatingMessageBinding layoutFloatingMessage;

  @NonNull
  public final InputChattingBinding layoutInput;

  @NonNull
  public final ViewReplyChattingBinding layoutReplyMessage;

  @NonNull
  public final ViewReturnToReplyMessageBinding layoutReturnToReplyMessage;

  @NonNull
  public final ToolbarChattingBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final FaqRecyclerView rvFaq;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ChatRoomNotice viewNotice;

  /**
   * Called by a subclass after it has mapped the view tree. Each argument must already be the
   * matching view or included binding from that tree, in this parameter order.
   */
  protected ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingButtonBinding btnScrollBottom, ConstraintLayout layoutBottomContent,
      FloatingMessageBinding layoutFloatingMessage, InputChattingBinding layoutInput,
      ViewReplyChattingBinding layoutReplyMessage,
      ViewReturnToReplyMessageBinding layoutReturnToReplyMessage,
      ToolbarChattingBinding layoutToolbar, ConstraintLayout rootLayout, RecyclerView rvChat,
      FaqRecyclerView rvFaq, TextView tvDate, ChatRoomNotice viewNotice) {
    // _localFieldCount reserves the base class's slots for observed fields; the subclass shown
    // passes 6, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScrollBottom = btnScrollBottom;
    this.layoutBottomContent = layoutBottomContent;
    this.layoutFloatingMessage = layoutFloatingMessage;
    this.layoutInput = layoutInput;
    this.layoutReplyMessage = layoutReplyMessage;
    this.layoutReturnToReplyMessage = layoutReturnToReplyMessage;
    this.layoutToolbar = layoutToolbar;
    this.rootLayout = rootLayout;
    this.rvChat = rvChat;
    this.rvFaq = rvFaq;
    this.tvDate = tvDate;
    this.viewNotice = viewNotice;
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with no binding component. Root and attachToRoot follow LayoutInflater rules: with
    // attachToRoot false, root only supplies layout params and the inflated view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here. The layout id selects which binding class the framework
    // builds, and the generic return supplies the cast to this type.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_chat_room, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_chat_room, null, false, bindingComponent);
  }

  public static ActivityChatRoomBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityChatRoomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view already inflated from activity_chat_room; the binding looked up for it is
    // cast to this type.
    return (ActivityChatRoomBinding)bind(bindingComponent, view, LayoutIds.activity_chat_room);
  }
}
